// Stand-in for Bukkit's services manager.
package org.bukkit.plugin;

import java.util.HashMap;

public class ServicesManager extends HashMap<Class<?>, RegisteredServiceProvider<?>> {

	/**
	 * Keeps one provider per service, while Bukkit can keep several and picks the highest
	 * priority.
	 */
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		return (RegisteredServiceProvider<T>) get(service);
	}
}
