// Stand-in for the Minecraft server, which is not rebuilt here: it loads the plug-in that plugin.yml
// names, enables it, and turns typed lines into what a server and its players do to the plug-in.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Creature;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Each typed line is split on whitespace and routed: a first word that plugin.yml lists as a
 * command runs it as the console, a second word starting with a slash runs it as the named player,
 * and every other line either builds an event for the plug-in's listeners or changes the world or
 * a player directly.
 */
public class StandInServer {
	public final Server server = new Server();
	public final JavaPlugin plugin;
	private final Map<?, ?> commands;
	/** The console: it has every permission. */
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println("[console] " + ChatColor.stripColor(message));
		}

		public boolean hasPermission(String permission) {
			return true;
		}
	};

	/** Creates the main class that plugin.yml names, with its data folder under the given folder. */
	public StandInServer(File pluginsFolder) throws Exception {
		Bukkit.setServer(server);
		Map<?, ?> description = (Map<?, ?>) new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		commands = (Map<?, ?>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File(pluginsFolder, (String) description.get("name"));
	}

	/** Does what one typed line says; README.md lists the lines. */
	public void line(String line) {
		String[] w = line.trim().split("\\s+");
		Player p = w.length > 1 ? server.getPlayer(w[1]) : null;
		if (commands.containsKey(w[0])) {
			command(console, w[0], Arrays.copyOfRange(w, 1, w.length));
		} else if (w.length > 1 && w[1].startsWith("/")) {
			command(server.getPlayer(w[0]), w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
		} else if (w[0].equals("join")) {
			p = new Player(w[1], new Location(server.world, 0.5, 64, 0.5));
			server.players.add(p);
			server.world.entities.add(p);
			call(new PlayerJoinEvent(p));
		} else if (w[0].equals("op")) {
			p.setOp(true);
		} else if (w[0].equals("give")) {
			ItemStack item = new ItemStack(Integer.parseInt(w[2]), w.length > 3 ? Integer.parseInt(w[3]) : 1);
			item.setDurability(w.length > 4 ? Short.parseShort(w[4]) : 0);
			p.getInventory().addItem(item);
		} else if (w[0].equals("slot")) {
			p.getInventory().setHeldItemSlot(Integer.parseInt(w[2]));
		} else if (w[0].equals("right")) {
			call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR));
		} else if (w[0].equals("click")) {
			Inventory clicked = p.openInventory == null || w.length > 3 ? p.getInventory() : p.openInventory;
			call(new InventoryClickEvent(p, clicked, Integer.parseInt(w[2])));
		} else if (w[0].equals("drop")) {
			// A drop that no listener cancels only empties the held slot here, whereas a server
			// also throws the item into the world as an entity.
			if (!call(new PlayerDropItemEvent(p)))
				p.getInventory().setItemInHand(null);
		} else if (w[0].equals("block")) {
			server.world.getBlockAt(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]))
					.setTypeIdAndData(Integer.parseInt(w[4]), w.length > 5 ? Byte.parseByte(w[5]) : 0, false);
		} else if (w[0].equals("spawn")) {
			server.world.entities.add(new Creature(EntityType.valueOf(w[1].toUpperCase()), new Location(server.world,
					Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]))));
		} else if (w[0].equals("move") || w[0].equals("look")) {
			Location l = p.getLocation();
			p.teleport(w[0].equals("move")
					? new Location(l.getWorld(), Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), l.getYaw(), l.getPitch())
					: new Location(l.getWorld(), l.getX(), l.getY(), l.getZ(), Float.parseFloat(w[2]), Float.parseFloat(w[3])));
		} else if (w[0].equals("tick")) {
			for (int i = Integer.parseInt(w[1]); i > 0; i--)
				server.getScheduler().tick();
		} else if (w[0].equals("inv")) {
			for (int i = 0; i < 40; i++) {
				ItemStack item = p.getInventory().getItem(i);
				if (item != null)
					System.out.println("slot " + i + ": id " + item.getTypeId() + " x" + item.getAmount()
							+ (item.getDurability() != 0 ? " damage " + item.getDurability() : "")
							+ (item.getItemMeta().getDisplayName() != null ? " " + ChatColor.stripColor(item.getItemMeta().getDisplayName()) : ""));
			}
		} else if (w[0].equals("state")) {
			Location l = p.getLocation();
			System.out.println(p.getName() + ": health " + p.getHealth() + ", food " + p.getFoodLevel() + ", at " + l
					+ " looking " + l.getYaw() + " " + l.getPitch() + ", effects " + p.getActivePotionEffects()
					+ ", holding slot " + p.getInventory().getHeldItemSlot()
					+ (p.openInventory != null ? ", view " + p.openInventory.getTitle() + " open" : ""));
		} else if (!w[0].isEmpty() && !w[0].startsWith("#")) {
			System.out.println("Unknown line: " + line);
		}
	}

	/** Hands the event to the plug-in's listeners; true when one cancelled it. */
	private boolean call(Event event) {
		server.getPluginManager().callEvent(event);
		return event.isCancelled();
	}

	/**
	 * When onCommand returns false the usage text from plugin.yml is sent as it stands, whereas
	 * Bukkit first replaces <command> with the label and sends nothing when the usage is empty.
	 */
	private void command(CommandSender sender, String label, String[] args) {
		if (!commands.containsKey(label))
			sender.sendMessage("Unknown command: " + label);
		else if (!plugin.onCommand(sender, new Command(label), label, args))
			sender.sendMessage(String.valueOf(((Map<?, ?>) commands.get(label)).get("usage")));
	}

	/** The start: enables the plug-in, takes lines on standard input until "stop" or their end, then disables it. */
	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[log] %5$s%n");
		StandInServer s = new StandInServer(new File("plugins"));
		s.plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			try {
				s.line(line);
			} catch (Exception e) {
				System.out.println("error: " + e);
			}
		}
		s.plugin.onDisable();
	}
}
