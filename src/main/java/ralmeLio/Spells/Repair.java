/*
 * Implements Repair as a two-step spell. Action opens a 36-slot view titled Repair, filled from
 * the caster's saved contents, and charges cost and cooldown at once. repair takes the chosen item
 * and the view's contents. It resets the item's durability, saves the contents back, tells the
 * player and closes the view. Given a null item, repair does nothing.
 */
package ralmeLio.Spells;

import me.onCommand.ralmeLio.Main;
import me.onCommand.ralmeLio.messages;
import me.onCommand.ralmeLio.savedPlayerInventory;
import me.onCommand.ralmeLio.spellManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Repair 
{
	public static int cooldown = 180;
	public static int cost = 50;
	public static String name = "Repair";
	public static ItemStack add(Player p) 
	{
		ItemStack i = new ItemStack(145, 1);
		ItemMeta itemMeta = i.getItemMeta();
		itemMeta.setDisplayName(messages.item_format_msg(p, ChatColor.GRAY.toString(), name, cost));
		i.setItemMeta(itemMeta);
		return i;
	}
	public static void Action(Player p)
	{
		Inventory inv = Bukkit.createInventory(null, 36, "Repair");
		// The saved list becomes an array to fill the view; setContents throws if it holds more
		// than the 36 slots.
		inv.setContents(savedPlayerInventory.getContents(p).toArray(new ItemStack[0]));
		p.openInventory(inv);
		spellManager.activePlayersMana.put(p, spellManager.activePlayersMana.get(p)-cost);
		Main.users.get(p).spells.put(name, cooldown);
	}
	public static void repair(Player p, ItemStack i, ItemStack[] inv)
	{
		if(i != null)
		{
			// Durability counts damage taken, so 0 leaves the item undamaged.
			i.setDurability((short)0);
			savedPlayerInventory.savespecialInventory(p, inv);
			p.sendMessage(messages.item_repaired());
			p.closeInventory();
			spellManager.changeInventory(p, false);
		}
	}
	public static boolean isItem(ItemStack i)
	{
		if(i.getTypeId() == 145) return true;
		else return false;
	}
}
