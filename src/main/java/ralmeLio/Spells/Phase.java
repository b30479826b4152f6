package ralmeLio.Spells;

import me.onCommand.ralmeLio.Main;
import me.onCommand.ralmeLio.messages;
import me.onCommand.ralmeLio.spellManager;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Phase 
{
	public static int cooldown = 10;
	public static int cost = 50;
	public static String name = "Phase";
	public static ItemStack add(Player p) 
	{
		ItemStack i = new ItemStack(111, 1);
		ItemMeta itemMeta = i.getItemMeta();
		itemMeta.setDisplayName(messages.item_format_msg(p, ChatColor.GREEN.toString(), name, cost));
		i.setItemMeta(itemMeta);
		return i;
	}
	public static void Action(Player p)
	{
		World w = p.getWorld();
		Location loc = p.getLocation();
		// The wall is the block in the line of sight within 3 blocks. From it the spell goes on the
		// way the caster looks, at the height of the feet, to the first place with room for feet
		// and head, at most 10 blocks on.
		Block b = p.getTargetBlock(null, 3);
		if(b.getTypeId() != 0)
		{
			int dx = Integer.signum(b.getX()-loc.getBlockX());
			int dz = Integer.signum(b.getZ()-loc.getBlockZ());
			for(int i = 0; i < 10; i++)
			{
				Block feet = w.getBlockAt(b.getX()+dx*i, loc.getBlockY(), b.getZ()+dz*i);
				if(feet.getTypeId() == 0 && w.getBlockAt(feet.getX(), feet.getY()+1, feet.getZ()).getTypeId() == 0)
				{
					loc.setX(feet.getX()+.5);
					loc.setZ(feet.getZ()+.5);
					p.teleport(loc);
					break;
				}
			}
		}
		w.playEffect(loc, Effect.ENDER_SIGNAL, 4);
		spellManager.activePlayersMana.put(p, spellManager.activePlayersMana.get(p)-cost);
		Main.users.get(p).spells.put(name, cooldown);
	}
	public static boolean isItem(ItemStack i)
	{
		if(i.getTypeId() == 111) return true;
		else return false;
	}
}
