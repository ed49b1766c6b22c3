package sk.minotra.pow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends GameTestBase {

	@Test
	public void firstRunOpensTheTutorialAndQuitLeadsToTheRooms() {
		launchToRooms();
		assertFalse(is("isTutorial"));
		assertEquals(0, getInt("screenRoom"));
	}

	@Test
	public void secondTest() {
		launchToRooms();
		assertEquals(50, getInt("coins"));
	}
}
