// Stand-in for the Bukkit API: the Minecraft server is not rebuilt here.
package org.bukkit;

/** The materials the plug-in names or the stand-in world holds, with their type ids. */
public enum Material {
	AIR(0), STONE(1), GRASS(2), DIRT(3), SAPLING(6), WATER(8), STATIONARY_WATER(9), GOLD_ORE(14), IRON_ORE(15),
	COAL_ORE(16), LOG(17), LEAVES(18), GLASS(20), FIRE(51), DIAMOND_ORE(56), CROPS(59), WOOD_SWORD(268),
	REDSTONE(331), BOOK(340);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	/** Null for an id that no material here has. */
	public static Material getMaterial(int id) {
		for (Material m : values())
			if (m.id == id)
				return m;
		return null;
	}
}
