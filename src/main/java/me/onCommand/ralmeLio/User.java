/*
 * Holds one player's spell book as a map from spell name to remaining cooldown count, filled from
 * the player's "Spells" config list.
 */
package me.onCommand.ralmeLio;

import java.util.HashMap;
import java.util.List;

import org.bukkit.entity.Player;

public class User {

	Player player;
	public HashMap<String, Integer> spells = new HashMap<String, Integer>();
	
	public User(Player p) {
		player = p;
	}

	public void LoadSpells(Main m) {
		List<String> Spells = m.config.get_stringlist(player, "Spells");
		if(!Spells.isEmpty()) {
			for(String s : Spells) {
				spells.put(s, 0);
			}
		}
	}

	public void UpdateSpellCoolDown() {
		for(Object s : spells.keySet().toArray()){
			String spell = s.toString();
			// Each call lowers a count by one, and counts stop at 0, never going negative.
			if(spells.get(spell) != 0)
				spells.put(spell, spells.get(spell) - 1);
		}
	}
}
