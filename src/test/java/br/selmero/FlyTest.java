/*
 * Runs the plugin through the stub server with four players and compares everything printed
 * against one expected transcript. Ann and Eve have fly.use and enough money, so they are charged,
 * warned near the end and lose flight when time runs out. Bob is refused for lack of money and Cid
 * for lack of permission.
 */
package br.selmero;

import static org.junit.Assert.assertEquals;

import example.FlyServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class FlyTest {

	@Test
	public void sellsFlightUntilItIsOver() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// Player messages and the console sender both go to System.out, so swapping it here
		// captures the whole transcript; the original stream is put back before asserting so that
		// later output reaches the real console.
		System.setOut(new PrintStream(out));
		FlyServer.main(new String[] {"Ann:150:fly.use", "Eve:150:fly.use", "Bob:50:fly.use", "Cid:150"});
		System.setOut(console);
		String paid = "%1$s: title §aFly §7on\n%1$s: sound LEVEL_UP\n%1$s: §a60s for 100.0\nGo!\n%1$s: flight true\n%1$s: \n§a-100.0\n";
		String over = "%1$s: §cOver\n%1$s: flight false\n%1$s: sound ITEM_BREAK\n";
		assertEquals("§cEconomy plugin found: {}\n" + String.format(paid, "Ann") + String.format(paid, "Eve")
				+ "Bob: §cNo money\nCid: §cNo permission\nAnn: §e5s left\nEve: §e5s left\n"
				+ String.format(over, "Ann") + String.format(over, "Eve"), out.toString());
		// Ann starts with 150 and pays 100, so 50 should remain.
		assertEquals(50, Main.economy.getBalance("Ann"), 0);
	}
}
