// Stand-in for the Bukkit API: the Minecraft server is not rebuilt here.
package org.bukkit;

import org.bukkit.inventory.Inventory;

public class Bukkit {
	private static Server server;

	public static Server getServer() {
		return server;
	}

	public static void setServer(Server s) {
		server = s;
	}

	public static Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size, title);
	}
}
