/*
 * Checks ChatCenter's padding through the line Steve receives: centered strips the "[Steve] "
 * prefix, and spaces counts the leading blanks that are left.
 */
package it.belsator.dev;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.belsator.dev.utils.ChatCenter;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

class ChatCenterTest extends ServerTest {

	/** The line that Steve sees for the text. */
	private String centered(String text) {
		ChatCenter.sendCenteredMessage(Bukkit.getPlayer("Steve"), text);
		return play().strip().substring("[Steve] ".length());
	}

	private int spaces(String text) {
		String line = centered(text);
		return line.length() - line.stripLeading().length();
	}

	@Test
	void textIsPaddedToTheMiddleOfTheChatLine() {
		play("join Steve");
		// WeNeed is six 6-pixel letters, 36 pixels, and the § codes add none: (320 - 36) / 2 / 4 =
		// 35. Sixty W make 360 pixels, so the padding is held at 0.
		assertEquals(" ".repeat(35) + "§cWe§fNeed", centered("&cWe&fNeed"));
		assertEquals(35, spaces("WeNeed"));
		assertTrue(spaces("WeNeedControl") < spaces("WeNeed"));
		assertTrue(spaces("iiiiii") > spaces("WeNeed"));
		assertEquals(0, spaces("W".repeat(60)));
	}
}
