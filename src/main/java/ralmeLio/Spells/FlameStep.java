package ralmeLio.Spells;

import java.util.HashMap;

import me.onCommand.ralmeLio.Main;
import me.onCommand.ralmeLio.messages;
import me.onCommand.ralmeLio.spellManager;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class FlameStep 
{
	public static int cooldown = 40;
	public static int cost = 100;
	public static String name = "FlameStep";
	/**
	 * Fires still burning, each with the ticks it has left.
	 */
	public static HashMap<Block, Integer> fires = new HashMap<Block, Integer>();
	/**
	 * Casters who still set fire where they walk, each with the ticks left.
	 */
	public static HashMap<Player, Integer> walkers = new HashMap<Player, Integer>();
	public static ItemStack add(Player p) 
	{
		ItemStack i = new ItemStack(51, 1);
		ItemMeta itemMeta = i.getItemMeta();
		itemMeta.setDisplayName(messages.item_format_msg(p, ChatColor.GOLD.toString(), name, cost));
		i.setItemMeta(itemMeta);
		return i;
	}
	public static void Action(Player p)
	{
		// 200 ticks is 10 seconds of burning steps.
		walkers.put(p, 200);
		p.getWorld().playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 1);
		spellManager.activePlayersMana.put(p, spellManager.activePlayersMana.get(p)-cost);
		Main.users.get(p).spells.put(name, cooldown);
	}
	/**
	 * Each tick, fire where each caster stands, burning for 100 ticks (5 seconds).
	 */
	public static void Update()
	{
		for(Object o : walkers.keySet().toArray())
		{
			Player p = (Player)o;
			BlazingStrike.setFire(p.getLocation().getBlock(), fires, 100);
			walkers.put(p, walkers.get(p)-1);
			if(walkers.get(p) == 0) walkers.remove(p);
		}
		BlazingStrike.Update(fires);
	}
	public static boolean isItem(ItemStack i)
	{
		if(i.getTypeId() == 51) return true;
		else return false;
	}
}
