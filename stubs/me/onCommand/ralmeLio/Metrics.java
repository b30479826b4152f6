// Stand-in for the plug-in metrics client: its server can't be had here, so it sends nothing.
package me.onCommand.ralmeLio;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
	public Metrics(JavaPlugin plugin) {
	}

	public void start() {
	}
}
