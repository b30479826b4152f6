// Stand-in for the Bukkit API: the Minecraft server is not rebuilt here.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

/** A view of one place in its world: it reads and writes the world's block there. */
public class Block {
	private final World world;
	private final int x, y, z;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}

	public int getTypeId() {
		return stored()[0];
	}

	public byte getData() {
		return (byte) stored()[1];
	}

	public Material getType() {
		return Material.getMaterial(getTypeId());
	}

	/** Sets the type with data 0. */
	public void setTypeId(int id) {
		set(id, 0);
	}

	public void setData(byte data) {
		set(getTypeId(), data);
	}

	public void setTypeIdAndData(int id, byte data, boolean applyPhysics) {
		set(id, data);
	}

	/** Type id and data as the world keeps them; air where nothing is set. */
	private int[] stored() {
		int[] b = world.blocks.get(key());
		return b == null ? new int[] { 0, 0 } : b;
	}

	private void set(int id, int data) {
		world.blocks.put(key(), new int[] { id, data });
		System.out.println("[world] block at " + key() + " is now " + id + ":" + data);
	}

	/** Where the world keeps this block: "x y z". */
	private String key() {
		return x + " " + y + " " + z;
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}
}
