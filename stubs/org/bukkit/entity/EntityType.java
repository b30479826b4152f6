// Stand-in for the Bukkit API: the Minecraft server is not rebuilt here.
package org.bukkit.entity;

public enum EntityType {
	PLAYER, ZOMBIE, SKELETON, CREEPER, SPIDER, PIG, COW, SHEEP
}
