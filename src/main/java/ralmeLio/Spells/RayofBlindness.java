/*
 * Implements RayofBlindness: Action blinds every player and every Creature within 10 blocks on
 * each axis of the caster. It then plays four smoke effects at the caster and records cost and
 * cooldown. Entities that are neither players nor Creatures, such as dropped items, are passed
 * over.
 */
package ralmeLio.Spells;

import java.util.List;

import me.onCommand.ralmeLio.Main;
import me.onCommand.ralmeLio.messages;
import me.onCommand.ralmeLio.spellManager;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.entity.Creature;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class RayofBlindness 
{
	public static int cooldown = 30;
	public static int cost = 75;
	public static String name = "RayofBlindness";
	public static ItemStack add(Player p) 
	{
		ItemStack i = new ItemStack(352, 1);
		ItemMeta itemMeta = i.getItemMeta();
		itemMeta.setDisplayName(messages.item_format_msg(p, ChatColor.GREEN.toString(), name, cost));
		i.setItemMeta(itemMeta);
		return i;
	}
	public static void Action(Player p)
	{
		List<Entity> ents = p.getNearbyEntities(10,10,10);
		for(Entity entity : ents)
		{
			// Players are matched by entity type and cast, and other mobs go through the Creature
			// check. Both get the same 100-tick (5 second) Blindness II.
			if(entity.getType()==EntityType.PLAYER)
			{
				Player pp = (Player)entity;
				pp.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 100, 1));
			}
			else if(entity instanceof Creature)
			{
				Creature c = (Creature)entity;
				c.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 100, 1));
			}
		}
		// For SMOKE the data value picks a direction, so the values 1 to 4 send puffs toward
		// different sides.
		p.getWorld().playEffect(p.getLocation(), Effect.SMOKE, 1);
		p.getWorld().playEffect(p.getLocation(), Effect.SMOKE, 2);
		p.getWorld().playEffect(p.getLocation(), Effect.SMOKE, 3);
		p.getWorld().playEffect(p.getLocation(), Effect.SMOKE, 4);
		spellManager.activePlayersMana.put(p, spellManager.activePlayersMana.get(p)-cost);
		Main.users.get(p).spells.put(name, cooldown);
	}
	public static boolean isItem(ItemStack i)
	{
		if(i.getTypeId() == 352) return true;
		else return false;
	}
}
