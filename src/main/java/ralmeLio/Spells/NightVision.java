/*
 * Defines the NightVision spell as static settings and three static methods. add builds the item
 * that stands for the spell, isItem recognises that item by its type id, and Action casts it. A
 * cast gives the caster night vision and plays a particle effect. It then takes cost from the
 * shared mana map and stores cooldown under name in the caster's spell map.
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

public class NightVision
{
	public static int cooldown = 1;
	public static int cost = 60;
	public static String name = "NightVision";
	public static ItemStack add(Player p) 
	{
		ItemStack i = new ItemStack(370, 1);
		ItemMeta itemMeta = i.getItemMeta();
		itemMeta.setDisplayName(messages.item_format_msg(p, ChatColor.GREEN.toString(), name, cost));
		i.setItemMeta(itemMeta);
		return i;
	}
	public static void Action(Player p)
	{
		World w = p.getWorld();
		// 2000 ticks is 100 seconds at 20 ticks per second; amplifier 1 is level II, and false
		// turns the ambient flag off.
		p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 2000, 1, false));
		w.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 4);
		// The cost is subtracted without checking the balance. The caster must already have
		// entries in activePlayersMana and Main.users, or the unboxing or the get call throws.
		spellManager.activePlayersMana.put(p, spellManager.activePlayersMana.get(p)-cost);
		Main.users.get(p).spells.put(name, cooldown);
	}
	public static boolean isItem(ItemStack i)
	{
		if(i.getTypeId() == 370) return true;
		else return false;
	}
}
