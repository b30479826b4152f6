/*
 * Builds the plugin's chat strings, each starting with the colored bracket prefix held in
 * pluginprefix. Most methods only join fixed text, color codes and their arguments.
 * not_enought_mana_msg works out the shortfall, nearby_ores_msg joins a list, and item_format_msg
 * reads the player's cooldown from Main.users to format a spell item's name.
 */
package me.onCommand.ralmeLio;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class messages {
	static String pluginprefix = ChatColor.WHITE + "[" + ChatColor.RED + "Spell" + ChatColor.BLUE + "Book" + ChatColor.WHITE + "] ";
	public static String spell_added_msg(String spellname) {
		return pluginprefix + ChatColor.GREEN + "The Spell " + ChatColor.YELLOW + spellname + ChatColor.GREEN+ " has been added to your SpellBook!";
	}
	public static String spell_removed_msg(String spellname) {
		return pluginprefix + ChatColor.RED + "The Spell " + ChatColor.YELLOW + spellname + ChatColor.RED+ " has been removed from your SpellBook!";
	}
	
	public static String sender_spell_added_msg(String spellname, String playername) {
		return pluginprefix + ChatColor.GREEN + "The Spell " + ChatColor.YELLOW + spellname + ChatColor.GREEN+ " has been added to your " + " " + playername + "'s SpellBook!";
	}
	public static String sender_spell_removed_msg(String spellname,String playername) {
		return pluginprefix + ChatColor.RED + "The Spell " + ChatColor.YELLOW + spellname + ChatColor.RED+ " has been removed from " + playername + "'s SpellBook!";
	}
	public static String to_few_arguments_msg() {
		return pluginprefix + ChatColor.RED  + "To few arguments...";
	}
	
	public static String not_enought_mana_msg(int mana, int cost) {
		// Shows the shortfall, not the balance: mana 30 and cost 50 read "You need 20 more Mana".
		// castSpell only calls it when the cost is above the mana.
		return pluginprefix + ChatColor.RED + "You need " + (cost - mana) + " more Mana for that!";
	}
	public static String have_to_be_in_menu_msg() {
		return pluginprefix + ChatColor.RED + "You cant do that in the Spell-Menu";
	}
	public static String blank_msg(String msg) {
		return pluginprefix + ChatColor.YELLOW + msg;
	}
	public static String cant_move_msg() {
		return pluginprefix + ChatColor.RED + "You can't move that";
	}
	public static String config_reloaded_msg() {
		return pluginprefix + ChatColor.GREEN + "Config successfully reloaded!";
	}
	public static String cant_find_player_msg(String playername) {
		return pluginprefix + ChatColor.RED + "Can't find Player " + ChatColor.YELLOW + playername;
	}
	public static String got_potions_msg(int amount) {
		return pluginprefix + ChatColor.BLUE+ "You got " + ChatColor.YELLOW + amount +ChatColor.BLUE+" mana potions!";
	}
	public static String item_repaired() {
		return pluginprefix + ChatColor.BLUE + "Repaired!";
	}
	public static String kill_you_msg() {
		return pluginprefix + ChatColor.RED + "That would kill you!";
	}
	public static String nearby_ores_msg(List<String> types) {
		// Each type is followed by ", ", including the last, so a list of two names ends in the
		// second name and ", ". An empty list leaves just the label.
		String s = "";
		for(String ss : types)
			s += ss + ", ";
		return pluginprefix + ChatColor.GREEN + "Nearby block types: " + s;
	}
	public static String item_format_msg(Player p,String prefix,String Name,int cost) {
		// Needs p in Main.users and Name in its spells map, since the count is unboxed. A count of
		// 0 shows only the cost in brackets, and any other count is added in red with an "s", so
		// cost 25 and count 3 give "[25] [3s]".
		if(Main.users.get(p).spells.get(Name) == 0)
			return prefix + Name +ChatColor.WHITE+"[" + ChatColor.BLUE + cost + ChatColor.WHITE + "]";
		else
			return prefix + Name +ChatColor.WHITE+"[" + ChatColor.BLUE + cost + ChatColor.WHITE+ "] [" + ChatColor.RED + Main.users.get(p).spells.get(Name) + "s" + ChatColor.WHITE + "]";
	}
}
