// Stand-in for the Bukkit API: the Minecraft server is not rebuilt here.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

/**
 * Blocks by coordinates (air where nothing is set) and the players and creatures in the world. What
 * the game would draw or simulate is printed as one line instead.
 */
public class World {
	public final List<Entity> entities = new ArrayList<Entity>();
	/** Type id and data by "x y z". */
	public final Map<String, int[]> blocks = new HashMap<String, int[]>();

	public Block getBlockAt(int x, int y, int z) {
		return new Block(this, x, y, z);
	}

	public <T> void playEffect(Location l, Effect effect, T data) {
		System.out.println("[world] effect " + effect + " (" + data + ") at " + l);
	}

	public void strikeLightning(Location l) {
		System.out.println("[world] lightning strikes at " + l);
	}

	public void createExplosion(double x, double y, double z, float power, boolean setFire, boolean breakBlocks) {
		System.out.println("[world] explosion of power " + power + " at " + new Location(this, x, y, z)
				+ (setFire ? ", setting fire" : "") + (breakBlocks ? ", breaking blocks" : ""));
	}

	public void generateTree(Location l, TreeType type) {
		System.out.println("[world] a " + type + " tree grows at " + l);
	}
}
