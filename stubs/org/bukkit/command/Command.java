// Stand-in for the Bukkit API: the Minecraft server is not rebuilt here.
package org.bukkit.command;

/** The plug-in reads the command's label, not the command itself. */
public class Command {
	public Command(String name) {
	}
}
