// Stand-in for the server's part: enables the plugin and lets players type /fly.
package example;

import java.util.Arrays;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class FlyServer {

	public static void main(String[] args) throws Exception {
		Economy economy = new Economy();
		Bukkit.getServer().getServicesManager().put(Economy.class, () -> economy);
		// Unlike Bukkit, which reads the main class from plugin.yml, the class name is fixed here.
		JavaPlugin plugin = (JavaPlugin) Class.forName("br.selmero.Main").newInstance();
		plugin.onEnable();
		for (String arg : args) {
			String[] parts = arg.split(":");
			economy.put(parts[0], Double.valueOf(parts[1]));
			plugin.getCommand("fly").execute(new Player(parts[0], false, Arrays.copyOfRange(parts, 2, parts.length)), "fly", new String[0]);
		}
		for (int tick = 0; tick <= 20 * plugin.getConfig().getInt("fly-time"); tick++) {
			Bukkit.getServer().getScheduler().tick();
		}
	}
}
