/*
 * Drives the game into its rooms and checks that sound effects and the looping shower player come
 * from MainCanvas.soundManager only after the sound setting is switched on. It also checks what
 * pausing and resuming the activity controller do to sound, to the saved data.conf and to the game
 * loop's timer, including a resume on a locked screen. Effects are counted as the size of the
 * playedSounds list in the shadow of the manager's sfxPool. The shower player is slot
 * Sounds.MUSIC_SHOWER of its musicPlayers array, which is null while no player exists.
 */
package sk.minotra.pow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import sk.minotra.pow.rms.RMSConnect;
import sk.minotra.pow.saves.Data;
import sk.minotra.pow.util.Rectangle;

/**
 * Job 16: effects and the shower loop play through SoundManager only while sound is on; job 15:
 * a pause stops the sound and saves the game, a resume goes on (once the screen is unlocked).
 */
public class SoundTest extends GameTestBase {

	@Test
	public void effectsAndTheShowerLoopPlayOnlyWhileSoundIsOn() {
		launchToRooms();
		assertFalse("a new game starts with sound off", is("isSound"));
		tapArrow(0);
		assertEquals(4, getInt("screenRoom"));
		holdSprinklerOverThePet();
		waitFor("the shower", () -> is("soundShower"));
		// The 300 ms idle gives the loop time to create a player if it would, so the null below
		// shows none was made while sound is off.
		idle(300);
		assertNull(showerPlayer());
		assertEquals(0, effects());
		// Waiting for soundShower to clear lets a later hold start the shower from scratch.
		releaseSprinkler();

		turnSoundOn();
		// Of the three taps in turnSoundOn, only the last one counts as an effect, so the total is
		// 1.
		assertEquals("the settings' quit click", 1, effects());
		tapArrow(1);
		// An arrow tap adds one effect, making 2.
		assertEquals(2, effects());
		tapArrow(0);
		holdSprinklerOverThePet();
		waitFor("the shower loop", () -> showerPlayer() != null);
		assertTrue(showerPlayer().isPlaying());
		assertTrue(showerPlayer().isLooping());
	}

	@Test
	public void aPauseStopsTheSoundAndSavesAndAResumeGoesOn() {
		launchToRooms();
		turnSoundOn();
		tapArrow(0);
		holdSprinklerOverThePet();
		waitFor("the shower loop", () -> showerPlayer() != null);
		// The reference is kept because showerPlayer() returns null after the pause, and the
		// player's shadow state is still checked.
		MediaPlayer player = showerPlayer();
		set("coins", 66);

		controller.pause();
		assertNull(showerPlayer());
		// State END means the paused player was released, not only stopped.
		assertEquals(State.END, shadowOf(player).getState());
		Data saved = new Data();
		// A fresh Data read through a new RMSConnect shows that the pause itself wrote the 66
		// coins to disk.
		assertTrue(new RMSConnect("data.conf", saved).load());
		assertEquals(66, saved.getSavedGameData().coins);
		long timer = (Long) get("timer");
		idle(300);
		// The timer is unchanged after 300 ms, so the loop is halted while paused.
		assertEquals("the loop stands still", timer, (long) (Long) get("timer"));

		controller.resume();
		waitFor("the loop going on", () -> (Long) get("timer") > timer);
	}

	@Test
	public void aResumeOnALockedScreenWaitsForTheUnlock() {
		launchToRooms();
		controller.pause();
		KeyguardManager keyguard = (KeyguardManager) controller.get().getSystemService(Context.KEYGUARD_SERVICE);
		// The keyguard is locked before the resume, so the resume happens on a locked screen.
		shadowOf(keyguard).setKeyguardLocked(true);
		controller.resume();
		long timer = (Long) get("timer");
		idle(300);
		// The canvas stays interrupted and the timer stays frozen until the unlock.
		assertTrue(X.mainCanvas.isInterrupted());
		assertEquals(timer, (long) (Long) get("timer"));

		shadowOf(keyguard).setKeyguardLocked(false);
		// Unlocking brings no new resume; the focus change is what restarts the loop.
		controller.windowFocusChanged(true);
		assertFalse(X.mainCanvas.isInterrupted());
		waitFor("the loop going on", () -> (Long) get("timer") > timer);
	}

	private void tapArrow(int which) {
		Rectangle arrow = ((Rectangle[]) get("rectArrowsTop"))[which];
		tap(arrow.getCenterX(), arrow.getCenterY());
	}

	private void turnSoundOn() {
		tap("rectSetting");
		tap("rectSound");
		tap("rectQuit");
		assertTrue(is("isSound"));
	}

	/**
	 * In the bathroom with foam on the pet's top-left corner, takes the sprinkler from the
	 * bottom-left button and holds it above the pet's right side, where its drops miss the foam.
	 */
	private void holdSprinklerOverThePet() {
		((boolean[]) get("isFoamed"))[0] = true;
		set("needShower", true);
		Rectangle button = ((Rectangle[]) get("rectBotBtns"))[0];
		Rectangle pet = rect("rectPow");
		int height = rect("rectSprinkler").height;
		press(button.getCenterX(), button.getCenterY());
		// The drag ends 8 px inside the pet's right edge and one sprinkler height above its
		// centre.
		X.mainCanvas.pointerDragged(pet.getRight() - 8, pet.getCenterY() - height);
		idle(100);
		assertTrue(is("isShowering"));
	}

	private void releaseSprinkler() {
		X.mainCanvas.pointerReleased(240, 400);
		waitFor("the drops' end", () -> !is("soundShower"));
	}

	private MediaPlayer showerPlayer() {
		return ((MediaPlayer[]) read(MainCanvas.soundManager, "musicPlayers"))[Sounds.MUSIC_SHOWER];
	}

	/** Effects played so far through SoundManager's pool. */
	private int effects() {
		SoundPool pool = (SoundPool) read(MainCanvas.soundManager, "sfxPool");
		// The list grows with every play and is never cleared during a test, so counts add up
		// across steps.
		return ((List<?>) read(shadowOf(pool), "playedSounds")).size();
	}
}
