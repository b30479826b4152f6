// Stand-in for the Bukkit API: the Minecraft server is not rebuilt here.
package org.bukkit.potion;

public enum PotionType {
	WATER
}
