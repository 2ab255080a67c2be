/*
 * Plugin entry point that looks up a Vault economy provider, exposes itself and the economy
 * through static fields, writes the default config and registers the fly executor.
 */
package br.selmero;

import br.selmero.Commands.FlyCMD;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public static Main plugin;
	public static Economy economy = null;

	@Override
	public void onEnable() {
		setupEconomy();
		// Set before setupCommands because FlyCMD reads config through this field in its field
		// initialisers.
		plugin = this;
		saveDefaultConfig();
		setupCommands();
	}

	@Override
	public void onDisable() {
		
	}
	
	private boolean setupEconomy() {
		RegisteredServiceProvider<Economy> economyProvider = getServer().getServicesManager()
				.getRegistration(Economy.class);

		if (economyProvider != null) {
			economy = economyProvider.getProvider();
			Bukkit.getConsoleSender().sendMessage("§cEconomy plugin found: " + economyProvider.getProvider());
		} else {
			Bukkit.getConsoleSender().sendMessage("§cEconomy plugin not found, the plugin will not work.");
		}

		// onEnable ignores this result, so startup continues with economy left null when no
		// provider is registered.
		return (economy != null);
	}
	
	private void setupCommands() {
		getCommand("fly").setExecutor(new FlyCMD());
	}

}
