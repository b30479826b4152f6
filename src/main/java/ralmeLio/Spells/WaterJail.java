/*
 * Implements WaterJail as a spell that runs over time. Action queues a WaterJail_attack for the
 * caster in the static attacks list and charges cost and cooldown at once. Update steps every
 * queued attack and drops each one whose own Update returns true.
 */
package ralmeLio.Spells;

import java.util.ArrayList;
import java.util.List;

import me.onCommand.ralmeLio.Main;
import me.onCommand.ralmeLio.messages;
import me.onCommand.ralmeLio.spellManager;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class WaterJail 
{
	public static int cooldown = 20;
	public static int cost = 125;
	public static String name = "WaterJail";
	/**
	 * This list is shared by all casters, and each entry stays until its Update reports true.
	 */
	public static List<WaterJail_attack> attacks = new ArrayList<WaterJail_attack>();
	public static ItemStack add(Player p) 
	{
		ItemStack i = new ItemStack(79, 1);
		ItemMeta itemMeta = i.getItemMeta();
		itemMeta.setDisplayName(messages.item_format_msg(p, ChatColor.AQUA.toString(), name, cost));
		i.setItemMeta(itemMeta);
		return i;
	}
	public static void Action(Player p)
	{
		attacks.add(new WaterJail_attack(p));
		
			spellManager.activePlayersMana.put(p, spellManager.activePlayersMana.get(p)-cost);
		Main.users.get(p).spells.put(name, cooldown);
	}
	public static void Update(Main m)
	{
		for(int i = 0; i<attacks.size(); i++)
		{
			// The index is decremented after removal so the element that slides into slot i is not
			// skipped; e.g. removing index 2 of 4 makes the old index 3 the next one checked.
			if(attacks.get(i).Update(m)) attacks.remove(i--);
		}
	}
	public static boolean isItem(ItemStack i)
	{
		if(i.getTypeId() == 79) return true;
		else return false;
	}
}
