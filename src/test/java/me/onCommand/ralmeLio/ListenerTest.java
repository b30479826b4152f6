/*
 * Drives BPlayerListener through scripted players. The tests cover joining, opening and closing
 * the menu with the two books, drinking mana potions, refused moves and drops, and the registered
 * recipe.
 */
package me.onCommand.ralmeLio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class ListenerTest extends StandInTest {

	@Test
	public void joiningLoadsTheStoredSpells() {
		main().config.config.set("Player.Bea.Spells", Arrays.asList("Heal"));
		run("join Bea");
		assertEquals(Integer.valueOf(0), Main.users.get(s.server.getPlayer("Bea")).spells.get("Heal"));
	}

	@Test
	public void theBookOpensTheMenuAndTheInventoryBookClosesIt() {
		// Alex holds slot 1, where the book lands after item 276 took slot 0. Opening the menu
		// keeps the real items aside, lays out the Inventory book at 0, the Heal icon at 1 and the
		// potions at 8, and selects slot 0.
		run("give Alex 276", "sb addSpell Alex Heal", "sb spawnPotion Alex 2", "sb giveBook Alex", "slot Alex 1", "right Alex");
		assertEquals("Inventory", name(alex.getInventory().getItem(0)));
		assertEquals(8, alex.getInventory().getItem(1).getTypeId());
		assertEquals("Mana", name(alex.getInventory().getItem(8)));
		assertEquals(0, alex.getInventory().getHeldItemSlot());
		// Slot 0 now holds the Inventory book, so a second right-click closes the menu and puts
		// the kept items back.
		run("right Alex");
		assertEquals(276, alex.getInventory().getItem(0).getTypeId());
		assertEquals("SpellBook", name(alex.getInventory().getItem(1)));
		assertNull(alex.getInventory().getItem(8));
	}

	@Test
	public void aCastClosesTheMenuWhenTheConfigSaysSo() {
		main().config.config.set("Config.switch_to_Invetory_after_Spell_used", true);
		cast("Sight");
		assertFalse(spellManager.activePlayers.get("Alex"));
		assertEquals("SpellBook", name(alex.getInventory().getItem(0)));
	}

	@Test
	public void aManaPotionFromTheMenuAddsManaUpToTheMaximum() {
		run("sb spawnPotion Alex 2", "sb giveBook Alex", "right Alex", "slot Alex 8");
		// Each of the 2 potions is worth 500. 300 becomes 800, then 1300 is capped at 1000, and
		// the stack and the stored count each drop by one per drink.
		spellManager.activePlayersMana.put(alex, 300);
		run("right Alex");
		assertEquals(Integer.valueOf(800), spellManager.activePlayersMana.get(alex));
		assertEquals(1, alex.getInventory().getItem(8).getAmount());
		assertEquals(1, main().config.get_int(alex, "ManaPotions"));
		run("right Alex");
		assertEquals(Integer.valueOf(1000), spellManager.activePlayersMana.get(alex));
		assertNull(alex.getInventory().getItem(8));
		assertEquals(0, main().config.get_int(alex, "ManaPotions"));
	}

	@Test
	public void theMenuKeepsBookAndPotionsAndRefusesDrops() {
		run("sb addSpell Alex Heal", "sb giveBook Alex", "right Alex", "click Alex 0");
		assertEquals(messages.cant_move_msg(), last(alex));
		run("drop Alex");
		assertEquals(messages.have_to_be_in_menu_msg(), last(alex));
		assertEquals("Inventory", name(alex.getInventory().getItem(0)));
		// Another move stores the menu's icons as the spell list.
		ItemStack heal = alex.getInventory().getItem(1);
		alex.getInventory().clear(1);
		alex.getInventory().setItem(5, heal);
		// With the stored list cleared and an item in slot 36, the move still rebuilds the list
		// from the menu alone, holding only Heal.
		main().config.config.set("Player.Alex.Spells", null);
		alex.getInventory().setItem(36, new ItemStack(301));
		run("click Alex 5");
		assertEquals(Arrays.asList("Heal"), main().config.get_stringlist(alex, "Spells"));
		// Once the menu is closed the drop goes through, and the held book leaves slot 0.
		run("right Alex", "drop Alex");
		assertNull(alex.getInventory().getItem(0));
	}

	@Test
	public void theSpellBookRecipeIsRegistered() {
		// Exactly one recipe is registered.
		assertEquals(1, s.server.recipes.size());
		assertEquals(340, s.server.recipes.get(0).getResult().getTypeId());
		assertEquals("SpellBook", name(s.server.recipes.get(0).getResult()));
	}
}
