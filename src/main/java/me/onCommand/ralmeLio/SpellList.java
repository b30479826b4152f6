/*
 * Keeps a static registry of spells and dispatches to the spell classes by name. Initalize calls
 * registerSpell once per spell, filling three maps that link a name to its mana cost and icon item
 * id, and an icon id back to its name. The getters read these maps and fall back to 0 or the
 * string "null" for unknown keys. giveSpell puts a spell's item into a player's inventory and
 * action runs its effect, each by comparing the name against fixed string literals rather than the
 * maps. Initalize must run before any lookup, or every getter returns its fallback.
 */
package me.onCommand.ralmeLio;

import java.util.HashMap;

import ralmeLio.Spells.BlazingStrike;
import ralmeLio.Spells.Blink;
import ralmeLio.Spells.Convert;
import ralmeLio.Spells.Dispel;
import ralmeLio.Spells.Feather;
import ralmeLio.Spells.Feed;
import ralmeLio.Spells.FireRing;
import ralmeLio.Spells.FlameStep;
import ralmeLio.Spells.Heal;
import ralmeLio.Spells.Invisibility;
import ralmeLio.Spells.Invulnerability;
import ralmeLio.Spells.LeafBlending;
import ralmeLio.Spells.LifeSteal;
import ralmeLio.Spells.Lightning;
import ralmeLio.Spells.NightVision;
import ralmeLio.Spells.Phase;
import ralmeLio.Spells.Prospect;
import ralmeLio.Spells.Punch;
import ralmeLio.Spells.RayofBlindness;
import ralmeLio.Spells.Repair;
import ralmeLio.Spells.Satisfy;
import ralmeLio.Spells.Seed;
import ralmeLio.Spells.Sight;
import ralmeLio.Spells.Sprint;
import ralmeLio.Spells.Storm;
import ralmeLio.Spells.Strength;
import ralmeLio.Spells.WaterJail;

import org.bukkit.entity.Player;

public class SpellList {
	/**
	 * Mana cost per spell name; getSpellCosts and getSpellIcon also use it as the test for whether
	 * a name is known.
	 */
	static HashMap<String, Integer> spellCosts = new HashMap<String, Integer>();
	/**
	 * Icon item type id per spell name, filled in step with spellCosts by registerSpell.
	 */
	static HashMap<String, Integer> spellIcon = new HashMap<String, Integer>();
	/**
	 * Reverse of spellIcon, from item type id to spell name; it tells which spell a held item or
	 * an inventory slot stands for.
	 */
	static HashMap<Integer, String> spellID = new HashMap<Integer, String>();

	/**
	 * Each spell has an icon id of its own, so spellID resolves every id to one spell.
	 */
	public static void Initalize() {
		// Name and cost come from the spell class, while the icon id is fixed here; castSpell
		// compares this same id against the type id of the held item.
		registerSpell(BlazingStrike.name, BlazingStrike.cost,
				369);
		registerSpell(Blink.name, Blink.cost, 368);
		registerSpell(Convert.name, Convert.cost, 376);
		registerSpell(Seed.name, Seed.cost, 59);
		registerSpell(Dispel.name, Dispel.cost, 339);
		registerSpell(Feather.name, Feather.cost, 341);
		registerSpell(Feed.name, Feed.cost, 338);
		registerSpell(FireRing.name, FireRing.cost, 10);
		registerSpell(FlameStep.name, FlameStep.cost, 51);
		registerSpell(Punch.name, Punch.cost, 268);
		registerSpell(Strength.name, Strength.cost, 385);
		registerSpell(Heal.name, Heal.cost, 8);
		registerSpell(Invisibility.name, Invisibility.cost, 402);
		registerSpell(Invulnerability.name, Invulnerability.cost,
				264);
		registerSpell(Sight.name, Sight.cost, 120);
		registerSpell(LeafBlending.name, LeafBlending.cost, 18);
		registerSpell(LifeSteal.name, LifeSteal.cost, 251);
		registerSpell(Lightning.name, Lightning.cost, 278);
		registerSpell(NightVision.name, NightVision.cost, 370);
		registerSpell(Phase.name, Phase.cost, 111);
		registerSpell(Prospect.name, Prospect.cost, 133);
		registerSpell(RayofBlindness.name, RayofBlindness.cost,
				352);
		registerSpell(Repair.name, Repair.cost, 145);
		registerSpell(Satisfy.name, Satisfy.cost, 382);
		registerSpell(Storm.name, Storm.cost, 399);
		registerSpell(Sprint.name, Sprint.cost, 288);
		registerSpell(WaterJail.name, WaterJail.cost, 79);
	}

	/**
	 * Matching ignores case, so "heal" and "Heal" give the same item, and an unmatched name adds
	 * nothing. Each check is a separate if, and addItem places the item from the spell's add
	 * wherever the inventory has room.
	 */
	public static void giveSpell(Player p, String s) {
		if (s.equalsIgnoreCase("Invisibility"))
			p.getInventory().addItem(Invisibility.add(p));
		if (s.equalsIgnoreCase("NightVision"))
			p.getInventory().addItem(NightVision.add(p));
		if (s.equalsIgnoreCase("Heal"))
			p.getInventory().addItem(Heal.add(p));
		if (s.equalsIgnoreCase("Invulnerability"))
			p.getInventory().addItem(Invulnerability.add(p));
		if (s.equalsIgnoreCase("Sprint"))
			p.getInventory().addItem(Sprint.add(p));
		if (s.equalsIgnoreCase("Lightning"))
			p.getInventory().addItem(Lightning.add(p));
		if (s.equalsIgnoreCase("BlazingStrike"))
			p.getInventory().addItem(BlazingStrike.add(p));
		if (s.equalsIgnoreCase("Strength"))
			p.getInventory().addItem(Strength.add(p));
		if (s.equalsIgnoreCase("Feed"))
			p.getInventory().addItem(Feed.add(p));
		if (s.equalsIgnoreCase("FireRing"))
			p.getInventory().addItem(FireRing.add(p));
		if (s.equalsIgnoreCase("FlameStep"))
			p.getInventory().addItem(FlameStep.add(p));
		if (s.equalsIgnoreCase("Repair"))
			p.getInventory().addItem(Repair.add(p));
		if (s.equalsIgnoreCase("Sight"))
			p.getInventory().addItem(Sight.add(p));
		if (s.equalsIgnoreCase("LeafBlending"))
			p.getInventory().addItem(LeafBlending.add(p));
		if (s.equalsIgnoreCase("Blink"))
			p.getInventory().addItem(Blink.add(p));
		if (s.equalsIgnoreCase("Satisfy"))
			p.getInventory().addItem(Satisfy.add(p));
		if (s.equalsIgnoreCase("Convert"))
			p.getInventory().addItem(Convert.add(p));
		if (s.equalsIgnoreCase("WaterJail"))
			p.getInventory().addItem(WaterJail.add(p));
		if (s.equalsIgnoreCase("Storm"))
			p.getInventory().addItem(Storm.add(p));
		if (s.equalsIgnoreCase("Dispel"))
			p.getInventory().addItem(Dispel.add(p));
		if (s.equalsIgnoreCase("Punch"))
			p.getInventory().addItem(Punch.add(p));
		if (s.equalsIgnoreCase("Prospect"))
			p.getInventory().addItem(Prospect.add(p));
		if (s.equalsIgnoreCase("Feather"))
			p.getInventory().addItem(Feather.add(p));
		if (s.equalsIgnoreCase("Seed"))
			p.getInventory().addItem(Seed.add(p));
		if (s.equalsIgnoreCase("LifeSteal"))
			p.getInventory().addItem(LifeSteal.add(p));
		if (s.equalsIgnoreCase("RayofBlindness"))
			p.getInventory().addItem(RayofBlindness.add(p));
		if (s.equalsIgnoreCase("Phase"))
			p.getInventory().addItem(Phase.add(p));
	}

	/**
	 * Runs the spell effect. Unlike giveSpell, the match here is exact and case-sensitive, so
	 * "heal" does nothing. castSpell passes the name from getSpellById, which is the name each
	 * spell class registered.
	 */
	public static void action(Player p, String name) {
		if (name.equals("BlazingStrike")) {
			BlazingStrike.Action(p);
		} else if (name.equals("Blink")) {
			Blink.Action(p);
		} else if (name.equals("Convert")) {
			// Convert is the only spell handed the configured maximum mana, which setMain loads
			// from the config.
			Convert.Action(p, spellManager.MaxMana);
		} else if (name.equals("Seed")) {
			Seed.Action(p);
		} else if (name.equals("Dispel")) {
			Dispel.Action(p);
		} else if (name.equals("Feather")) {
			Feather.Action(p);
		} else if (name.equals("Feed")) {
			Feed.Action(p);
		} else if (name.equals("FireRing")) {
			FireRing.Action(p);
		} else if (name.equals("FlameStep")) {
			FlameStep.Action(p);
		} else if (name.equals("Punch")) {
			Punch.Action(p);
		} else if (name.equals("Strength")) {
			Strength.Action(p);
		} else if (name.equals("Heal")) {
			Heal.Action(p);
		} else if (name.equals("Invisibility")) {
			Invisibility.Action(p);
		} else if (name.equals("Invulnerability")) {
			Invulnerability.Action(p);
		} else if (name.equals("Sight")) {
			Sight.Action(p);
		} else if (name.equals("LeafBlending")) {
			LeafBlending.Action(p);
		} else if (name.equals("LifeSteal")) {
			LifeSteal.Action(p);
		} else if (name.equals("Lightning")) {
			Lightning.Action(p);
		} else if (name.equals("NightVision")) {
			NightVision.Action(p);
		} else if (name.equals("Phase")) {
			Phase.Action(p);
		} else if (name.equals("Prospect")) {
			Prospect.Action(p);
		} else if (name.equals("RayofBlindness")) {
			RayofBlindness.Action(p);
		} else if (name.equals("Repair")) {
			Repair.Action(p);
		} else if (name.equals("Satisfy")) {
			Satisfy.Action(p);
		} else if (name.equals("Storm")) {
			Storm.Action(p);
		} else if (name.equals("Sprint")) {
			Sprint.Action(p);
		} else if (name.equals("WaterJail")) {
			WaterJail.Action(p);
		}
	}

	/**
	 * A later call with the same name or icon replaces the earlier entry in that map. All three
	 * puts must stay together, because getSpellIcon checks spellCosts but reads spellIcon.
	 */
	public static void registerSpell(String name, Integer costs, Integer icon) {
		spellCosts.put(name, costs);
		spellIcon.put(name, icon);
		spellID.put(icon, name);
	}

	/**
	 * Unknown names cost 0, so a lookup for the "null" name that getSpellById returns reads as
	 * free.
	 */
	public static Integer getSpellCosts(String name) {
		if (spellCosts.containsKey(name))
			return spellCosts.get(name);
		return 0;
	}

	/**
	 * Checks spellCosts but reads spellIcon, which works only because registerSpell fills both
	 * maps together. An unknown name gives icon 0.
	 */
	public static Integer getSpellIcon(String name) {
		if (spellCosts.containsKey(name))
			return spellIcon.get(name);
		return 0;
	}

	/**
	 * Returns the literal string "null", not a null reference, for an id with no spell, so the
	 * result can be passed on without a null check; getSpellIcon("null") then yields 0.
	 */
	public static String getSpellById(Integer id) {
		if (spellID.containsKey(id))
			return spellID.get(id);
		return "null";
	}
}
