/*
 * Handles the fly command for players: it checks permissions and balance, grants flight,
 * optionally charges the configured price, and schedules both an ending warning and the removal of
 * flight. Flight time and price are read into fields once, when the executor is built, while other
 * messages and flags are reread from config on each call. A one-second repeating task counts
 * toward the warning, and a delayed task ends flight and cancels that counter through the shared
 * task id.
 */
package br.selmero.Commands;

import br.selmero.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCMD implements CommandExecutor {
	
	/**
	 * Read when the executor is constructed, so Main.plugin must already be set; the string forms
	 * below fill the {time} and {price} placeholders.
	 */
	int flyTime = Main.plugin.getConfig().getInt("fly-time");
	double price = Main.plugin.getConfig().getDouble("price-to-fly");
	String time = Integer.toString(flyTime);
	String priceS = Double.toString(price);

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
		

		if (!(sender instanceof Player)) {
			return true;
		}
		final Player p = (Player) sender;
		
		// Any sender that is not an op, or that lacks the ignore permission, goes on to the
		// fly-permission check.
		if (!p.hasPermission(Main.plugin.getConfig().getString("ignore-permission")) || !p.isOp()) {
			if (!p.hasPermission(Main.plugin.getConfig().getString("permission-to-fly"))) {
				p.sendMessage(Main.plugin.getConfig().getString("without-permission").replace("&", "§"));
				return false;
			}
		} else {
			// ops holding the ignore permission are left alone
			return false;
		}
		if (cmd.getName().equalsIgnoreCase("fly")) {
			// The price is read fresh from config here, unlike the cached priceS shown in
			// messages.
			if (Main.economy.getBalance(p.getName()) >= Main.plugin.getConfig().getDouble("price-to-fly")) {

				if (Main.plugin.getConfig().getBoolean("show-title-in-screen")) {
					p.sendTitle(Main.plugin.getConfig().getString("first-title").replace("&", "§"),
							Main.plugin.getConfig().getString("second-title").replace("&", "§"));
				}
				if (Main.plugin.getConfig().getBoolean("play-sound")) {
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
				}
				
				// A literal backslash followed by n in the configured message becomes a real line
				// break.
				p.sendMessage(Main.plugin.getConfig().getString("fly-activated-message").replace("&", "§")
						.replace("{time}", time).replace("{price}", priceS).replace("\\n", "\n"));
				p.setAllowFlight(true);
				if (Main.plugin.getConfig().getBoolean("withdraw-player")) {
					Main.economy.withdrawPlayer(p.getName(), Main.plugin.getConfig().getDouble("price-to-fly"));
					p.sendMessage("\n" + Main.plugin.getConfig().getString("withdraw-message").replace("{price}", priceS).replace("&", "§"));
				}
				
				// Repeats every 20 ticks (one second), starting at once.
				final int[] task = new int[1];
				task[0] = Bukkit.getServer().getScheduler().scheduleAsyncRepeatingTask(Main.plugin, new Runnable() {
					// Counts completed runs; if warn-fly-ending is off, it keeps counting until
					// endFlight cancels the task.
					int seconds;

					@Override
					public void run() {
						// Warns when the count reaches fly-time minus 5, e.g. 60 gives a warning
						// at 55, then stops this task.
						if (seconds == flyTime - 5 && Main.plugin.getConfig().getBoolean("warn-fly-ending")) {
							p.sendMessage(Main.plugin.getConfig().getString("fly-ending").replace("&", "§"));
							Bukkit.getServer().getScheduler().cancelTask(task[0]);
						} else {
							seconds = seconds + 1;
						}
					}
				}, 0L, 20L);
				Runnable endFlight = new Runnable() {

					@Override
					public void run() {
						p.sendMessage(Main.plugin.getConfig().getString("fly-is-over").replace("&", "§"));
						p.setAllowFlight(false);
						Bukkit.getServer().getScheduler().cancelTask(task[0]);
						if (Main.plugin.getConfig().getBoolean("play-sound-in-over")) {
							p.playSound(p.getLocation(), Sound.ITEM_BREAK, 1.0F, 1.0F);
						}
					}
					
				};
				
				// Flight is removed after fly-time seconds, and the warning task with it.
				runTaskLater(flyTime, endFlight);
	
		

			} else {
				p.sendMessage(Main.plugin.getConfig().getString("insufficient-money").replace("&", "§"));
			}

		}
		
		
		return false;
	}
	
	
	/**
	 * Waits 20 ticks per second off the main thread, so 60 seconds becomes 1200 ticks, then hands
	 * the runnable to the main thread with runTask.
	 */
	public void runTaskLater( long seconds, Runnable runnable) {
		Bukkit.getServer().getScheduler().runTaskLaterAsynchronously(Main.plugin, () -> {
			Bukkit.getServer().getScheduler().runTask(Main.plugin, runnable);
		}, 20L * seconds);
	}
}
