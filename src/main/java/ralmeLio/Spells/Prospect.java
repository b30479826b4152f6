/*
 * Implements the Prospect spell: Action collects the distinct block types in a small cube around
 * the caster and sends them to the caster as one message. Block names go into a list in the order
 * the scan first meets them, and messages formats that list. As in the other spells, cost comes
 * out of the shared mana map and cooldown is stored under name in the caster's spell map, after
 * the effect.
 */
package ralmeLio.Spells;

import java.util.ArrayList;
import java.util.List;

import me.onCommand.ralmeLio.Main;
import me.onCommand.ralmeLio.messages;
import me.onCommand.ralmeLio.spellManager;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Prospect 
{
	public static int cooldown = 15;
	public static int cost = 50;
	public static String name = "Prospect";
	public static ItemStack add(Player p) 
	{
		ItemStack i = new ItemStack(133, 1);
		ItemMeta itemMeta = i.getItemMeta();
		itemMeta.setDisplayName(messages.item_format_msg(p, ChatColor.GRAY.toString(), name, cost));
		i.setItemMeta(itemMeta);
		return i;
	}
	public static void Action(Player p)
	{
		// The list keeps first-seen order, and the contains check below keeps duplicates out, so
		// it holds at most 216 entries, one per block of the cube.
		List<String> types = new ArrayList<String>();
		World w = p.getWorld();
		// Scans a 6x6x6 cube using offsets -3 to +2 on each axis, one block more below than above.
		// Rounding down, x=10.5 covers 7 to 12 and x=-0.5 covers -4 to 1.
		for(int x = 0; x<6; x++)
		{
			for(int y = 0; y<6; y++)
			{
				for(int z = 0; z<6; z++)
				{
					Block block = w.getBlockAt(
							(int)Math.floor(x+p.getLocation().getX()-3),
							(int)Math.floor(y+p.getLocation().getY()-3),
							(int)Math.floor(z+p.getLocation().getZ()-3));
						if(!types.contains(block.getType().toString()))
							types.add(block.getType().toString());
				}
			}
		}
		p.sendMessage(messages.nearby_ores_msg(types));
		p.getWorld().playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 1);
		// The cost is taken without checking the balance. Both activePlayersMana and Main.users
		// need an entry for the caster, or this line throws.
		spellManager.activePlayersMana.put(p, spellManager.activePlayersMana.get(p)-cost);
		Main.users.get(p).spells.put(name, cooldown);
	}
	public static boolean isItem(ItemStack i)
	{
		if(i.getTypeId() == 133) return true;
		else return false;
	}
}
