// Stand-in for the Bukkit API: the Minecraft server is not rebuilt here.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
