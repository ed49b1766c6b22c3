/*
 * Checks that a tapped excrement is cleaned for experience and a coin, and how experience carries
 * over levels. tapExcrement presses and releases with no idle after it, so the asserts see the
 * state straight after the tap, before the loop moves on. A fresh game starts with 50 coins and no
 * experience.
 */
package sk.minotra.pow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import sk.minotra.pow.util.Rectangle;

/** Jobs 9 (excrement, cleaned by a tap) and 12 (levels and their shower of coins). */
public class ExcrementTest extends PetTestBase {

	/** A tap on the excrement as the player gives it, without letting the loop run after it. */
	private void tapExcrement() {
		Rectangle r = rect("rectExcrement");
		press(r.getCenterX(), r.getCenterY());
		X.mainCanvas.pointerReleased(r.getCenterX(), r.getCenterY());
	}

	@Test
	public void excrementAppearsAndATapCleansItForXpAndCoins() {
		launchToRooms();
		keepSetting("excrementRandomNumber", 60L, "the excrement", () -> is("hasExcrement"));
		tapExcrement();
		assertFalse(is("hasExcrement"));
		assertEquals(5, getInt("experience"));
		assertTrue("the next one comes a minute or more later", (Long) get("excrementRandomNumber") > 50000);
		// The 3 coins for cleaning arrive with the coin, not with the tap.
		assertEquals("coins counted when the coin arrives", 50, getInt("coins"));
		waitFor("the coin at the counter", () -> !is("coinAnim"));
		assertEquals(53, getInt("coins"));
	}

	@Test
	public void xpPastTheThresholdRaisesTheLevelAndCoinsFlyToTheCounter() {
		launchToRooms();
		set("experience", 48);
		set("hasExcrement", true);
		tapExcrement();
		// 48 plus the 5 for cleaning passes the first threshold of 50, leaving 3.
		assertEquals(1, getInt("lvl"));
		assertEquals(3, getInt("experience"));
		assertTrue(is("newLevel"));
		assertEquals(50, getInt("coins"));
		waitFor("the shower's end", () -> !is("newLevel") && !is("coinAnim"));
		// The level's shower adds 100 coins on top of the 3 for cleaning.
		assertEquals(50 + 3 + 10 * 10, getInt("coins"));
	}

	@Test
	public void bigXpCarriesOverSeveralLevelsAndStopsAtTheLast() {
		launchToRooms();
		set("experience", 170);
		set("hasExcrement", true);
		tapExcrement();
		assertEquals(3, getInt("lvl"));
		// 170 + 5 = 175 pays the thresholds 50, 55 and 60 of levels 1 to 3, leaving 10.
		assertEquals(175 - 50 - 55 - 60, getInt("experience"));

		waitFor("the shower's end", () -> !is("newLevel"));
		set("lvl", 50);
		set("experience", 299);
		set("hasExcrement", true);
		tapExcrement();
		// Level 50 is the last, so 299 + 5 = 304 is kept whole and no level is gained.
		assertEquals(50, getInt("lvl"));
		assertEquals(304, getInt("experience"));
	}
}
