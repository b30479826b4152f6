/*
 * Checks Main and its commands end to end: the defaults written on enable, spells and potions
 * added by a player or the console, missing players and arguments, permissions, reload, the mana
 * and cooldown timers, disabling with the menu open, and reading stored values. A command that
 * starts with a player's name is typed by that player; a bare command comes from the console.
 */
package me.onCommand.ralmeLio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.junit.Test;

import ralmeLio.Spells.Sight;

import standin.StandInServer;

public class PluginTest extends StandInTest {

	@Test
	public void enablingWritesTheDefaultsAndLoadsThePlayersOnline() throws Exception {
		// The plugin was enabled for the test, so its config file already holds these defaults.
		String yml = new String(Files.readAllBytes(new File(folder.getRoot(), "SpellBook/config.yml").toPath()), "UTF-8");
		for (String line : new String[] { "MaxMana: 1000", "Craftable: true", "ManaRegen: 100", "ManaPotion: 500",
				"switch_to_Invetory_after_Spell_used: false" })
			assertTrue(yml, yml.contains(line));

		File again = folder.newFolder();
		new File(again, "SpellBook").mkdir();
		// A second server starts from a config that already lists Heal for Bea. Bea joins before
		// onEnable, so the load on enable is what has to give her the spell.
		Files.write(new File(again, "SpellBook/config.yml").toPath(), "Player: {Bea: {Spells: [Heal]}}".getBytes("UTF-8"));
		StandInServer second = new StandInServer(again);
		second.line("join Bea");
		second.plugin.onEnable();
		assertEquals(Integer.valueOf(0), Main.users.get(second.server.getPlayer("Bea")).spells.get("Heal"));
	}

	@Test
	public void addSpellStoresTheSpellAndTellsSenderAndTarget() {
		// Alex sends both commands, so the second one, for Bea, sends a message to each of them.
		run("join Bea", "Alex /sb addSpell Alex Heal", "Alex /sb addSpell Bea Sight");
		Player bea = s.server.getPlayer("Bea");
		assertEquals(Arrays.asList("Heal"), main().config.get_stringlist(alex, "Spells"));
		assertTrue(Main.users.get(bea).spells.containsKey("Sight"));
		assertEquals(messages.sender_spell_added_msg("Sight", "Bea"), last(alex));
		assertEquals(messages.spell_added_msg("Sight"), last(bea));
	}

	@Test
	public void subSpellRemovesTheSpell() {
		run("Alex /sb addSpell Alex Heal", "Alex /sb addSpell Alex Sight", "Alex /sb subSpell Alex Heal");
		assertEquals(Arrays.asList("Sight"), main().config.get_stringlist(alex, "Spells"));
		// Removal takes the spell out of both the config and the User's map.
		assertFalse(Main.users.get(alex).spells.containsKey("Heal"));
		assertEquals(messages.spell_removed_msg("Heal"), last(alex));
	}

	@Test
	public void infoDescribesEachSpellOfThePlayer() {
		List<String> expected = new ArrayList<String>();
		for (String spell : new String[] { "Punch", "Strength", "Sight", "Storm" }) {
			run("sb addSpell Alex " + spell);
			// A spell without a description would show the fallback text, so each spell used here
			// must have its own.
			assertFalse(spell, Commands.getInfo(spell).equals("No Description found!"));
			expected.add(ChatColor.RED + spell + ": " + ChatColor.BLUE + Commands.getInfo(spell));
		}
		run("Alex /sb info");
		assertTrue(alex.messages.containsAll(expected));
	}

	@Test
	public void giveBookGivesTheSpellBook() {
		run("Alex /sb giveBook Alex");
		assertEquals(340, alex.getInventory().getItem(0).getTypeId());
		assertEquals("SpellBook", name(alex.getInventory().getItem(0)));
	}

	@Test
	public void spawnPotionAddsToTheStoredCount() {
		// The counts add up to 5, while the reply names only the 2 from the latest command.
		run("Alex /sb spawnPotion Alex 3", "Alex /sb spawnPotion Alex 2");
		assertEquals(5, main().config.get_int(alex, "ManaPotions"));
		assertEquals(messages.got_potions_msg(2), last(alex));
	}

	@Test
	public void reloadRereadsTheConfigFile() throws Exception {
		File file = new File(folder.getRoot(), "SpellBook/config.yml");
		String yml = new String(Files.readAllBytes(file.toPath()), "UTF-8");
		// The file is changed under the running plugin; only reload makes the new 250 visible.
		Files.write(file.toPath(), yml.replace("ManaPotion: 500", "ManaPotion: 250").getBytes("UTF-8"));
		run("Alex /sb reload");
		assertEquals(250, main().config.get_config_int("Config.ManaPotion"));
		assertEquals(messages.config_reloaded_msg(), last(alex));
	}

	@Test
	public void aPlayerIsToldOfAMissingPlayerAndTooFewArguments() {
		run("Alex /sb addSpell Nobody Heal");
		assertEquals(messages.cant_find_player_msg("Nobody"), last(alex));
		run("Alex /sb spawnPotion Alex");
		assertEquals(messages.to_few_arguments_msg(), last(alex));
		alex.messages.clear();
		run("Alex /sb");
		assertEquals(messages.to_few_arguments_msg(), last(alex));
		// Each of these commands needs more words after it, and without them each gets the same
		// reply.
		for (String command : new String[] { "addSpell", "subSpell", "spawnPotion" }) {
			alex.messages.clear();
			run("Alex /sb " + command);
			assertEquals(command, messages.to_few_arguments_msg(), last(alex));
		}
		run("Alex /sb giveBook Nobody");
		assertEquals(messages.cant_find_player_msg("Nobody"), last(alex));
	}

	@Test
	public void aPlayerWithoutPermissionChangesNothing() {
		// Bea has no permission: nothing is stored, she gets no book and she gets no message at
		// all.
		run("join Bea", "Bea /sb addSpell Bea Heal", "Bea /sb giveBook Bea", "Bea /sb spawnPotion Bea 3", "Bea /sb reload");
		Player bea = s.server.getPlayer("Bea");
		assertTrue(main().config.get_stringlist(bea, "Spells").isEmpty());
		assertNull(bea.getInventory().getItem(0));
		assertFalse(main().config.config.contains("Player.Bea.ManaPotions"));
		assertTrue(bea.messages.isEmpty());
	}

	@Test
	public void theConsoleManagesSpellsAndLogsItsReplies() {
		final List<String> log = new ArrayList<String>();
		Handler handler = new Handler() {
			public void publish(LogRecord record) {
				log.add(record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		};
		// Console replies are logged to the Minecraft logger, so a handler collects them; finally
		// removes it so later tests see no extra handler.
		Logger.getLogger("Minecraft").addHandler(handler);
		try {
			run("sb addSpell Alex Heal", "sb addSpell Alex Sight", "sb subSpell Alex Heal", "sb spawnPotion Alex 4",
					"sb giveBook Alex", "sb addSpell Nobody Heal", "sb subSpell Alex", "sb addSpell", "sb subSpell", "sb spawnPotion",
					"sb giveBook Nobody", "sb reload", "sb");
		} finally {
			Logger.getLogger("Minecraft").removeHandler(handler);
		}
		assertEquals(Arrays.asList("Sight"), main().config.get_stringlist(alex, "Spells"));
		assertFalse(Main.users.get(alex).spells.containsKey("Heal"));
		assertEquals(4, main().config.get_int(alex, "ManaPotions"));
		assertEquals("SpellBook", name(alex.getInventory().getItem(0)));
		// The log holds one reply per command, in order. "sb subSpell Alex" without a spell name
		// and the bare "sb" both count as too few arguments.
		assertEquals(Arrays.asList(messages.sender_spell_added_msg("Heal", "Alex"), messages.sender_spell_added_msg("Sight", "Alex"),
				messages.sender_spell_removed_msg("Heal", "Alex"), messages.cant_find_player_msg("Nobody"),
				messages.to_few_arguments_msg(), messages.to_few_arguments_msg(), messages.to_few_arguments_msg(),
				messages.to_few_arguments_msg(), messages.cant_find_player_msg("Nobody"), messages.config_reloaded_msg(),
				messages.to_few_arguments_msg()), log);
	}

	@Test
	public void manaComesBackEvery300Ticks() {
		// Regeneration adds 100 once every 300 ticks: after 299 ticks the mana is still 500, and
		// the 300th tick makes it 600.
		spellManager.activePlayersMana.put(alex, 500);
		run("tick 299");
		assertEquals(Integer.valueOf(500), spellManager.activePlayersMana.get(alex));
		run("tick 1");
		assertEquals(Integer.valueOf(600), spellManager.activePlayersMana.get(alex));
	}

	@Test
	public void cooldownsCountDownEverySecond() {
		// Sight starts at its full cooldown and loses 1 on the 20th tick, one step per second.
		cast("Sight");
		run("tick 19");
		assertEquals(Integer.valueOf(Sight.cooldown), Main.users.get(alex).spells.get("Sight"));
		run("tick 1");
		assertEquals(Integer.valueOf(Sight.cooldown - 1), Main.users.get(alex).spells.get("Sight"));
	}

	@Test
	public void disablingWithTheMenuOpenGivesTheItemsBack() {
		// Opening the menu moves item 276 and the book aside; onDisable must put them back and
		// mark the menu closed.
		run("give Alex 276", "sb giveBook Alex", "slot Alex 1", "right Alex");
		assertEquals("Inventory", name(alex.getInventory().getItem(0)));
		s.plugin.onDisable();
		assertEquals(276, alex.getInventory().getItem(0).getTypeId());
		assertEquals("SpellBook", name(alex.getInventory().getItem(1)));
		assertFalse(spellManager.activePlayers.get("Alex"));
	}

	@Test
	public void getInfoReadsAPlayersValue() {
		run("sb spawnPotion Alex 3");
		assertEquals("3", main().getInfo("Alex", "ManaPotions"));
		// Alex has no stored spells here, so that key reads as null.
		assertNull(main().getInfo("Alex", "Spells"));
	}
}
