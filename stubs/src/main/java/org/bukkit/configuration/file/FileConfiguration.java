// Stand-in for Bukkit's configuration.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object> {

	public String getString(String path) {
		return (String) get(path);
	}

	/**
	 * A missing key throws here, while Bukkit returns 0 or false, and dotted paths are not
	 * followed.
	 */
	public int getInt(String path) {
		return ((Number) get(path)).intValue();
	}

	public double getDouble(String path) {
		return ((Number) get(path)).doubleValue();
	}

	public boolean getBoolean(String path) {
		return (Boolean) get(path);
	}
}
