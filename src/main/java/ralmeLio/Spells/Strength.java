/*
 * Implements Strength: Action causes an explosion of power 7 at the block the caster looks at, up
 * to 50 blocks away. It then plays three smoke effects at the caster and charges cost and
 * cooldown.
 */
package ralmeLio.Spells;

import me.onCommand.ralmeLio.Main;
import me.onCommand.ralmeLio.messages;
import me.onCommand.ralmeLio.spellManager;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Strength 
{
	public static int cooldown = 10;
	public static int cost = 125;
	public static String name = "Strength";
	public static ItemStack add(Player p) 
	{
		ItemStack i = new ItemStack(385, 1);
		ItemMeta itemMeta = i.getItemMeta();
		itemMeta.setDisplayName(messages.item_format_msg(p, ChatColor.GRAY.toString(), name, cost));
		i.setItemMeta(itemMeta);
		return i;
	}
	public static void Action(Player p)
	{
		World w = p.getWorld();
		// With nothing solid in view, getTargetBlock returns the last block along the line, so the
		// blast still goes off there.
		Location l = p.getTargetBlock(null, 50).getLocation();
		// The two flags set fire on and block breaking off, so the blast can ignite things but
		// leaves terrain in place.
		w.createExplosion(l.getX(), l.getY(), l.getZ(), 7, true, false);
		p.getWorld().playEffect(p.getLocation(), Effect.SMOKE, 6);
		p.getWorld().playEffect(p.getLocation(), Effect.SMOKE, 5);
		p.getWorld().playEffect(p.getLocation(), Effect.SMOKE, 4);
		spellManager.activePlayersMana.put(p, spellManager.activePlayersMana.get(p)-cost);
		Main.users.get(p).spells.put(name, cooldown);
	}
	public static boolean isItem(ItemStack i)
	{
		if(i.getTypeId() == 385) return true;
		else return false;
	}
}
