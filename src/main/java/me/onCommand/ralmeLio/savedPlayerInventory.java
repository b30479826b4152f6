package me.onCommand.ralmeLio;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Keeps a player's 36 inventory slots, by player name, while the spell menu takes their place.
 */
public class savedPlayerInventory {
	public static HashMap<String, ItemStack[]> mySavedItems = new HashMap<String, ItemStack[]>();

	/**
	 * Keeps the items and empties the inventory for the menu.
	 */
	public static void saveInventory(Player p){
		mySavedItems.put(p.getName(), p.getInventory().getContents());
		p.getInventory().clear();
	}

	/**
	 * Puts the kept items back into every slot. Does nothing when none are kept.
	 */
	public static void restoreInventory(Player p){
		if(mySavedItems.containsKey(p.getName())){
			p.getInventory().setContents(mySavedItems.get(p.getName()));
		}
	}

	public static List<ItemStack> getContents(Player p){
		return Arrays.asList(mySavedItems.get(p.getName()));
	}

	public static void savespecialInventory(Player p, ItemStack[] items){
		mySavedItems.put(p.getName(), items);
	}
}
