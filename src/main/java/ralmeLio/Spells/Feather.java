/*
 * Builds the Feather icon and casts a slow fall. A task scheduled through the static plugin lowers
 * the caster each tick until solid ground is below, so plugin must be set before any cast.
 */
package ralmeLio.Spells;

import me.onCommand.ralmeLio.Main;
import me.onCommand.ralmeLio.messages;
import me.onCommand.ralmeLio.spellManager;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Feather 
{
	public static int cooldown = 20;
	public static int cost = 30;
	public static String name = "Feather";
	/**
	 * Set by spellManager.setMain; the fall is scheduled through it.
	 */
	public static Main plugin;
	public static ItemStack add(Player p) 
	{
		ItemStack i = new ItemStack(341, 1);
		ItemMeta itemMeta = i.getItemMeta();
		itemMeta.setDisplayName(messages.item_format_msg(p, ChatColor.GREEN.toString(), name, cost));
		i.setItemMeta(itemMeta);
		return i;
	}
	public static void Action(Player p)
	{
		// The start location is kept and lowered step by step, so each teleport also puts the
		// caster's x and z back where the spell began.
		final Location loc = p.getLocation();
		// Sinks a tenth of a block each tick, 2 blocks a second, and ends by itself once the block
		// below is not air.
		plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
			@Override
			public void run() {
				Block below = loc.getWorld().getBlockAt(loc.getBlockX(), (int)Math.floor(loc.getY()-.1), loc.getBlockZ());
				if(below.getTypeId() == 0 && loc.getY() > 0)
				{
					loc.setY(loc.getY()-.1);
					p.teleport(loc);
					// Rescheduling this same Runnable one tick later is what repeats the step; the
					// fall stops only when the check above fails.
					plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, this, 1L);
				}
			}
		}, 1L);
		// Mana and cooldown are charged at once, before the first step runs.
		spellManager.activePlayersMana.put(p, spellManager.activePlayersMana.get(p)-cost);
		Main.users.get(p).spells.put(name, cooldown);
	}
	public static boolean isItem(ItemStack i)
	{
		if(i.getTypeId() == 341) return true;
		else return false;
	}
}
