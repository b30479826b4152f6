/*
 * Handles the plugin's "sb" command: the first argument picks a subcommand, and the rest name a
 * target player and a spell or count. Player senders and the console get separate handlers. Spell
 * changes go through spellManager, after which the cached User in instance.users is rebuilt so it
 * matches. Potion counts are kept in the per-player "Player.<name>.ManaPotions" entry of Config.
 * getInfo provides the fixed text that the info subcommand shows.
 */
package me.onCommand.ralmeLio;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Commands {
	
	/**
	 * Handles a player sender. Each subcommand has its own if rather than else-if, but since their
	 * names differ at most one runs. A missing permission sends no reply, and the method always
	 * returns true, so Bukkit never prints the command's usage text.
	 */
	@SuppressWarnings("unused")
	public static boolean onPlayerCommand(CommandSender sender,Command cmd, String label, String[] args, Main instance){
		if(label.equalsIgnoreCase("sb") && args.length > 0){
			if(args[0].equalsIgnoreCase("addSpell") && sender.hasPermission("ralmeLio.addSpell")){	
				// The target name is checked before any player lookup, so args[1] can't be out of
				// range in the branches below.
				if(args.length < 2){
					sender.sendMessage(messages.to_few_arguments_msg());
				}else if(instance.getServer().getPlayer(args[1])!= null){
					Player p = instance.getServer().getPlayer(args[1]);
					// Exactly three arguments are required. Four or more also get the
					// too-few-arguments message, not a separate error.
					if(args.length == 3){
						spellManager.addSpell(p,args[2]);
						// Compares the typed name case-sensitively with the sender's own name. On
						// a match only the player is told; otherwise both the sender and the
						// target get their own message.
						if(args[1].equals(((Player) sender).getName())){
							p.sendMessage(messages.spell_added_msg(args[2]));
						}else{
							sender.sendMessage(messages.sender_spell_added_msg(args[2], args[1]));
							instance.getServer().getPlayer(args[1]).sendMessage(messages.spell_added_msg(args[2]));
						}
						// Replaces the cached User with a fresh one and reloads its spells, so the
						// cache shows the spell that was just added. Without this it would keep
						// the spell list it had before.
						instance.users.put(p, new User(p));
						instance.users.get(p).LoadSpells(instance);
					}else{
						sender.sendMessage(messages.to_few_arguments_msg());
					}
				}else{
					sender.sendMessage(messages.cant_find_player_msg(args[1]));
				}
			}
			// Same flow as addSpell, but calls spellManager.subSpell and sends the removal
			// messages.
			if(args[0].equalsIgnoreCase("subSpell") && sender.hasPermission("ralmeLio.subSpell")){		
				if(args.length < 2){
					sender.sendMessage(messages.to_few_arguments_msg());
				}else if(instance.getServer().getPlayer(args[1])!= null){
					Player p = instance.getServer().getPlayer(args[1]);
					if(args.length == 3){
						spellManager.subSpell(p,args[2]);
						if(args[1].equals(((Player) sender).getName())){
							p.sendMessage(messages.spell_removed_msg(args[2]));
						}else{
							sender.sendMessage(messages.sender_spell_removed_msg(args[2], args[1]));
							instance.getServer().getPlayer(args[1]).sendMessage(messages.spell_removed_msg(args[2]));
						}
						instance.users.put(p, new User(p));
						instance.users.get(p).LoadSpells(instance);
					}else{
						sender.sendMessage(messages.to_few_arguments_msg());
					}
				}else{
					sender.sendMessage(messages.cant_find_player_msg(args[1]));
				}
			}
			// Lists the sender's cached spells, each with its getInfo description. The sender must
			// already have an entry in users.
			if(args[0].equalsIgnoreCase("info") && sender.hasPermission("ralmeLio.info")){
				Player p = (Player) sender;
				for(String spell : instance.users.get(p).spells.keySet()){
					p.sendMessage(ChatColor.RED + spell + ": " + ChatColor.BLUE + getInfo(spell));
				}
			}
			// Needs exactly two arguments; any other count gets no reply. The item comes from
			// numeric id 340 and is renamed through spellManager.renameItem before it is added to
			// the target's inventory.
			if(args[0].equalsIgnoreCase("giveBook") && sender.hasPermission("ralmeLio.giveBook") && args.length == 2){
				ItemStack book = new ItemStack(340);
				book = spellManager.renameItem(book,ChatColor.RED + "Spell" + ChatColor.BLUE + "Book");
				if(instance.getServer().getPlayer(args[1])!= null){
					instance.getServer().getPlayer(args[1]).getInventory().addItem(book);
				}else{
					sender.sendMessage(messages.cant_find_player_msg(args[1]));
				}
				// Reloads the configuration from disk after the item is given, whether or not the
				// target was found.
				instance.config.load();
			}
			if(args[0].equalsIgnoreCase("spawnPotion") && sender.hasPermission("ralmeLio.spawnPotion")){
				if(args.length < 2){
					sender.sendMessage(messages.to_few_arguments_msg());
				}else if(instance.getServer().getPlayer(args[1])!= null){
					Player p = instance.getServer().getPlayer(args[1]);
					if(args.length == 3){
						// If the player already has a stored count, the new amount is added to it:
						// stored 2 with args[2] = "3" gives 5. Otherwise the amount is stored as
						// it is. A non-numeric args[2] makes Integer.parseInt throw
						// NumberFormatException.
						if(instance.config.config.contains("Player." + p.getName() + ".ManaPotions")){
							instance.config.set_int(p, "ManaPotions", instance.config.get_int(p, "ManaPotions") + Integer.parseInt(args[2]));
						}else{
							instance.config.set_int(p, "ManaPotions", Integer.parseInt(args[2]));
						}
						p.sendMessage(messages.got_potions_msg(Integer.parseInt(args[2])));
					}else{
						sender.sendMessage(messages.to_few_arguments_msg());
					}
				}else{
					sender.sendMessage(messages.cant_find_player_msg(args[1]));
				}
			}
			// Re-reads the config file through Config.load, which also fills in any missing
			// defaults and saves the file.
			if(args[0].equalsIgnoreCase("reload") && sender.hasPermission("ralmeLio.reload")){
				instance.config.load();
				sender.sendMessage(messages.config_reloaded_msg());
			}
		}else{
			sender.sendMessage(messages.to_few_arguments_msg());		
		}
		return true;	
		}

	/**
	 * Console version of the same subcommands. Replies go to the plugin log instead of a chat
	 * message, and only giveBook checks a permission. There is no info subcommand, because that
	 * one needs a Player sender.
	 */
	@SuppressWarnings("unused")
	public static boolean onConsoleCommand(CommandSender sender, Command cmd, String label, String[] args, Main instance){
		if(label.equalsIgnoreCase("sb") && args.length > 0){
			if(args[0].equalsIgnoreCase("addSpell")){
				if(args.length < 2){
					instance.log.info(messages.to_few_arguments_msg());
				}else if(instance.getServer().getPlayer(args[1])!= null){
					Player p = instance.getServer().getPlayer(args[1]);
					if(args.length == 3){
						spellManager.addSpell(p,args[2]);
						// The console is never the target, so the target player is always told and
						// the log gets the sender-side text.
						p.sendMessage(messages.spell_added_msg(args[2]));
						instance.log.info(messages.sender_spell_added_msg(args[2], args[1]));
						instance.users.put(p, new User(p));
						instance.users.get(p).LoadSpells(instance);
					}else{
						instance.log.info(messages.to_few_arguments_msg());
					}
				}else{
					instance.log.info(messages.cant_find_player_msg(args[1]));
				}
			}
			if(args[0].equalsIgnoreCase("subSpell")){		
				if(args.length < 2){
					instance.log.info(messages.to_few_arguments_msg());
				}else if(instance.getServer().getPlayer(args[1])!= null){
					Player p = instance.getServer().getPlayer(args[1]);
					if(args.length == 3){
						spellManager.subSpell(p,args[2]);
						p.sendMessage(messages.spell_removed_msg(args[2]));	
						instance.log.info(messages.sender_spell_removed_msg(args[2], args[1]));
						instance.users.put(p, new User(p));
						instance.users.get(p).LoadSpells(instance);
					}else{
						instance.log.info(messages.to_few_arguments_msg());
					}
				}else{
					instance.log.info(messages.cant_find_player_msg(args[1]));
				}
			}
			// Unlike the player handler, this giveBook does not reload the configuration
			// afterwards.
			if(args[0].equalsIgnoreCase("giveBook") && sender.hasPermission("ralmeLio.giveBook") && args.length == 2){
				ItemStack book = new ItemStack(340);
				book = spellManager.renameItem(book,ChatColor.RED + "Spell" + ChatColor.BLUE + "Book");
				if(instance.getServer().getPlayer(args[1])!= null){
					instance.getServer().getPlayer(args[1]).getInventory().addItem(book);
				}else{
					instance.log.info(messages.cant_find_player_msg(args[1]));
				}
			}
			// Same stored-count arithmetic as the player handler: the amount is added to an
			// existing ManaPotions entry, or set when there is none.
			if(args[0].equalsIgnoreCase("spawnPotion")){
				if(args.length < 2){
					instance.log.info(messages.to_few_arguments_msg());
				}else if(instance.getServer().getPlayer(args[1])!= null){
					Player p = instance.getServer().getPlayer(args[1]);
					if(args.length == 3){
						if(instance.config.config.contains("Player." + p.getName() + ".ManaPotions")){
							instance.config.set_int(p, "ManaPotions", instance.config.get_int(p, "ManaPotions") + Integer.parseInt(args[2]));
						}else{
							instance.config.set_int(p, "ManaPotions", Integer.parseInt(args[2]));
						}
						p.sendMessage(messages.got_potions_msg(Integer.parseInt(args[2])));
					}else{
						instance.log.info(messages.to_few_arguments_msg());
					}
				}else{
					instance.log.info(messages.cant_find_player_msg(args[1]));
				}
			}
			if(args[0].equalsIgnoreCase("reload")){
				instance.config.load();
				instance.log.info(messages.config_reloaded_msg());
			}
		}else{
			instance.log.info(messages.to_few_arguments_msg());		
		}
		
		return true;
	
	}
	/**
	 * Looks up a spell's description by name, ignoring case, so "blink" and "BLINK" both match
	 * "Blink". Any name not listed, including an empty string, returns the fallback text.
	 */
	public static String getInfo(String s){
		if(s.equalsIgnoreCase("BlazingStrike")){
			return "Spawns Fire infront of you!";
		}else if(s.equalsIgnoreCase("Blink")){
			return "Blink to a target, aka. teleport to a target you look at.";
		}else if(s.equalsIgnoreCase("Convert")){
			return "Convert 4 Hearts into 40 % of your maximal Mana.";
		}else if(s.equalsIgnoreCase("Seed")){
			return "Works like bonemeal.";
		}else if(s.equalsIgnoreCase("Dispel")){
			return "Clears all potion effects.";
		}else if(s.equalsIgnoreCase("Feather")){
			return "Lets you float down to the ground nice and soft.";
		}else if(s.equalsIgnoreCase("Feed")){
			return "Feeds 40% of max hunger.";
		}else if(s.equalsIgnoreCase("FireRing")){
			return "Makes a ring of fire around you. Radious of 5 around the caster. Disapears after 5 seconds.";
		}else if(s.equalsIgnoreCase("FlameStep")){
			return "Everything burns as you walk. Fire disapears after 5 seconds.";
		}else if(s.equalsIgnoreCase("Punch")){
			return "Punches the target and dazes them for 2 seconds. Deals 3 hearts damage.";
		}else if(s.equalsIgnoreCase("Strength")){
			return "Makes an explosion at target location.";
		}else if(s.equalsIgnoreCase("Heal")){
			return "Heals you and nearby Players by 2 1/2 Hearts.";
		}else if(s.equalsIgnoreCase("Invisibility")){
			return "Makes you invisible.";
		}else if(s.equalsIgnoreCase("Invulnerability")){
			return "Makes you invulnerable!";
		}else if(s.equalsIgnoreCase("Sight")){
			return "30 seconds where you can see in Darkness.";
		}else if(s.equalsIgnoreCase("LeafBlending")){
			return "Go invisible for 30 seconds.";
		}else if(s.equalsIgnoreCase("LifeSteal")){
			return "Hurts a enemy for 4 hearts, and heals yourself 4 hearts.";
		}else if(s.equalsIgnoreCase("Lightning")){
			return "Spawns a lightning at your target Location!";
		}else if(s.equalsIgnoreCase("NightVision")){
			return "Let you see trough the Night";
		}else if(s.equalsIgnoreCase("Phase")){
			return "Phase through walls.";
		}else if(s.equalsIgnoreCase("Prospect")){
			return "Tells you what ores are nearby in a radious of 3 blocks.";
		}else if(s.equalsIgnoreCase("RayofBlindness")){
			return "Blinds nearby Players!";
		}else if(s.equalsIgnoreCase("Repair")){
			return "Repairs a selected tool";
		}else if(s.equalsIgnoreCase("Satisfy")){
			return "Heals and Feed you <3!";
		}else if(s.equalsIgnoreCase("Storm")){
			return "Shoots lightning at 3 Targets around you!";
		}else if(s.equalsIgnoreCase("Sprint")){
			return "Let you run really fast.";
		}else if(s.equalsIgnoreCase("WaterJail")){
			return "Locks your enemy up in a cage for 5 amount of seconds.";
		}else{
			return "No Description found!";
		}
	}
}
