// Stand-in for the Minecraft server.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {

	private static final ServicesManager servicesManager = new ServicesManager();
	private static final BukkitScheduler scheduler = new BukkitScheduler();

	public static Bukkit getServer() {
		// Makes a new object on each call, while Bukkit's getServer always returns the one running
		// Server.
		return new Bukkit();
	}

	public static CommandSender getConsoleSender() {
		return System.out::println;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}
}
