// Stand-in for the Bukkit API: the Minecraft server is not rebuilt here.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
	private final ItemStack[] items;
	private final String title;

	public Inventory(int slots, String title) {
		items = new ItemStack[slots];
		this.title = title;
	}

	public int getSize() {
		return items.length;
	}

	public String getTitle() {
		return title;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	/** Each item goes into the first free slot; one that finds none is lost. */
	public void addItem(ItemStack... add) {
		for (ItemStack item : add)
			for (int i = 0; i < getSize(); i++)
				if (items[i] == null) {
					items[i] = item;
					break;
				}
	}

	public void clear() {
		for (int i = 0; i < getSize(); i++)
			items[i] = null;
	}

	public void clear(int slot) {
		items[slot] = null;
	}

	public ItemStack[] getContents() {
		return Arrays.copyOf(items, getSize());
	}

	/** Sets every slot, empty beyond the array; throws for an array longer than the inventory. */
	public void setContents(ItemStack[] contents) {
		if (contents.length > getSize())
			throw new IllegalArgumentException("Invalid inventory size; expected " + getSize() + " or less");
		for (int i = 0; i < getSize(); i++)
			items[i] = i < contents.length ? contents[i] : null;
	}
}
