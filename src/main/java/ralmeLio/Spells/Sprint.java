/*
 * Implements Sprint: Action gives the caster Speed II for 400 ticks (20 seconds) with the ambient
 * flag off and plays an ender-signal effect at the caster. It then charges cost and records
 * cooldown in the shared maps. add builds the spell's item and isItem matches it by type id.
 */
package ralmeLio.Spells;

import me.onCommand.ralmeLio.Main;
import me.onCommand.ralmeLio.messages;
import me.onCommand.ralmeLio.spellManager;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Sprint 
{
	public static int cooldown = 15;
	public static int cost = 60;
	public static String name = "Sprint";
	public static ItemStack add(Player p) 
	{
		ItemStack i = new ItemStack(288, 1);
		ItemMeta itemMeta = i.getItemMeta();
		itemMeta.setDisplayName(messages.item_format_msg(p, ChatColor.GREEN.toString(), name, cost));
		i.setItemMeta(itemMeta);
		return i;
	}
	public static void Action(Player p)
	{
		World w = p.getWorld();
		p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 400, 1, false));
		w.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 4);
		spellManager.activePlayersMana.put(p, spellManager.activePlayersMana.get(p)-cost);
		// Storing cooldown under name replaces any earlier value for this spell in the caster's
		// map.
		Main.users.get(p).spells.put(name, cooldown);
	}
	public static boolean isItem(ItemStack i)
	{
		if(i.getTypeId() == 288) return true;
		else return false;
	}
}
