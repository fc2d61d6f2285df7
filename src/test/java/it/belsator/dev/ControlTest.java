/*
 * Checks /control: the help page for holders of the command node, putting a player under control
 * and teleporting them and the sender to the saved spots, /control stop, and what happens to the
 * chat, block changes and quitting of a player under control. The tests read the printed output,
 * where lines a player got start with "[name] ", and teleports, console commands and cancelled
 * events appear as plain lines.
 */
package it.belsator.dev;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class ControlTest extends ServerTest {

	@Test
	void helpNeedsTheControlNode() {
		String out = play("join Alex", "perm Alex weneedcontrol.controlcmd", "join Bob", "say Alex /control", "say Bob /control");
		assertTrue(sent(out, "Alex", "HelpPage"));
		// count with an empty text matches every line Bob got, so 0 means he got nothing at all,
		// not even a refusal.
		assertEquals(0, count(out, "Bob", ""));
	}

	@Test
	void controlMovesThePlayerAndTheStaffToTheSavedSpots() {
		// Ghost never joined, and no spot is saved yet, so control of Alex still sends the staff
		// lines but no teleport is printed.
		String unset = play("join Steve op", "join Alex", "say Steve /control Ghost", "say Steve /control Alex");
		assertEquals(1, count(unset, "Steve", "Ghost is not online"));
		assertTrue(sent(unset, "Steve", "MsgStaffControlON"));
		assertFalse(unset.contains("teleported"));
		play("move Steve 10 65 -3 90 15", "say Steve /admincontrol setloc victim", "move Steve 1 2 3", "say Steve /admincontrol setloc staffer");
		String out = play("say Steve /control Alex");
		assertTrue(sent(out, "Alex", "VictimControlON"));
		assertTrue(sent(out, "Steve", "MsgStaffControlON"));
		assertTrue(out.contains("Alex teleported to world 10.0 65.0 -3.0 90.0 15.0"));
		// The staffer spot was saved after a move with no facing, so its yaw and pitch are 0.0.
		assertTrue(out.contains("Steve teleported to world 1.0 2.0 3.0 0.0 0.0"));
	}

	@Test
	void stopReleasesOnlyAPlayerUnderControl() {
		play("join Steve op", "join Alex", "say Steve /control Alex");
		String out = play("say Steve /control stop Alex");
		assertTrue(sent(out, "Alex", "VictimFree"));
		// The "console: " prefix marks a command run as the console, so releasing Alex dispatches
		// spawn Alex.
		assertTrue(out.contains("console: spawn Alex"));
		// After one stop Alex is no longer under control, so a second stop is refused like one for
		// a player who never joined.
		assertEquals(1, count(play("say Steve /control stop Alex"), "Steve", "Alex is not under control"));
		assertEquals(1, count(play("say Steve /control stop Ghost"), "Steve", "Ghost is not under control"));
	}

	@Test
	void chatUnderControlReachesOnlyHoldersOfTheControlNode() {
		// Steve is no operator but holds the control node; Bob holds nothing.
		play("join Steve", "perm Steve weneedcontrol.controlcmd", "join Alex", "join Bob", "say Steve /control Alex");
		String chat = play("say Alex hello");
		assertTrue(chat.contains("Alex: chat message cancelled"));
		assertEquals(1, count(chat, "Steve", "§7[§cControl§7] §eAlex §7hello"));
		assertEquals(0, count(chat, "Bob", "hello"));
		assertEquals(1, count(chat, "Alex", "hello §7>> §cStaff"));
		// Bob is not under control, so his chat is not cancelled and reaches Steve in the server's
		// normal form.
		assertEquals(1, count(play("say Bob hi"), "Steve", "<Bob> hi"));
	}

	@Test
	void blocksOfAPlayerUnderControlAreCancelled() {
		// Steve, who started the control, still breaks and places blocks.
		String out = play("join Steve op", "join Alex", "say Steve /control Alex", "break Alex", "place Alex", "break Steve", "place Steve");
		assertTrue(out.contains("Alex: cancelled break of a block"));
		assertTrue(out.contains("Alex: cancelled place of a block"));
		assertTrue(out.contains("Steve broke a block"));
		assertTrue(out.contains("Steve placed a block"));
	}

	@Test
	void quitUnderControlRunsTheQuitCommand() {
		play("join Steve op", "join Alex", "join Bob", "say Steve /control Alex");
		// Kept before the quit because the server's map drops Alex when he leaves.
		Player alex = Bukkit.getPlayer("Alex");
		String out = play("quit Alex", "quit Bob");
		assertTrue(out.contains("console: ban Alex Logged out while under control"));
		assertFalse(out.contains("console: ban Bob"));
		assertFalse(Main.hacker.contains(alex));
	}
}
