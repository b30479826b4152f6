// Stand-in for the Bukkit API: the Minecraft server is not rebuilt here.
package org.bukkit;

public enum Effect {
	ENDER_SIGNAL, STEP_SOUND, SMOKE, POTION_BREAK, MOBSPAWNER_FLAMES
}
