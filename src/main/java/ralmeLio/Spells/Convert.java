package ralmeLio.Spells;

import me.onCommand.ralmeLio.Main;
import me.onCommand.ralmeLio.messages;
import me.onCommand.ralmeLio.spellManager;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Convert 
{
	public static int cooldown = 60;
	public static int cost = 10;
	public static String name = "Convert";
	public static ItemStack add(Player p) 
	{
		ItemStack i = new ItemStack(376, 1);
		ItemMeta itemMeta = i.getItemMeta();
		itemMeta.setDisplayName(messages.item_format_msg(p, ChatColor.GREEN.toString(), name, cost));
		i.setItemMeta(itemMeta);
		return i;
	}
	public static void Action(Player p, int maxMana)
	{
		// 4 hearts are 8 health. A caster who has no more than that would die, so nothing is taken.
		if(p.getHealth() <= 8)
		{
			p.sendMessage(messages.kill_you_msg());
			return;
		}
		p.setHealth(p.getHealth()-8);
		// Adds 40 % of the maximal mana, capped at the maximum, before the cost is charged.
		spellManager.activePlayersMana.put(p, Math.min(spellManager.activePlayersMana.get(p) + maxMana*40/100, maxMana));
		p.getWorld().playEffect(p.getLocation(), Effect.POTION_BREAK, 1);
		spellManager.activePlayersMana.put(p, spellManager.activePlayersMana.get(p)-cost);
		Main.users.get(p).spells.put(name, cooldown);
	}
	public static boolean isItem(ItemStack i)
	{
		if(i.getTypeId() == 376) return true;
		else return false;
	}
}
