/*
 * Builds the FireRing icon and casts a ring of fire 5 blocks around the caster's feet. The fires
 * go into this class's own map, and BlazingStrike.Update puts them out by counting that map down.
 */
package ralmeLio.Spells;

import java.util.HashMap;

import me.onCommand.ralmeLio.Main;
import me.onCommand.ralmeLio.messages;
import me.onCommand.ralmeLio.spellManager;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class FireRing 
{
	public static int cooldown = 30;
	public static int cost = 100;
	public static String name = "FireRing";
	/**
	 * Fires still burning, each with the ticks it has left.
	 */
	public static HashMap<Block, Integer> fires = new HashMap<Block, Integer>();
	public static ItemStack add(Player p) 
	{
		ItemStack i = new ItemStack(10, 1);
		ItemMeta itemMeta = i.getItemMeta();
		itemMeta.setDisplayName(messages.item_format_msg(p, ChatColor.GOLD.toString(), name, cost));
		i.setItemMeta(itemMeta);
		return i;
	}
	public static void Action(Player p)
	{
		Location l = p.getLocation();
		// Every block at the height of the feet whose distance from the caster rounds to 5 burns
		// for 100 ticks (5 seconds).
		for(int x = -5; x <= 5; x++)
		{
			for(int z = -5; z <= 5; z++)
			{
				// For example (3,4), (4,3) and (5,2) round to 5 and burn, while (4,4) gives 5.66,
				// which rounds to 6, and is skipped. Only air blocks catch fire, so the ring has
				// gaps wherever the block at feet height is solid.
				if(Math.round(Math.sqrt(x*x + z*z)) == 5)
					BlazingStrike.setFire(p.getWorld().getBlockAt(l.getBlockX()+x, l.getBlockY(), l.getBlockZ()+z), fires, 100);
			}
		}
		p.getWorld().playEffect(l, Effect.MOBSPAWNER_FLAMES, 1);
		spellManager.activePlayersMana.put(p, spellManager.activePlayersMana.get(p)-cost);
		Main.users.get(p).spells.put(name, cooldown);
	}
	public static void Update()
	{
		// Each call counts every ring fire down by one, so a fire goes out after 100 calls.
		BlazingStrike.Update(fires);
	}
	public static boolean isItem(ItemStack i)
	{
		if(i.getTypeId() == 10) return true;
		else return false;
	}
}
