/*
 * Consumes the potion held by a player when its display name marks it as a mana potion. The
 * player's mana in spellManager.activePlayersMana goes up by Config.ManaPotion and is capped. The
 * held stack shrinks by one, and the stored ManaPotions count is set to what remains.
 */
package me.onCommand.ralmeLio;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Potions {

	/**
	 * Returns true only when the item's display name equals a blue "Mana", ignoring case. An item
	 * with no display name is treated as an empty name and returns false.
	 */
	public static boolean activatePotion(ItemStack istack, Player p, Main instance){
		boolean returnbool = false;
		String type = "";
		if(istack.getItemMeta().getDisplayName() != null){
			type = istack.getItemMeta().getDisplayName();
		}
		if(type.equalsIgnoreCase(ChatColor.BLUE + "Mana")){
			ManaPotion(p,instance);
			returnbool = true;
		}
		return returnbool;
	}
	
	public static void ManaPotion(Player p,Main instance){
		// A player with no mana entry starts at spellManager.MaxMana before the potion is added.
		if(!spellManager.activePlayersMana.containsKey(p)){
			spellManager.activePlayersMana.put(p, spellManager.MaxMana);
		}
		int mana = spellManager.activePlayersMana.get(p);
		mana = mana + instance.config.get_config_int("Config.ManaPotion");
		// Example: with 700 mana, ManaPotion 500 and MaxMana 1000, the total is 1200, which is at
		// least 1000, so the entry is set to spellManager.MaxMana.
		if(mana >= instance.config.get_config_int("Config.MaxMana") ){
			spellManager.activePlayersMana.put(p, spellManager.MaxMana);
		}else{
			spellManager.activePlayersMana.put(p, mana);
		}
		ItemStack potions = p.getInventory().getItemInHand();
		// A stack of 3 becomes 2, and 2 is stored as ManaPotions. A stack of 1 or 0 clears the
		// held slot and stores 0.
		if(potions.getAmount() != 1 && potions.getAmount() != 0){
			potions.setAmount(potions.getAmount() -1);
			p.getInventory().setItemInHand(potions);	
			instance.config.set_int(p, "ManaPotions", potions.getAmount());
		}else{
			p.getInventory().clear(p.getInventory().getHeldItemSlot());
			instance.config.set_int(p, "ManaPotions", 0);
		}
		p.updateInventory();
		p.sendMessage(ChatColor.BLUE + "+" + instance.config.get_config_int("Config.ManaPotion"));
	}

}
