// Stand-in for the Bukkit API: the Minecraft server is not rebuilt here.
package org.bukkit.entity;

import org.bukkit.Location;

public class Creature extends LivingEntity {
	public Creature(EntityType type, Location location) {
		super(type, location);
	}
}
