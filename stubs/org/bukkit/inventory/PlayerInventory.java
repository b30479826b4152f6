// Stand-in for the Bukkit API: the Minecraft server is not rebuilt here.
package org.bukkit.inventory;

/** 36 slots, 0 to 8 the hotbar, and four armour slots 36 to 39 beyond getSize(). */
public class PlayerInventory extends Inventory {
	private int held;

	public PlayerInventory() {
		super(40, "Inventory");
	}

	public int getSize() {
		return 36;
	}

	public int getHeldItemSlot() {
		return held;
	}

	public void setHeldItemSlot(int slot) {
		held = slot;
	}

	/** An empty hand holds air (id 0). */
	public ItemStack getItemInHand() {
		return getItem(held) == null ? new ItemStack(0) : getItem(held);
	}

	public void setItemInHand(ItemStack item) {
		setItem(held, item);
	}
}
