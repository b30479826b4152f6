/*
 * Implements the Punch spell: Action hits every other player within 10 blocks on each axis of the
 * caster and ignores entities that are not players. Each victim loses 6 health, clamped at 0, and
 * is slowed. A grass step effect plays at each victim and then at the caster, and after that cost
 * and cooldown are recorded.
 */
package ralmeLio.Spells;

import java.util.List;

import me.onCommand.ralmeLio.Main;
import me.onCommand.ralmeLio.messages;
import me.onCommand.ralmeLio.spellManager;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Punch 
{
	public static int cooldown = 15;
	public static int cost = 50;
	public static String name = "Punch";
	public static ItemStack add(Player p) 
	{
		ItemStack i = new ItemStack(Material.WOOD_SWORD, 1);
		ItemMeta itemMeta = i.getItemMeta();
		itemMeta.setDisplayName(messages.item_format_msg(p, ChatColor.GRAY.toString(), name, cost));
		i.setItemMeta(itemMeta);
		return i;
	}
	public static void Action(Player p)
	{
		World w = p.getWorld();
		// getNearbyEntities leaves out the caster, so the caster is never hit by its own cast.
		List<Entity> ents = p.getNearbyEntities(10,10,10);
		for(Entity entity : ents)
		{
			if(entity.getType()==EntityType.PLAYER)
			{
				Player pp = (Player)entity;
				// The cast drops fractional health, so a victim at 7.5 becomes 7 and then 1 before
				// the set.
				int newhealth = (int)pp.getHealth();
				if(newhealth>0)newhealth-=6;
				// A victim at 4 drops to -2 and is clamped to 0; one already at 0 skips the
				// subtraction and stays at 0.
				if(newhealth<0) pp.setHealth(0);
				else pp.setHealth(newhealth);
				// 60 ticks is 3 seconds; amplifier 3 is Slowness IV.
				pp.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 60, 3));
				w.playEffect(pp.getLocation(), Effect.STEP_SOUND, Material.GRASS);
			}
		}
		w.playEffect(p.getLocation(), Effect.STEP_SOUND, Material.GRASS);
		spellManager.activePlayersMana.put(p, spellManager.activePlayersMana.get(p)-cost);
		Main.users.get(p).spells.put(name, cooldown);
	}
	public static boolean isItem(ItemStack i)
	{
		if(i.getTypeId() == Material.WOOD_SWORD.getId()) return true;
		else return false;
	}
}
