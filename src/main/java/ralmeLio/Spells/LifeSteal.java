/*
 * Builds the LifeSteal icon and casts the spell. The cast moves health from one living entity near
 * the caster to the caster, then takes 100 mana and stores a 30-second cooldown.
 */
package ralmeLio.Spells;

import me.onCommand.ralmeLio.Main;
import me.onCommand.ralmeLio.messages;
import me.onCommand.ralmeLio.spellManager;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class LifeSteal 
{
	public static int cooldown = 30;
	public static int cost = 100;
	public static String name = "LifeSteal";
	public static ItemStack add(Player p) 
	{
		ItemStack i = new ItemStack(251, 1);
		ItemMeta itemMeta = i.getItemMeta();
		itemMeta.setDisplayName(messages.item_format_msg(p, ChatColor.AQUA.toString(), name, cost));
		i.setItemMeta(itemMeta);
		return i;
	}
	public static void Action(Player p)
	{
		// The first player or creature within 10 blocks loses 4 hearts (8 health) and the caster
		// gains them, neither going past 0 or 20.
		for(Entity e : p.getNearbyEntities(10,10,10))
		{
			// The first match in the order getNearbyEntities returns is drained, not the nearest,
			// and the break stops after it.
			if(e instanceof LivingEntity)
			{
				LivingEntity enemy = (LivingEntity)e;
				// For example a target with 5 health drops to 0, yet the caster still gains the
				// full 8, say from 15 to a capped 20.
				enemy.setHealth(Math.max(enemy.getHealth()-8, 0));
				p.setHealth(Math.min(p.getHealth()+8, 20));
				p.getWorld().playEffect(enemy.getLocation(), Effect.SMOKE, 4);
				break;
			}
		}
		// Mana and cooldown are charged even when nobody is in range and nothing was drained.
		spellManager.activePlayersMana.put(p, spellManager.activePlayersMana.get(p)-cost);
		Main.users.get(p).spells.put(name, cooldown);
	}
	public static boolean isItem(ItemStack i)
	{
		if(i.getTypeId() == 251) return true;
		else return false;
	}
}
