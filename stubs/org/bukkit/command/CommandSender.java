// Stand-in for the Bukkit API: the Minecraft server is not rebuilt here.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	boolean hasPermission(String permission);
}
