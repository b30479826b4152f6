package me.onCommand.ralmeLio;

import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import standin.StandInServer;

/**
 * Starts the plug-in on the stand-in server as the start does, with the operator Alex online, and
 * drives it with the start's typed lines.
 */
public abstract class StandInTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	protected StandInServer s;
	protected Player alex;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private PrintStream stdout;

	@Before
	public void start() throws Exception {
		// Kept by player name across servers.
		spellManager.activePlayers.clear();
		savedPlayerInventory.mySavedItems.clear();
		stdout = System.out;
		System.setOut(new PrintStream(printed, true));
		s = new StandInServer(folder.getRoot());
		s.plugin.onEnable();
		run("join Alex", "op Alex");
		alex = s.server.getPlayer("Alex");
	}

	@After
	public void restoreOut() {
		System.setOut(stdout);
	}

	protected void run(String... lines) {
		for (String line : lines)
			s.line(line);
	}

	/** What the server printed, the world's lines among it. */
	protected String printed() {
		return printed.toString();
	}

	protected Main main() {
		return (Main) s.plugin;
	}

	protected String last(Player p) {
		return p.messages.isEmpty() ? null : p.messages.get(p.messages.size() - 1);
	}

	protected String name(ItemStack item) {
		return ChatColor.stripColor(item.getItemMeta().getDisplayName());
	}

	protected int block(int x, int y, int z) {
		return s.server.world.getBlockAt(x, y, z).getTypeId();
	}

	/** Gives Alex the spell and a book, opens the menu and right-clicks the spell's icon. */
	protected void cast(String spell) {
		run("sb addSpell Alex " + spell, "sb giveBook Alex", "right Alex");
		rightClickIcon(spell);
	}

	protected void rightClickIcon(String spell) {
		for (int i = 0; i < 36; i++) {
			ItemStack item = alex.getInventory().getItem(i);
			if (item != null && item.getTypeId() == SpellList.getSpellIcon(spell)) {
				run("slot Alex " + i, "right Alex");
				return;
			}
		}
		fail("no icon of " + spell + " in the menu");
	}
}
