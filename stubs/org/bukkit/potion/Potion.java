// Stand-in for the Bukkit API: the Minecraft server is not rebuilt here.
package org.bukkit.potion;

import org.bukkit.inventory.ItemStack;

public class Potion {
	/** Water is the only type here. */
	public Potion(PotionType type) {
	}

	/** A stack of potion items, id 373; a water potion has data 0, the item's default. */
	public ItemStack toItemStack(int amount) {
		return new ItemStack(373, amount);
	}
}
