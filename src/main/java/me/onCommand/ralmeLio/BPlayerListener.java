package me.onCommand.ralmeLio;

import ralmeLio.Spells.Repair;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Where players reach the plugin: joining, right-clicking the spell book and the menu icons,
 * clicking in the menu or the Repair view, and dropping items.
 */
public class BPlayerListener implements Listener {
	private Main plugin;

	public BPlayerListener(Main instance){
		plugin = instance;
	}

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		Main.users.put(p, new User(p));
		Main.users.get(p).LoadSpells(plugin);
	}

	/**
	 * The spell book opens the menu. In the menu the "Inventory" book closes it, a "Mana" potion is
	 * drunk and anything else is cast; these clicks are cancelled so icons are not used.
	 */
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e){
		Player p = e.getPlayer();
		ItemStack i = p.getItemInHand();
		if((e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK) || i.getTypeId() == 0)
			return;
		String itemName = "" + i.getItemMeta().getDisplayName();
		if(menuOpen(p)){
			e.setCancelled(true);
			if(i.getTypeId() == 340 && itemName.equals(ChatColor.YELLOW + "Inventory")){
				spellManager.changeInventory(p, true);
			}else if(!Potions.activatePotion(i, p, plugin) && spellManager.castSpell(e) && plugin.config.get_config_bool("Config.switch_to_Invetory_after_Spell_used")){
				spellManager.changeInventory(p, true);
			}
		}else if(i.getTypeId() == 340 && itemName.equals(ChatColor.RED + "Spell" + ChatColor.BLUE + "Book")){
			e.setCancelled(true);
			spellManager.changeInventory(p, true);
		}
	}

	/**
	 * A click in the Repair view repairs the clicked item. In the menu the book (slot 0) and the
	 * potions (slot 8) stay put, and other moves are stored as the player's spell list.
	 */
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e){
		Player p = (Player) e.getWhoClicked();
		if(e.getInventory().getTitle().equals("Repair")){
			e.setCancelled(true);
			Repair.repair(p, e.getCurrentItem(), e.getInventory().getContents());
		}else if(menuOpen(p)){
			if(e.getSlot() == 0 || e.getSlot() == 8){
				e.setCancelled(true);
				p.sendMessage(messages.cant_move_msg());
			}else{
				spellManager.saveSpellList(p);
			}
		}
	}

	@EventHandler
	public void onPlayerDropItem(PlayerDropItemEvent e){
		if(menuOpen(e.getPlayer())){
			e.setCancelled(true);
			e.getPlayer().sendMessage(messages.have_to_be_in_menu_msg());
		}
	}

	private static boolean menuOpen(Player p){
		return Boolean.TRUE.equals(spellManager.activePlayers.get(p.getName()));
	}
}
