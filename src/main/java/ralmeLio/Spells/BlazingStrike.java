package ralmeLio.Spells;

import java.util.HashMap;

import me.onCommand.ralmeLio.Main;
import me.onCommand.ralmeLio.messages;
import me.onCommand.ralmeLio.spellManager;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BlazingStrike 
{
	public static int cooldown = 10;
	public static int cost = 75;
	public static String name = "BlazingStrike";
	/**
	 * Fires still burning, each with the ticks it has left.
	 */
	public static HashMap<Block, Integer> fires = new HashMap<Block, Integer>();
	public static ItemStack add(Player p) 
	{
		ItemStack i = new ItemStack(369, 1);
		ItemMeta itemMeta = i.getItemMeta();
		itemMeta.setDisplayName(messages.item_format_msg(p, ChatColor.GOLD.toString(), name, cost));
		i.setItemMeta(itemMeta);
		return i;
	}
	public static void Action(Player p)
	{
		// The fire goes on top of the block in the line of sight, up to 20 blocks away, and burns
		// for 100 ticks (5 seconds).
		Block b = p.getTargetBlock(null, 20);
		setFire(p.getWorld().getBlockAt(b.getX(), b.getY()+1, b.getZ()), fires, 100);
		p.getWorld().playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 1);
		spellManager.activePlayersMana.put(p, spellManager.activePlayersMana.get(p)-cost);
		Main.users.get(p).spells.put(name, cooldown);
	}
	public static void Update()
	{
		Update(fires);
	}
	/**
	 * Sets fire in an air block and keeps it with the ticks it may burn. Other blocks do not burn.
	 */
	public static void setFire(Block b, HashMap<Block, Integer> fires, int ticks)
	{
		if(b.getTypeId() != 0) return;
		b.setTypeId(51);
		fires.put(b, ticks);
	}
	/**
	 * Counts each fire down by one tick and puts it out at 0, unless something else took its place.
	 */
	public static void Update(HashMap<Block, Integer> fires)
	{
		for(Object o : fires.keySet().toArray())
		{
			Block b = (Block)o;
			fires.put(b, fires.get(b)-1);
			if(fires.get(b) == 0)
			{
				if(b.getTypeId() == 51) b.setTypeId(0);
				fires.remove(b);
			}
		}
	}
	public static boolean isItem(ItemStack i)
	{
		if(i.getTypeId() == 369) return true;
		else return false;
	}
}
