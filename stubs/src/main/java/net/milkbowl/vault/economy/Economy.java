// Stand-in for Vault's economy.
package net.milkbowl.vault.economy;

import java.util.HashMap;

public class Economy extends HashMap<String, Double> {

	public double getBalance(String name) {
		return getOrDefault(name, 0.0);
	}

	/**
	 * Returns nothing here, unlike Vault's, which returns an EconomyResponse.
	 */
	public void withdrawPlayer(String name, double amount) {
		put(name, getBalance(name) - amount);
	}
}
