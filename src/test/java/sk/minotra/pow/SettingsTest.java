/*
 * Opens the settings dialog in the rooms and uses each of its buttons: the sound toggle with its
 * image, the tutorial and its exit, the about screen, and quit with its no and yes answers. The
 * about screen's text is caught by a recording font.
 */
package sk.minotra.pow;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.microedition.lcdui.Graphics;

import org.junit.Test;

import sk.minotra.pow.graphics.GFont;

/** Job 13: the settings dialog (sound, tutorial, about, quit with a yes/no question). */
public class SettingsTest extends GameTestBase {

	/** The game's blue font, recording what it is asked to draw. */
	private final List<String> drawn = new CopyOnWriteArrayList<>();

	@Test
	public void settingsToggleSoundShowTutorialAndAboutAndQuitAfterYes() {
		launchToRooms();
		set("fontBlue", new GFont(Resources.resImgs[Resources.IMG_COIN], new char[0], new short[0], 0, 0) {
			public void drawString(Graphics g, char[] text, int x, int y, int anchor) {
				drawn.add(new String(text));
			}
		});

		tap("rectSetting");
		assertTrue(is("settShowed"));
		assertFalse(is("isSound"));
		tap("rectSound");
		assertTrue(is("isSound"));
		assertSame(get("imgSoundOn"), get("imgSound"));
		tap("rectSound");
		assertFalse(is("isSound"));
		assertSame(get("imgSoundOff"), get("imgSound"));

		tap("rectTutorial");
		assertFalse(is("settShowed"));
		assertTrue(is("isTutorial") && is("isTutorialText"));
		tap("rectQuit");
		assertFalse(is("isTutorial"));

		tap("rectSetting");
		tap("rectAbout");
		assertTrue(is("aboutShowed"));
		// Cleared first, so that only the strings drawn while the about screen is open count.
		drawn.clear();
		waitFor("the about text", () -> drawn.contains("VERSION 1.0"));
		assertTrue(drawn.contains("BOU"));
		tap(240, 400);
		assertFalse(is("aboutShowed"));

		tap("rectSetting");
		tap("rectQuitGame");
		assertTrue(is("isEndQuestion"));
		tap("rectNo");
		assertFalse(is("isEndQuestion"));
		assertFalse(is("settShowed"));
		// Answering no leaves the activity running; only the yes below finishes it.
		assertFalse(controller.get().isFinishing());

		tap("rectSetting");
		tap("rectQuitGame");
		tap("rectYes");
		waitFor("the app's end", () -> controller.get().isFinishing());
	}
}
