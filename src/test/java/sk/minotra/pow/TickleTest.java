package sk.minotra.pow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowSoundPool;

import sk.minotra.pow.util.Rectangle;

/** Job 8: holding on the pet tickles it. */
public class TickleTest extends GameTestBase {

	/**
	 * Under Robolectric every effect loaded from an asset gets sound id 0; number them 1 to 9 in
	 * the order of Sounds.GAME_SOUND_FILES so that plays can be told apart. Switches sound on.
	 */
	private void numberEffects() {
		set("isSound", true); // a new game starts with sound off
		MainCanvas.soundManager.SetSoundOn(true);
		int[] ids = (int[]) read(MainCanvas.soundManager, "sfxIds");
		for (int i = 0; i < ids.length; i++) {
			ids[i] = i + 1;
		}
	}

	@SuppressWarnings("unchecked")
	private int plays(int sound) {
		SoundPool pool = (SoundPool) read(MainCanvas.soundManager, "sfxPool");
		List<ShadowSoundPool.Playback> played = (List<ShadowSoundPool.Playback>) read(shadowOf(pool), "playedSounds");
		int n = 0;
		for (int i = 0; i < played.size(); i++) {
			n += played.get(i).soundId == sound + 1 ? 1 : 0;
		}
		return n;
	}

	private long tickleTime() {
		return ((Number) get("canTickTime")).longValue();
	}

	@Test
	public void holdingOnThePetForThreeSecondsPaysSevenCoinsWithAHappySound() {
		launchToRooms();
		numberEffects();
		int coins = getInt("coins");
		Rectangle pow = rect("rectPow");
		long held = 0;
		// The game pays when the held time lands in (3000, 3041) ms; a frame longer than 41 ms
		// can step over that window (then nothing pays until the next hold), so hold up to 3 times.
		for (int hold = 0; hold < 3 && plays(Sounds.SOUND_HAPPY) == 0; hold++) {
			long start = System.currentTimeMillis();
			press(pow.getCenterX(), pow.getCenterY());
			waitFor("the tickle", () -> plays(Sounds.SOUND_HAPPY) > 0 || tickleTime() > 3100);
			held = System.currentTimeMillis() - start;
			X.mainCanvas.pointerReleased(pow.getCenterX(), pow.getCenterY());
		}
		assertEquals("the happy sound", 1, plays(Sounds.SOUND_HAPPY));
		assertTrue("held " + held + " ms", held >= 2900);
		waitFor("the coins at the counter", () -> getInt("coins") == coins + 7);
		idle(200);
		assertEquals(coins + 7, getInt("coins"));
		assertEquals(1, plays(Sounds.SOUND_HAPPY));
	}

	@Test
	public void aReleaseRestartsTheCountSoTwoShortHoldsPayNothing() {
		launchToRooms();
		numberEffects();
		Rectangle pow = rect("rectPow");
		for (int hold = 0; hold < 2; hold++) {
			press(pow.getCenterX(), pow.getCenterY());
			idle(2000);
			X.mainCanvas.pointerReleased(pow.getCenterX(), pow.getCenterY());
		}
		idle(200);
		assertFalse(is("coinAnim"));
		assertEquals(0, plays(Sounds.SOUND_HAPPY));
	}
}
