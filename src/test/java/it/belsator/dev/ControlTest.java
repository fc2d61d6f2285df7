package it.belsator.dev;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ControlTest extends ServerTest {

	@Test
	void blocksOfAPlayerUnderControlAreCancelled() {
		String out = play("join Steve op", "join Alex", "say Steve /control Alex", "break Alex", "place Alex", "break Steve", "place Steve");
		assertTrue(out.contains("Alex: cancelled break of a block"));
		assertTrue(out.contains("Alex: cancelled place of a block"));
		assertTrue(out.contains("Steve broke a block"));
		assertTrue(out.contains("Steve placed a block"));
	}
}
