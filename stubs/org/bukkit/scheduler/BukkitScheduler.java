// Stand-in for the Bukkit API: the Minecraft server is not rebuilt here.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

/** Runs tasks as the server ticks, 20 ticks a second. */
public class BukkitScheduler {
	private final List<Runnable> tasks = new ArrayList<Runnable>();
	/** For each task: the tick it runs next and its period, 0 for once. */
	private final List<long[]> times = new ArrayList<long[]>();
	private long tick;

	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.add(task);
		times.add(new long[] { tick + Math.max(delay, 1), period });
	}

	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		scheduleSyncRepeatingTask(plugin, task, delay, 0);
	}

	/** One tick: runs the tasks due, in the order they were scheduled. */
	public void tick() {
		tick++;
		for (int i = 0; i < tasks.size(); i++) {
			long[] time = times.get(i);
			if (time[0] != tick)
				continue;
			tasks.get(i).run();
			time[0] += time[1];
			if (time[1] == 0) {
				tasks.remove(i);
				times.remove(i--);
			}
		}
	}
}
