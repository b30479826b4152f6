/*
 * Builds the Blink icon and casts the spell. The cast moves the caster onto the block they look
 * at, takes 50 mana and stores the 10-second cooldown under the spell's name in their User. The
 * icon id is also what isItem matches, so the two must change together.
 */
package ralmeLio.Spells;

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

public class Blink 
{
	public static int cooldown = 10;
	public static int cost = 50;
	public static String name = "Blink";
	public static ItemStack add(Player p) 
	{
		ItemStack i = new ItemStack(368, 1);
		ItemMeta itemMeta = i.getItemMeta();
		itemMeta.setDisplayName(messages.item_format_msg(p, ChatColor.GREEN.toString(), name, cost));
		i.setItemMeta(itemMeta);
		return i;
	}
	public static void Action(Player p)
	{
		// Lands on top of the block in the line of sight, up to 50 blocks away, still looking the
		// same way.
		Block b = p.getTargetBlock(null, 50);
		Location loc = p.getLocation();
		// Adding .5 to x and z puts the caster in the middle of the block, not on its corner.
		loc.setX(b.getX()+.5);
		loc.setY(b.getY()+1);
		loc.setZ(b.getZ()+.5);
		p.teleport(loc);
		p.getWorld().playEffect(loc, Effect.ENDER_SIGNAL, 4);
		spellManager.activePlayersMana.put(p, spellManager.activePlayersMana.get(p)-cost);
		Main.users.get(p).spells.put(name, cooldown);
	}
	public static boolean isItem(ItemStack i)
	{
		if(i.getTypeId() == 368) return true;
		else return false;
	}
}
