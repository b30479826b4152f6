/*
 * Implements Satisfy: Action sets the caster's health and food to 20 and plays a potion-break
 * effect. It then deducts cost from the shared mana map and stores cooldown under name. add builds
 * the spell's item and isItem matches it by type id.
 */
package ralmeLio.Spells;

import me.onCommand.ralmeLio.Main;
import me.onCommand.ralmeLio.messages;
import me.onCommand.ralmeLio.spellManager;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Satisfy 
{
	public static int cooldown = 50;
	public static int cost = 125;
	public static String name = "Satisfy";
	public static ItemStack add(Player p) 
	{
		ItemStack i = new ItemStack(382, 1);
		ItemMeta itemMeta = i.getItemMeta();
		itemMeta.setDisplayName(messages.item_format_msg(p, ChatColor.GREEN.toString(), name, cost));
		i.setItemMeta(itemMeta);
		return i;
	}
	public static void Action(Player p)
	{
		// 20 is full for the default max health; if the player's max health is lower, setHealth
		// throws.
		p.setHealth(20);
		p.setFoodLevel(20);
		p.getWorld().playEffect(p.getLocation(), Effect.POTION_BREAK, 1);
		spellManager.activePlayersMana.put(p, spellManager.activePlayersMana.get(p)-cost);
		Main.users.get(p).spells.put(name, cooldown);
	}
	public static boolean isItem(ItemStack i)
	{
		if(i.getTypeId() == 382) return true;
		else return false;
	}

}
