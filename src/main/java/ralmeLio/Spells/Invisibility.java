/*
 * Builds the Invisibility icon and casts the spell. The caster becomes invisible for 100 seconds,
 * smoke plays, 125 mana is taken and a 120-second cooldown is stored under the spell's name.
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
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Invisibility 
{
	public static int cooldown = 120;
	public static int cost = 125;
	public static String name = "Invisibility";
	public static ItemStack add(Player p) 
	{
		// Item id 402 is also what isItem matches, so the two must change together.
		ItemStack i = new ItemStack(402, 1);
		ItemMeta itemMeta = i.getItemMeta();
		itemMeta.setDisplayName(messages.item_format_msg(p, ChatColor.GREEN.toString(), name, cost));
		i.setItemMeta(itemMeta);
		return i;
	}
	public static void Action(Player p)
	{
		// 2000 ticks is 100 seconds.
		p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 2000, 1, false));
		p.getWorld().playEffect(p.getLocation(), Effect.SMOKE, 4);
		// Mana is taken after the effect is added, and nothing here checks how much is stored.
		spellManager.activePlayersMana.put(p, spellManager.activePlayersMana.get(p)-cost);
		Main.users.get(p).spells.put(name, cooldown);
	}
	public static boolean isItem(ItemStack i)
	{
		if(i.getTypeId() == 402) return true;
		else return false;
	}
}
