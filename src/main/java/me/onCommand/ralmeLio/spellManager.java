/*
 * Runs the spell menu and mana for each player. changeInventory toggles a menu mode per player
 * name: opening saves the real inventory and lays out a menu item, mana potions and one item per
 * known spell, and closing restores the saved inventory. castSpell maps the held item to a spell,
 * checks mana and cooldown, and runs it. manaUpdate, spellUpdate and updateInventory each advance
 * one step per call: mana regeneration, spell effects and cooldowns. setMain must run first, since
 * it sets the plugin reference and the mana limits the rest read.
 */
package me.onCommand.ralmeLio;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ralmeLio.Spells.BlazingStrike;
import ralmeLio.Spells.Feather;
import ralmeLio.Spells.FireRing;
import ralmeLio.Spells.FlameStep;
import ralmeLio.Spells.WaterJail;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.Potion;
import org.bukkit.potion.PotionType;

public class spellManager {

	/**
	 * True while a player's menu is open, keyed by player name; a missing key means the menu was
	 * never opened.
	 */
	public static HashMap<String, Boolean> activePlayers = new HashMap<String, Boolean>();
	/**
	 * Current mana keyed by Player. A missing entry stands for full mana, so players are in the
	 * map only while below MaxMana or right after castSpell adds them.
	 */
	public static HashMap<Player, Integer> activePlayersMana = new HashMap<Player, Integer>();
	/**
	 * These defaults last until setMain replaces both from the config. DrawMana divides MaxMana by
	 * 20 for its bars.
	 */
	static Integer MaxMana = 200;
	static Integer ManaRegen = 50;
	static Main plugin;
	
	public static void setMain(Main instance){
		plugin = instance;
		MaxMana = instance.config.get_config_int("Config.MaxMana");
		ManaRegen =  instance.config.get_config_int("Config.ManaRegen");
		Feather.plugin = instance;
	}
	public static void changeInventory(Player p,boolean setSlot){
		if(!activePlayers.containsKey(p.getName()))
		activePlayers.put(p.getName(), false);
		if (!activePlayers.get(p.getName())) {
			activePlayers.put(p.getName(), true);
			// The save must come before setItem and addItem overwrite slots; restore later puts
			// this copy back.
			savedPlayerInventory.saveInventory(p);
			ItemStack book = new ItemStack(340);
			book = renameItem(book, ChatColor.YELLOW +"Inventory");
			p.getInventory().setItem(0, book);
			// The menu item takes slot 0 and potions take slot 8 before loadSpells, so the spell
			// items added by addItem fill the slots still free.
			loadPotions(p);
			loadSpells(p);
			p.updateInventory();
			if(setSlot)
			p.getInventory().setHeldItemSlot(0);
		} else {
			activePlayers.put(p.getName(), false);
			restore(p);
		}

	}

	public static void restore(Player p){
		// Clears the menu items before the saved inventory is put back, then drops the saved copy
		// so the next opening saves afresh.
		p.getInventory().clear();
		savedPlayerInventory.restoreInventory(p);
		savedPlayerInventory.mySavedItems.remove(p.getName());
		p.updateInventory();
	}

	public static void loadPotions(Player p){
		// Only players with a ManaPotions entry under Player.<name> get a potion. A count of 0
		// shows none, and any other count becomes a single stack of that size in slot 8, named
		// Mana.
		if(plugin.config.config.contains("Player." + p.getName() + "." + "ManaPotions")){
			int numberofPotions = plugin.config.get_int(p, "ManaPotions");
		if(numberofPotions != 0){
			Potion pp = new Potion(PotionType.WATER);
			ItemStack potion = pp.toItemStack(numberofPotions);
			ItemMeta potionmeta = potion.getItemMeta();
			potionmeta.setDisplayName(ChatColor.BLUE+"Mana");
			potion.setItemMeta(potionmeta);
			p.getInventory().setItem(8, potion);
		}
		}
	}

	public static ItemStack renameItem(ItemStack is,String newName){
		ItemMeta itemMeta = is.getItemMeta();
		itemMeta.setDisplayName(newName);
		is.setItemMeta(itemMeta);
		return is;
	}

	public static boolean castSpell(PlayerInteractEvent e){
		Player p = e.getPlayer();
		ItemStack i = p.getItemInHand();
		// An item that is not a spell icon resolves to "null", whose icon is 0, so for any other
		// non-zero type id the checks below fail and only the mana bar is sent.
		String spellName = SpellList.getSpellById(i.getTypeId());
		boolean returnb = false;
		// A player absent from the map has full mana, which matches how manaUpdate removes players
		// once they are full.
		if(!activePlayersMana.containsKey(p))
			activePlayersMana.put(p, MaxMana);
		// With 30 mana and a cost of 50, only the message is sent. No mana is deducted in this
		// method, and a spell still on cooldown is skipped without a message.
		if(i.getTypeId() == SpellList.getSpellIcon(spellName) && SpellList.getSpellCosts(spellName) > activePlayersMana.get(p))
		p.sendMessage(messages.not_enought_mana_msg(activePlayersMana.get(p), SpellList.getSpellCosts(spellName)));
		if(i.getTypeId() == SpellList.getSpellIcon(spellName) && SpellList.getSpellCosts(spellName) <= activePlayersMana.get(p) && Main.users.get(p).spells.get(spellName) == 0){
			SpellList.action(p, spellName);
			returnb = true;
		}
		// The bar is sent and the menu refreshed on every call, whether or not a spell was cast.
		p.sendMessage(DrawMana(p));
		refreshMenu(p);
		return returnb;
	}

	public static void manaUpdate(Player p){
		if(activePlayersMana.containsKey(p)){
			// Adds one point at a time and stops at MaxMana. With MaxMana 200, ManaRegen 50 and
			// 170 mana, the loop ends after 30 steps at 200.
			for(int i = 0; i < ManaRegen; i++){
				activePlayersMana.put(p, activePlayersMana.get(p) + 1);
				if(activePlayersMana.get(p) >= MaxMana) {
					activePlayersMana.put(p, MaxMana);
					break;
				}
			}
			if(activePlayers.containsKey(p.getName()) && activePlayers.get(p.getName()))
				p.sendMessage(DrawMana(p));
			// A full player leaves the map and is then treated as full by castSpell.
			if(activePlayersMana.get(p) >= MaxMana)
				activePlayersMana.remove(p);
		}
	}

	public static void spellUpdate(Player p){
		// p is not used; the four Update calls act on state held by those spell classes.
		BlazingStrike.Update();
		FireRing.Update();
		FlameStep.Update();
		WaterJail.Update(plugin);
	}

	public static String DrawMana(Player p){
		int lightBars = 20;
		// With MaxMana 200 each bar is 10 mana, so 55 mana gives 6 light bars and 14 dark. Mana 0
		// still shows one light bar, and mana above 20 whole bars (MaxMana 150 gives 7 a bar) shows 20.
		int manaPerBar = MaxMana / 20;
		for(int i = 1; i < 21; i++){
			if(manaPerBar * i >= activePlayersMana.get(p)){
				lightBars = i;
				break;
			}
		}
		String playermsg = "";
		for(int i = 0; i < lightBars;i++){
			playermsg += ChatColor.BLUE+"||";
		}
		for(int i = 0; i < (20 - lightBars);i++){
			playermsg += ChatColor.DARK_BLUE+"||";
		}
		// Callers must have put p in activePlayersMana first, as castSpell does, because the count
		// is read and unboxed here.
		return activePlayersMana.get(p) + "/" + MaxMana + " MANA: " + playermsg;
	}
	public static void loadSpells(Player p) {
		List<String> Spells = new ArrayList<String>();
		// Reads the names from the User map, so the menu shows what LoadSpells last read, not the
		// config itself.
		Spells.addAll(Main.users.get(p).spells.keySet());
		if(!Spells.isEmpty()) {
			for(String s : Spells) {
				SpellList.giveSpell(p, s);
			}
		}
	}
	public static void saveSpellList(Player p){
		List<String> Spells = new ArrayList<String>();
		// Starts at 1 to skip the menu item in slot 0. Every other non-empty slot becomes a name,
		// and an item whose type id is not a spell icon is stored as "null".
		for(int i = 1; i < p.getInventory().getSize();i++){
			if(p.getInventory().getItem(i) != null)
			Spells.add(SpellList.getSpellById(p.getInventory().getItem(i).getTypeId()));
		}
		plugin.config.set_stringlist(p, "Spells", Spells);
		// Reloading resets the cooldown of every listed spell to 0 in the User map.
		Main.users.get(p).LoadSpells(plugin);
	}

	public static void addSpell(Player p, String s) {
		List<String> Spells = plugin.config.get_stringlist(p, "Spells");
			// A name already in the list is not added again, but the list is written back either
			// way.
			if(!Spells.contains(s))
			Spells.add(s);
			plugin.config.set_stringlist(p, "Spells", Spells);
	}
	public static void subSpell(Player p, String s) {
		List<String> Spells = plugin.config.get_stringlist(p, "Spells");
		// Removes only the first matching entry; a name not in the list leaves the list unchanged.
		Spells.remove(s);
		plugin.config.set_stringlist(p, "Spells", Spells);
	}


	// Closing and reopening the spell menu rebuilds it with current values
	public static void refreshMenu(Player p){
		// Passing false keeps the held slot where the player has it.
		if(activePlayers.containsKey(p.getName()) && activePlayers.get(p.getName())){
			changeInventory(p,false);
			changeInventory(p,false);
		}
	}

	public static void updateInventory(Player p){
		if(activePlayers.containsKey(p.getName())){
			if(activePlayers.get(p.getName())){
				// Cooldowns tick before the rebuild, so the menu shows the new counts.
				Main.users.get(p).UpdateSpellCoolDown();
				changeInventory(p,false);
				changeInventory(p,false);
			}
		}
		else
			Main.users.get(p).UpdateSpellCoolDown();
	}
}
