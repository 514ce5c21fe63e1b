/*
 * Checks the /funjump, /funcolor and /funvanish commands end to end by scripting player actions
 * for Server.main and asserting its full output. The cases cover refusing the console and
 * non-operators, the double jump cycle, setting and listing chat colors, colored chat, and
 * vanishing from players who are online or who join later.
 */
package me.solvilor.funcommands;

import static org.bukkit.ChatColor.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

// Each test feeds the stand-in server's input lines and compares all that it prints.
public class FunCommandsTest
{
	/**
	 * Expected start of a message sent to alice; a fresh Main is built only to read its prefix.
	 */
	String alice = "[alice] " + new Main().prefix;

	void check(String input, String... expected) throws Exception
	{
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
		// UTF-8 on both sides keeps the section sign in color codes intact when the output is
		// decoded for comparison.
		System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
		Server.main(new String[0]);
		System.setOut(out);
		// Trimming drops the newline after the last printed line.
		assertEquals(String.join("\n", expected), bytes.toString(StandardCharsets.UTF_8).trim());
	}
	@Test
	void consoleAndPlayersWithoutPermissionAreRefused() throws Exception
	{
		String console = "[console] " + RED + "You must be a player to preform this command!";
		String bob = "[bob] " + new Main().prefix + RED + "You do not have permission to preform this command!";
		// Lines with no name come from the console, and bob never ran op, so each of the six
		// commands is refused.
		check("/funjump\n/funcolor\n/funvanish\nbob /funjump\nbob /funcolor\nbob /funvanish", console, console, console, bob, bob, bob);
	}
	@Test
	void doubleJumpLaunchesOnceUntilLanding() throws Exception
	{
		String launched = "alice launched, velocity 0.0,1.0,0.0";
		// The first jump launches and withdraws flight, so the second prints nothing; landing
		// restores flight for one more launch; once the command turns it off, landing no longer
		// restores flight and the last jump is silent.
		check("alice op\nalice /funjump\nalice jump\nalice jump\nalice land\nalice jump\nalice /funjump\nalice land\nalice jump",
			alice + DARK_GRAY + "You can now " + GREEN + "Double Jump!", launched, launched,
			alice + DARK_GRAY + "You can no longer " + RED + "Double Jump!");
	}
	@Test
	void funcolorSetsSwitchesClearsAndLists() throws Exception
	{
		check("alice op\nalice /funcolor gold\nalice /funcolor blue\nalice /funcolor blue\nalice /funcolor\nalice /funcolor view",
			alice + DARK_GRAY + "You can now chat in " + GOLD + "Gold!",
			alice + DARK_GRAY + "You can now chat in " + BLUE + "Blue!",
			alice + DARK_GRAY + "You can no longer talk in " + BLUE + "Blue!",
			alice + DARK_GRAY + "Invalid Usage: " + GREEN + "/funcolor <view|chatcolor>",
			alice + GOLD + "Available Colors: ",
			"[alice] " + GOLD + "Gold", "[alice] " + BLUE + "Blue", "[alice] " + GREEN + "Green", "[alice] " + AQUA + "Aqua", "[alice] " + RED + "Red");
	}
	@Test
	void chatComesOutInThePlayersColor() throws Exception
	{
		check("alice op\nalice chat hi\nalice /funcolor red\nalice chat hi\nbob chat hi",
			"<alice> hi", alice + DARK_GRAY + "You can now chat in " + RED + "Red!", "<alice> " + RED + "hi", "<bob> hi");
	}
	@Test
	void vanishHidesFromOnlineAndLaterPlayers() throws Exception
	{
		// Bob is online when alice vanishes and carol joins afterwards, so both are hidden from
		// her and both see her again.
		check("alice op\nbob join\nalice /funvanish\ncarol join\nalice /funvanish",
			"alice hidden from bob",
			alice + DARK_GRAY + "You are now " + GREEN + "Vanished!",
			alice + RED + "Warning! In the event the server is reloaded or you leave, double vanish to be visible!",
			"alice hidden from carol", "alice shown to bob", "alice shown to carol",
			alice + DARK_GRAY + "You are no longer " + RED + "Vanished!");
	}
}
