/*
 * Implements the Seed spell, which acts on the block the caster looks at within 4 blocks. A block
 * with type id 59 has its data set to 7. A sapling is removed and replaced by a generated tree of
 * its kind, which getTree picks. Each hit plays an effect near the block's centre. Cost and
 * cooldown are charged even when the target is neither kind, so a miss still spends mana.
 */
package ralmeLio.Spells;

import me.onCommand.ralmeLio.Main;
import me.onCommand.ralmeLio.messages;
import me.onCommand.ralmeLio.spellManager;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.TreeType;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Seed 
{
	public static int cooldown = 17;
	public static int cost = 10;
	public static String name = "Seed";
	public static ItemStack add(Player p) 
	{
		ItemStack i = new ItemStack(59, 1);
		ItemMeta itemMeta = i.getItemMeta();
		itemMeta.setDisplayName(messages.item_format_msg(p, ChatColor.GRAY.toString(), name, cost));
		i.setItemMeta(itemMeta);
		return i;
	}
	public static void Action(Player p)
	{
		World w = p.getWorld();
		// The crop branch changes only data, so the block is still id 59 at the sapling check, and
		// at most one branch runs per cast.
		if(p.getTargetBlock(null, 4).getTypeId()==59)
		{
			p.getTargetBlock(null, 4).setData((byte)7);
			Location loc = p.getTargetBlock(null, 4).getLocation();
			// These offsets move the effect from the block's corner toward its middle and slightly
			// up.
			loc.setX(loc.getX()+.6);
			loc.setZ(loc.getZ()+.6);
			loc.setY(loc.getY()+.3);
			// Any exception from the effect is swallowed, so it cannot stop the cast before mana
			// and cooldown are recorded.
			try{w.playEffect(loc, Effect.ENDER_SIGNAL, 4);}catch(Exception e){}
		}
		if(p.getTargetBlock(null, 4).getType()==Material.SAPLING)
		{
			Block b = p.getTargetBlock(null, 4);
			// The sapling data is read before the block is cleared, since clearing loses it. Its kind is
			// in the low three bits; the growth bit (8) is left out.
			TreeType tt = getTree(b.getData() & 7);
			b.setTypeId(0);
            w.generateTree(b.getLocation(), tt);
			Location loc = p.getTargetBlock(null, 4).getLocation();
			loc.setX(loc.getX()+.6);
			loc.setZ(loc.getZ()+.6);
			loc.setY(loc.getY()+.3);
			try{w.playEffect(loc, Effect.ENDER_SIGNAL, 4);}catch(Exception e){}
		}
		spellManager.activePlayersMana.put(p, spellManager.activePlayersMana.get(p)-cost);
		Main.users.get(p).spells.put(name, cooldown);
	}
	public static boolean isItem(ItemStack i)
	{
		if(i.getTypeId() == 59) return true;
		else return false;
	}
	/**
	 * Maps sapling kinds 0 to 3 to tree types, and any other value falls back to TREE; e.g. 3
	 * gives SMALL_JUNGLE and 5 gives TREE.
	 */
	public static TreeType getTree(int data)
	{
		switch(data)
		{
		case 0: return TreeType.TREE;
		case 1: return TreeType.REDWOOD;
		case 2: return TreeType.BIRCH;
		case 3: return TreeType.SMALL_JUNGLE;
		default: return TreeType.TREE;
		}
	}
}
