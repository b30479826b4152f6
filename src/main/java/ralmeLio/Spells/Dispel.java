/*
 * Builds the Dispel icon and casts the spell. The cast removes every potion effect from the
 * caster, plays a potion-break effect, takes 40 mana and stores a 20-second cooldown under the
 * spell's name.
 */
package ralmeLio.Spells;

import me.onCommand.ralmeLio.Main;
import me.onCommand.ralmeLio.messages;
import me.onCommand.ralmeLio.spellManager;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;

public class Dispel 
{
	public static int cooldown = 20;
	public static int cost = 40;
	public static String name = "Dispel";
	public static ItemStack add(Player p) 
	{
		ItemStack i = new ItemStack(339, 1);
		ItemMeta itemMeta = i.getItemMeta();
		itemMeta.setDisplayName(messages.item_format_msg(p, ChatColor.GREEN.toString(), name, cost));
		i.setItemMeta(itemMeta);
		return i;
	}
	public static void Action(Player p)
	{
		// Effects are removed by type, one call for each active effect, and only on the caster;
		// players nearby keep theirs.
		for(PotionEffect e : p.getActivePotionEffects())
			p.removePotionEffect(e.getType());
		p.getWorld().playEffect(p.getLocation(), Effect.POTION_BREAK, 1);
		spellManager.activePlayersMana.put(p, spellManager.activePlayersMana.get(p)-cost);
		Main.users.get(p).spells.put(name, cooldown);
	}
	public static boolean isItem(ItemStack i)
	{
		if(i.getTypeId() == 339) return true;
		else return false;
	}
}
