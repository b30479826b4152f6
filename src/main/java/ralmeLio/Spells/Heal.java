/*
 * Builds the Heal icon and casts the spell. The caster and every player within 10 blocks gain 5
 * health, up to 20. The cast then takes 75 mana and stores a 30-second cooldown.
 */
package ralmeLio.Spells;

import me.onCommand.ralmeLio.Main;
import me.onCommand.ralmeLio.messages;
import me.onCommand.ralmeLio.spellManager;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Heal 
{
	public static int cooldown = 30;
	public static int cost = 75;
	public static String name = "Heal";
	public static ItemStack add(Player p) 
	{
		ItemStack i = new ItemStack(8, 1);
		ItemMeta itemMeta = i.getItemMeta();
		itemMeta.setDisplayName(messages.item_format_msg(p, ChatColor.GREEN.toString(), name, cost));
		i.setItemMeta(itemMeta);
		return i;
	}
	public static void Action(Player p)
	{
		// 2 1/2 hearts are 5 health, capped at the full 20, for the caster and players within 10 blocks.
		p.setHealth(Math.min(p.getHealth()+5, 20));
		// getNearbyEntities looks in a box 10 blocks each way and leaves out the caster, who is
		// healed above, so nobody is healed twice.
		for(Entity entity : p.getNearbyEntities(10,10,10))
		{
			if(entity.getType()==EntityType.PLAYER)
			{
				Player pp = (Player)entity;
				// For example 17 health becomes 20, not 22.
				pp.setHealth(Math.min(pp.getHealth()+5, 20));
			}
		}
		p.getWorld().playEffect(p.getLocation(), Effect.POTION_BREAK, 1);
		spellManager.activePlayersMana.put(p, spellManager.activePlayersMana.get(p)-cost);
		Main.users.get(p).spells.put(name, cooldown);
	}
	public static boolean isItem(ItemStack i)
	{
		if(i.getTypeId() == 8) return true;
		else return false;
	}
}
