// Stand-in for the Bukkit API: the Minecraft server is not rebuilt here.
package org.bukkit;

public enum ChatColor {
	DARK_BLUE('1'), GRAY('7'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), GOLD('6'), YELLOW('e'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00A7" + code;
	}

	public static String stripColor(String s) {
		return s.replaceAll("\u00A7.", "");
	}
}
