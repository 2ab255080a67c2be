// Stand-in for Bukkit's registered service.
package org.bukkit.plugin;

public interface RegisteredServiceProvider<T> {

	T getProvider();
}
