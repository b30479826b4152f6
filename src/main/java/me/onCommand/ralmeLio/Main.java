/*
 * Plugin entry point. On enable it registers the listener, loads the configuration, starts metrics
 * and loads recipes and the spell list. It then caches a User for each online player and starts
 * three repeating tasks. On disable it restores saved inventories and clears the active flags.
 * Commands go to Commands according to the kind of sender.
 */
package me.onCommand.ralmeLio;

import java.util.HashMap;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	/**
	 * Logs through the logger named "Minecraft", not through the plugin's own logger.
	 */
	public final Logger log = Logger.getLogger("Minecraft");
	public final BPlayerListener pListener = new BPlayerListener(this);
	/**
	 * Created with the plugin at field initialization, but it can't be read until onEnable calls
	 * load().
	 */
	public Config config = new Config(this);
	/**
	 * Static, so it is shared and reached through any Main reference. That is why onEnable
	 * suppresses the static-access warning. It holds one User per player, each rebuilt whenever
	 * that player's spells change.
	 */
	public static HashMap<Player,User> users = new HashMap<Player, User>();

	@SuppressWarnings("static-access")
	public void onEnable() {
		// Register our events
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(pListener, this);

		// Has to run before the Config.Craftable check below, because get_config_bool reads the
		// config field that load() sets.
		this.config.load();
		// Plugin Metrics
		startMetrics();
		log.info("Plugin Metrics loaded!");
		
		//set Variable and Instance of Main for spells and Main Spell Manager
		spellManager.setMain(this);
		
		//Load Recipes.
		if(this.config.get_config_bool("Config.Craftable")){
			RecipeManager.load(this);
		}
			
		//Load SpellList
		SpellList.Initalize();
			
		// Builds Users for players who are already online when the plugin is enabled.
		for(Player p : getServer().getOnlinePlayers()){
			users.put(p,new User(p));
			users.get(p).LoadSpells(this);
		}
		
		// Runs every 300 ticks (15 seconds at 20 ticks per second) and calls
		// spellManager.manaUpdate for each online player.
		Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
		    @Override
		    public void run() {
				for(Player p : getServer().getOnlinePlayers()){
					spellManager.manaUpdate(p);
				}
		    }
		}, 300L, 300L);
		
		// Runs every tick and calls spellManager.spellUpdate for each online player.
		Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
		    @Override
		    public void run() {
				for(Player p : getServer().getOnlinePlayers()){
					spellManager.spellUpdate(p);
				}
		    }
		}, 1L, 1L);
		
		// Runs every 20 ticks, about once a second, and calls spellManager.updateInventory for
		// each online player.
		Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
		    @Override
		    public void run() {
				for(Player p : getServer().getOnlinePlayers()){
					spellManager.updateInventory(p);
				}
		    }
		}, 20L, 20L);
	}
	
	/**
	 * activePlayers is keyed by player name. An online player gets their saved inventory restored,
	 * and an offline one is just marked false. Either way the entry ends up false.
	 */
	public void onDisable() {
		for(String p: spellManager.activePlayers.keySet()){
			if(this.getServer().getPlayer(p) != null){
				savedPlayerInventory.restoreInventory(this.getServer().getPlayer(p));	
			}else{
				spellManager.activePlayers.put(p,false);
			}
			if(spellManager.activePlayers.get(p)){
				spellManager.activePlayers.put(p, false);
			}			
		}
		this.config.load();
	}
	
	public void startMetrics() {
		try {
            Metrics metrics = new Metrics(this);
            metrics.start();
		} catch (Exception e) {
		   e.printStackTrace();
		} 
	}
		/**
		 * Players go to onPlayerCommand and all other senders go to onConsoleCommand. Both always
		 * return true.
		 */
		public boolean onCommand(CommandSender sender,Command cmd, String label, String[] args){
			boolean returnvar = false;
			if (sender instanceof Player) {
				returnvar = Commands.onPlayerCommand(sender, cmd, label, args, this);        
			}else{
				returnvar = Commands.onConsoleCommand(sender, cmd, label, args, this);
			}
		return returnvar;
		}

		/**
		 * Reads "Player.<Name>.<arg>" straight from getConfig(), not through Config.
		 */
		public String getInfo(String Name, String arg) {
			return getConfig().getString("Player." + Name + "." + arg);
		}

}
