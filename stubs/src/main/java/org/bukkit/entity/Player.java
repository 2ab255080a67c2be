// Stand-in for a player: prints what reaches the player.
package org.bukkit.entity;

import java.util.Arrays;

import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	private final boolean op;
	private final String[] permissions;

	public Player(String name, boolean op, String... permissions) {
		this.name = name;
		this.op = op;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	public boolean hasPermission(String permission) {
		return op || Arrays.asList(permissions).contains(permission);
	}

	public void sendMessage(String message) {
		// Prints the name and the text, where Bukkit would show the text in the player's chat.
		System.out.println(name + ": " + message);
	}

	public void sendTitle(String title, String subtitle) {
		sendMessage("title " + title + " " + subtitle);
	}

	public Object getLocation() {
		// Always null here, while Bukkit gives the player's Location.
		return null;
	}

	public void playSound(Object location, Sound sound, float volume, float pitch) {
		sendMessage("sound " + sound);
	}

	public void setAllowFlight(boolean flight) {
		sendMessage("flight " + flight);
	}
}
