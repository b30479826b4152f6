/*
 * Builds the LeafBlending icon and casts the spell. The caster becomes invisible for 30 seconds, a
 * block-break sound with particles plays, 75 mana is taken and a 60-second cooldown is stored.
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

public class LeafBlending 
{
	public static int cooldown = 60;
	public static int cost = 75;
	public static String name = "LeafBlending";
	public static ItemStack add(Player p) 
	{
		// Item id 18 is also what isItem matches, so the two must change together.
		ItemStack i = new ItemStack(18, 1);
		ItemMeta itemMeta = i.getItemMeta();
		itemMeta.setDisplayName(messages.item_format_msg(p, ChatColor.GREEN.toString(), name, cost));
		i.setItemMeta(itemMeta);
		return i;
	}
	public static void Action(Player p)
	{
		// 600 ticks is 30 seconds.
		p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 600, 1, false));
		// The data value 18 picks the same block id the icon uses for the sound and particles.
		p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, 18);
		spellManager.activePlayersMana.put(p, spellManager.activePlayersMana.get(p)-cost);
		Main.users.get(p).spells.put(name, cooldown);
	}
	public static boolean isItem(ItemStack i)
	{
		if(i.getTypeId() == 18) return true;
		else return false;
	}
}
