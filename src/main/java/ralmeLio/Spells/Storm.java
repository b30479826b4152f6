/*
 * Implements Storm: Action strikes lightning at up to five entities within 20 blocks on each axis
 * of the caster, in the order getNearbyEntities returns them. It then charges cost and records
 * cooldown. The caster is not in that list, so it is never a target.
 */
package ralmeLio.Spells;

import java.util.List;

import me.onCommand.ralmeLio.Main;
import me.onCommand.ralmeLio.messages;
import me.onCommand.ralmeLio.spellManager;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Storm
{
	public static int cooldown = 22;
	public static int cost = 125;
	public static String name = "Storm";
	public static ItemStack add(Player p) 
	{
		ItemStack i = new ItemStack(399, 1);
		ItemMeta itemMeta = i.getItemMeta();
		itemMeta.setDisplayName(messages.item_format_msg(p, ChatColor.GREEN.toString(), name, cost));
		i.setItemMeta(itemMeta);
		return i;
	}
	public static void Action(Player p)
	{
		World w = p.getWorld();
		List<Entity> ents = p.getNearbyEntities(20,20,20);
		int count = 0;
		for(Entity entity : ents)
		{
			w.strikeLightning(entity.getLocation());
			count++;
			// The check follows the increment, so the loop stops right after the fifth strike.
			// With fewer than five entities the loop simply ends, and with none no lightning
			// falls.
			if(count==5)break;
		}
		spellManager.activePlayersMana.put(p, spellManager.activePlayersMana.get(p)-cost);
		Main.users.get(p).spells.put(name, cooldown);
	}
	public static boolean isItem(ItemStack i)
	{
		if(i.getTypeId() == 399) return true;
		else return false;
	}
}
