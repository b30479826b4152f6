/*
 * Implements Sight: Action gives the caster Night Vision II for 600 ticks, which is 30 seconds. It
 * then deducts cost from the shared mana map and stores cooldown under name in the caster's spell
 * map, with no visual effect played.
 */
package ralmeLio.Spells;

import me.onCommand.ralmeLio.Main;
import me.onCommand.ralmeLio.messages;
import me.onCommand.ralmeLio.spellManager;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Sight 
{
	public static int cooldown = 25;
	public static int cost = 25;
	public static String name = "Sight";
	public static ItemStack add(Player p) 
	{
		ItemStack i = new ItemStack(120, 1);
		ItemMeta itemMeta = i.getItemMeta();
		itemMeta.setDisplayName(messages.item_format_msg(p, ChatColor.GRAY.toString(), name, cost));
		i.setItemMeta(itemMeta);
		return i;
	}
	public static void Action(Player p)
	{
		p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 600, 1));
		// The cost is subtracted without checking the balance; the caster needs entries in both
		// activePlayersMana and Main.users.
		spellManager.activePlayersMana.put(p, spellManager.activePlayersMana.get(p)-cost);
		Main.users.get(p).spells.put(name, cooldown);
	}
	public static boolean isItem(ItemStack i)
	{
		if(i.getTypeId() == 120) return true;
		else return false;
	}
}
