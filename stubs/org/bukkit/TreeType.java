// Stand-in for the Bukkit API: the Minecraft server is not rebuilt here.
package org.bukkit;

public enum TreeType {
	TREE, REDWOOD, BIRCH, SMALL_JUNGLE
}
