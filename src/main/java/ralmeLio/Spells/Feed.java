/*
 * Builds the Feed icon and casts the spell. The cast raises the caster's food level by 8, up to
 * 20, so for example 15 becomes 20, not 23. It then plays a potion-break effect, takes 60 mana and
 * stores a 50-second cooldown under the spell's name.
 */
package ralmeLio.Spells;

import me.onCommand.ralmeLio.Main;
import me.onCommand.ralmeLio.messages;
import me.onCommand.ralmeLio.spellManager;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Feed 
{
	public static int cooldown = 50;
	public static int cost = 60;
	public static String name = "Feed";
	public static ItemStack add(Player p) 
	{
		// Item id 338 is also what isItem matches, so the two must change together.
		ItemStack i = new ItemStack(338, 1);
		ItemMeta itemMeta = i.getItemMeta();
		itemMeta.setDisplayName(messages.item_format_msg(p, ChatColor.GREEN.toString(), name, cost));
		i.setItemMeta(itemMeta);
		return i;
	}
	public static void Action(Player p)
	{
		// 40 % of the full 20 is 8, capped at full.
		p.setFoodLevel(Math.min(p.getFoodLevel()+8, 20));
		p.getWorld().playEffect(p.getLocation(), Effect.POTION_BREAK, 1);
		spellManager.activePlayersMana.put(p, spellManager.activePlayersMana.get(p)-cost);
		Main.users.get(p).spells.put(name, cooldown);
	}
	public static boolean isItem(ItemStack i)
	{
		if(i.getTypeId() == 338) return true;
		else return false;
	}
}
