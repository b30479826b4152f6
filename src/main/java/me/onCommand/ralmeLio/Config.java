/*
 * Wraps the plugin's FileConfiguration. It fills in global defaults under "Config." and reads and
 * writes per-player values under "Player.<name>.<path>". load() must run before any getter or
 * setter, because the config field stays null until it does. Every setter writes to disk at once.
 */
package me.onCommand.ralmeLio;

import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class Config {
	private Main plugin;
	/**
	 * Null until load() runs. After that it points to the plugin's in-memory configuration.
	 */
	public FileConfiguration config;

	public Config(Main instance){
		plugin = instance;
	}
	
	public void load() {
		// reloadConfig reads the file from disk again, so any in-memory change that was never
		// saved is dropped here.
		plugin.reloadConfig();
		config = plugin.getConfig();
		
		config.addDefault("Config.MaxMana", 1000);
		config.addDefault("Config.Craftable", true);
		config.addDefault("Config.ManaRegen", 100);
		config.addDefault("Config.ManaPotion", 500);
		config.addDefault("Config.switch_to_Invetory_after_Spell_used", false);
		
		// With copyDefaults on, the saveConfig below writes each default that was missing into the
		// file, so a new file ends up with all five Config keys.
		config.options().copyDefaults(true);
		
		plugin.saveConfig();
	}
	/**
	 * Builds the path from the player's name; for path "ManaPotions" the key read is
	 * "Player.<name>.ManaPotions". The other per-player accessors build their keys the same way.
	 */
	public boolean get_bool(Player p,String path){
		return config.getBoolean("Player." + p.getName() + "." + path);
	}
	public boolean get_config_bool(String path){
		return config.getBoolean(path);
	}
	public int get_int(Player p,String path){
		return config.getInt("Player." + p.getName() + "." + path);
	}
	public int get_config_int(String path){
		return config.getInt(path);
	}
	public String get_value(Player p,String path){
		return config.getString("Player." + p.getName() + "." + path);
	}
	public int int_get_value(Player p,String path){
		return config.getInt("Player." + p.getName() + "." + path);
	}
	public List<String> get_stringlist(Player p,String path){
		return config.getStringList("Player." + p.getName() + "." + path);
	}
	public void set_bool(Player p,String path,boolean value){
		this.config.set("Player." + p.getName() + "." + path, value);
		plugin.saveConfig();
	}
	/**
	 * Saves the whole file on every call, so a series of sets causes a series of disk writes.
	 */
	public void set_int(Player p,String path, int value){
		this.config.set("Player." + p.getName() + "." + path, value);
		plugin.saveConfig();
	}
	public void string_set_value(Player p,String path,String value){
		this.config.set("Player." + p.getName() + "." + path, value);
		plugin.saveConfig();
	}
	public void int_set_value(Player p,String path,int value){
		this.config.set("Player." + p.getName() + "." + path, value);
		plugin.saveConfig();
	}
	public void set_stringlist(Player p,String path,List<String> value){
		this.config.set("Player." + p.getName() + "." + path, value);
		plugin.saveConfig();
	}


}
