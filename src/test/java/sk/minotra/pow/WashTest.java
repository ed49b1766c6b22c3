package sk.minotra.pow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import sk.minotra.pow.util.Particles;
import sk.minotra.pow.util.Rectangle;

/** Job 7: washing the pet in the bathroom (room 4) with the soap and the sprinkler. */
public class WashTest extends GameTestBase {

	private void toBathroom() {
		Rectangle left = ((Rectangle[]) get("rectArrowsTop"))[0];
		tap(left.getCenterX(), left.getCenterY());
		assertEquals(4, getInt("screenRoom"));
	}

	/** Waits for two frames of the game's loop, so it has seen the latest input. */
	private void frames() {
		for (int i = 0; i < 2; i++) {
			long t = ((Number) get("timer")).longValue();
			waitFor("a frame", () -> ((Number) get("timer")).longValue() != t);
		}
	}

	/** Drags the soap (the centre option) over the given foam cells of the pet and lets it go. */
	private void soap(int... cells) {
		Rectangle soap = rect("rectOption");
		Rectangle[] areas = (Rectangle[]) get("rectDirty");
		press(soap.getCenterX(), soap.getCenterY());
		for (int c : cells) {
			X.mainCanvas.pointerDragged(areas[c].getCenterX(), areas[c].getCenterY());
			frames();
		}
		X.mainCanvas.pointerReleased(soap.getCenterX(), soap.getCenterY());
		frames();
	}

	private Rectangle sprinklerButton() {
		return ((Rectangle[]) get("rectBotBtns"))[0];
	}

	/** Drags the held sprinkler (centre x, y) and lets the loop see it. */
	private void holdSprinklerAt(int x, int y) {
		X.mainCanvas.pointerDragged(x, y);
		frames();
	}

	/** Sweeps the held sprinkler just above the pet, its centre from x0 to x1 and back, until done. */
	private void sweep(int x0, int x1, BooleanSupplier done) {
		int y = rect("rectPow").y - 40;
		long end = System.currentTimeMillis() + 20000;
		for (int i = 0; !done.getAsBoolean(); i++) {
			if (System.currentTimeMillis() > end) {
				fail("the sweep did not finish");
			}
			int step = i % (2 * ((x1 - x0) / 28 + 1));
			int k = Math.min(step, 2 * ((x1 - x0) / 28 + 1) - 1 - step);
			holdSprinklerAt(x0 + k * 28, y);
		}
	}

	private boolean[] foam() {
		return (boolean[]) get("isFoamed");
	}

	private int drops() {
		return ((Particles) get("particles")).activeParticles();
	}

	private MediaPlayer shower() {
		return ((MediaPlayer[]) read(MainCanvas.soundManager, "musicPlayers"))[Sounds.MUSIC_SHOWER];
	}

	@Test
	public void soapFoamsThePetAndTheSprinklerWashesItOffForXpCoinsAndMood() {
		launchToRooms();
		assertTrue("a new game's pet is dirty", is("needCleaning"));
		set("isSound", true); // a new game starts with sound off
		MainCanvas.soundManager.SetSoundOn(true);
		toBathroom();
		soap(0, 1, 2, 3, 7, 6, 5, 4, 8, 9, 10, 11, 15, 14, 13, 12);
		for (int c = 0; c < 16; c++) {
			assertEquals("foam on cell " + c, !(c == 5 || c == 6 || c == 9 || c == 10), foam()[c]);
		}
		assertTrue(is("needShower"));

		int xp = getInt("experience"), mood = getInt("mood"), coins = getInt("coins");
		Rectangle button = sprinklerButton();
		press(button.getCenterX(), button.getCenterY());
		boolean[] rained = new boolean[1];
		// over the left of the pet only: the drops wash the left column, the rest stays foamed
		sweep(142, 170, () -> (rained[0] |= drops() > 0) && !foam()[0] && !foam()[4] && !foam()[8] && !foam()[12]);
		assertTrue(rained[0]);
		assertTrue(foam()[3] && foam()[7] && foam()[11] && foam()[15]);
		assertEquals("no pay while foam is left", xp, getInt("experience"));
		MediaPlayer shower = shower();
		assertNotNull("the shower sound", shower);
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(shower).getState());

		sweep(142, 402, () -> !is("needShower"));
		frames(); // the frame that washed the last foam pays after it clears needShower
		for (int c = 0; c < 16; c++) {
			assertFalse("foam left on cell " + c, foam()[c]);
		}
		assertEquals(xp + 5, getInt("experience"));
		assertTrue(getInt("mood") >= mood + 4); // +5, less at most one tick of time
		assertFalse(is("needCleaning"));
		assertFalse(is("isDirty"));

		X.mainCanvas.pointerReleased(button.getCenterX(), button.getCenterY());
		assertEquals(button.x, rect("rectSprinkler").x);
		assertEquals(button.y, rect("rectSprinkler").y);
		waitFor("the coins", () -> getInt("coins") == coins + 3);
		waitFor("the drops to die out", () -> drops() == 0);
		waitFor("the shower sound to stop",
				() -> shower() == null && shadowOf(shower).getState() == ShadowMediaPlayer.State.END);
	}

	@Test
	public void theSprinklerRainsOnlyAboveThePetAndAnUnneededWashPaysNothing() {
		launchToRooms();
		set("isDirty", false);
		set("needCleaning", false);
		toBathroom();
		soap(0);
		assertTrue(foam()[0]);
		int xp = getInt("experience"), mood = getInt("mood"), coins = getInt("coins");

		Rectangle button = sprinklerButton();
		Rectangle pow = rect("rectPow");
		press(button.getCenterX(), button.getCenterY());
		for (int i = 0; i < 5; i++) {
			holdSprinklerAt(pow.x, pow.y - 40); // its left edge beside the pet
			holdSprinklerAt(pow.getCenterX(), pow.getCenterY()); // its bottom below the pet's middle
		}
		assertEquals("no drops", 0, drops());
		assertTrue(foam()[0]);

		sweep(142, 170, () -> !is("needShower"));
		assertFalse(foam()[0]);
		X.mainCanvas.pointerReleased(button.getCenterX(), button.getCenterY());
		waitFor("the drops to die out", () -> drops() == 0);
		assertEquals(xp, getInt("experience"));
		assertEquals(coins, getInt("coins"));
		assertFalse(is("coinAnim"));
		assertTrue(getInt("mood") <= mood);
	}
}
