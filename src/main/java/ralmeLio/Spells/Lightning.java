/*
 * Builds the Lightning icon and casts the spell. Lightning strikes the block the caster looks at,
 * 75 mana is taken and a 10-second cooldown is stored under the spell's name.
 */
package ralmeLio.Spells;

import me.onCommand.ralmeLio.Main;
import me.onCommand.ralmeLio.messages;
import me.onCommand.ralmeLio.spellManager;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Lightning 
{
	public static int cooldown = 10;
	public static int cost = 75;
	public static String name = "Lightning";
	public static ItemStack add(Player p) 
	{
		ItemStack i = new ItemStack(278, 1);
		ItemMeta itemMeta = i.getItemMeta();
		itemMeta.setDisplayName(messages.item_format_msg(p, ChatColor.AQUA.toString(), name, cost));
		i.setItemMeta(itemMeta);
		return i;
	}
	public static void Action(Player p)
	{
		World w = p.getWorld();
		// Strikes the block in the line of sight, up to 50 blocks away.
		w.strikeLightning(p.getTargetBlock(null, 50).getLocation());
		spellManager.activePlayersMana.put(p, spellManager.activePlayersMana.get(p)-cost);
		Main.users.get(p).spells.put(name, cooldown);
	}
	public static boolean isItem(ItemStack i)
	{
		if(i.getTypeId() == 278) return true;
		else return false;
	}
}
