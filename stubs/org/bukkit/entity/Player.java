// Stand-in for the Bukkit API: the Minecraft server is not rebuilt here.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** A player: an operator has every permission. What the player is sent is kept and printed. */
public class Player extends LivingEntity implements CommandSender {
	private final String name;
	private boolean op;
	private int foodLevel = 20;
	private final PlayerInventory inventory = new PlayerInventory();
	/** The inventory view the player has open, or null. */
	public Inventory openInventory;
	public final List<String> messages = new ArrayList<String>();

	public Player(String name, Location location) {
		super(EntityType.PLAYER, location);
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[to " + name + "] " + ChatColor.stripColor(message));
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	/** The client is always up to date here. */
	public void updateInventory() {
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	/**
	 * Walks the line of sight from the eyes, 1.62 above the feet, and returns the first block that
	 * is not air (the only see-through type when transparent is null), or the last one looked at.
	 */
	public Block getTargetBlock(HashSet<Byte> transparent, int maxDistance) {
		Location l = getLocation();
		double yaw = Math.toRadians(l.getYaw()), pitch = Math.toRadians(l.getPitch());
		double dx = -Math.sin(yaw) * Math.cos(pitch), dy = -Math.sin(pitch), dz = Math.cos(yaw) * Math.cos(pitch);
		Block b = null;
		for (double d = 0; d <= maxDistance; d += 0.05) {
			b = getWorld().getBlockAt((int) Math.floor(l.getX() + dx * d), (int) Math.floor(l.getY() + 1.62 + dy * d),
					(int) Math.floor(l.getZ() + dz * d));
			if (b.getTypeId() != 0)
				break;
		}
		return b;
	}

	public void openInventory(Inventory view) {
		openInventory = view;
	}

	public void closeInventory() {
		openInventory = null;
	}
}
