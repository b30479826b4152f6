// Stand-in for the Bukkit API: the Minecraft server is not rebuilt here.
package org.bukkit.potion;

public enum PotionEffectType {
	SPEED, SLOW, DAMAGE_RESISTANCE, INVISIBILITY, BLINDNESS, NIGHT_VISION
}
