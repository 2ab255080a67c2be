// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

	private final Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	private final File configFile = new File("plugins/" + description.get("name"), "config.yml");
	private final Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Bukkit getServer() {
		return Bukkit.getServer();
	}

	public Command getCommand(String name) {
		return ((Map<?, ?>) description.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, Command::new) : null;
	}

	public void saveDefaultConfig() {
		try {
			if (!configFile.exists()) {
				configFile.getParentFile().mkdirs();
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
			}
			// Unlike Bukkit, loading happens here rather than lazily in getConfig, so getConfig
			// gives null until this has run.
			config = new Yaml().loadAs(new String(Files.readAllBytes(configFile.toPath())), FileConfiguration.class);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public FileConfiguration getConfig() {
		return config;
	}
}
