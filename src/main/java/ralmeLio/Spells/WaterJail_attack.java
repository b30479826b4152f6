package ralmeLio.Spells;

import java.util.ArrayList;
import java.util.List;

import me.onCommand.ralmeLio.Main;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

/**
 * One cast of WaterJail: cages the nearest other player or creature within 10 blocks of the caster
 * in glass, with water where it stands, and after 100 ticks (5 seconds) puts the old blocks back.
 */
public class WaterJail_attack 
{
	List<Block> blocks = new ArrayList<Block>();
	List<Integer> types = new ArrayList<Integer>();
	List<Byte> datas = new ArrayList<Byte>();
	int ticks = 0;
	public WaterJail_attack(Player caster)
	{
		Location c = caster.getLocation();
		LivingEntity target = null;
		for(Entity e : caster.getNearbyEntities(10,10,10))
		{
			if(e instanceof LivingEntity && (target == null || e.getLocation().distance(c) < target.getLocation().distance(c)))
				target = (LivingEntity)e;
		}
		if(target == null) return;
		Location l = target.getLocation();
		// A 3x3 cage from the floor below the feet to the roof above the head; the two blocks the
		// target stands in fill with water.
		for(int x = -1; x <= 1; x++)
		{
			for(int y = -1; y <= 2; y++)
			{
				for(int z = -1; z <= 1; z++)
				{
					Block b = l.getWorld().getBlockAt(l.getBlockX()+x, l.getBlockY()+y, l.getBlockZ()+z);
					blocks.add(b);
					types.add(b.getTypeId());
					datas.add(b.getData());
					b.setTypeId(x == 0 && z == 0 && (y == 0 || y == 1) ? 9 : 20);
				}
			}
		}
	}
	/**
	 * Returns true when the attack is over: at once with nobody caged, else after 100 ticks.
	 */
	public boolean Update(Main m)
	{
		if(blocks.isEmpty()) return true;
		if(++ticks < 100) return false;
		for(int i = 0; i < blocks.size(); i++)
		{
			blocks.get(i).setTypeIdAndData(types.get(i), datas.get(i), false);
		}
		return true;
	}
}
