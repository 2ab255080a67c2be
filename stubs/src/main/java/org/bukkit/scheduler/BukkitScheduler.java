// Stand-in for Bukkit's scheduler, driven by tick().
package org.bukkit.scheduler;

import java.util.Map;
import java.util.TreeMap;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private final Map<Integer, Runnable> tasks = new TreeMap<>();
	private int lastId;
	private long now;

	/**
	 * Tasks run on the calling thread in id order, one tick per call, unlike Bukkit's worker
	 * threads.
	 */
	public void tick() {
		now++;
		new TreeMap<>(tasks).keySet().forEach(id -> tasks.getOrDefault(id, () -> {}).run());
	}

	public int scheduleAsyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		long first = now + Math.max(1, delay);
		tasks.put(++lastId, () -> {
			if (now >= first && (now - first) % period == 0) {
				task.run();
			}
		});
		return lastId;
	}

	public void runTaskLaterAsynchronously(JavaPlugin plugin, Runnable task, long delay) {
		scheduleAsyncRepeatingTask(plugin, task, delay, Long.MAX_VALUE);
	}

	public void runTask(JavaPlugin plugin, Runnable task) {
		runTaskLaterAsynchronously(plugin, task, 0);
	}

	public void cancelTask(int id) {
		tasks.remove(id);
	}
}
