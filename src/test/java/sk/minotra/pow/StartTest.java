/*
 * Covers the start sequence and text loading. A tap cuts the logo short, after which the splash
 * runs about two seconds on its own, and a first run then opens the tutorial, whose text scrolls
 * with drags and closes to room 0. Languages follow the device locale, and English is used when
 * the locale has no texts. ResourceBundle lookups return null for an absent id or file, and the
 * other texts still load. Timings are wall-clock milliseconds, so their bounds are loose.
 */
package sk.minotra.pow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.robolectric.annotation.Config;

import sk.minotra.pow.screen.ScreenRooms;
import sk.minotra.pow.text.ResourceBundle;
import sk.minotra.pow.util.Rectangle;

/** Job 1: the start (logo, splash, texts in the device's language, the first run's tutorial). */
public class StartTest extends GameTestBase {

	@Test
	public void logoAndSplashLeadToTheTutorialOnTheFirstRunWhichScrollsAndQuits() {
		launch();
		assertTrue(is("startScreen"));
		assertFalse(is("logoShowed"));
		long logoFrom = System.currentTimeMillis();
		tap(240, 400);
		waitFor("the tapped logo's end", () -> is("logoShowed"));
		assertTrue("a tap shortens the logo", System.currentTimeMillis() - logoFrom < 1500);
		long splashFrom = System.currentTimeMillis();
		waitFor("the splash's end", () -> !is("startScreen"));
		assertTrue("the untapped splash lasts about 2 s",
				System.currentTimeMillis() - splashFrom > 1500);

		waitFor("the tutorial's text", () -> is("isTutorial") && is("isTutorialText"));
		Rectangle view = rect("rectScrollTutorial");
		Rectangle text = rect("rectTextTutorial");
		// The text is taller than its view, so there is room to scroll.
		assertTrue(text.height > view.height);
		int x = view.getCenterX();
		int y = view.getCenterY();
		press(x, y);
		X.mainCanvas.pointerDragged(x, y - 60);
		X.mainCanvas.pointerDragged(x, y - 120);
		X.mainCanvas.pointerReleased(x, y - 120);
		// The text starts level with the view's top. Dragging up by 120 moves it to view.y - 120.
		assertEquals(view.y - 120, text.y);
		press(x, y);
		X.mainCanvas.pointerDragged(x, y + 50);
		X.mainCanvas.pointerReleased(x, y + 50);
		// Drags add up rather than restarting: the later 50 px down drag takes the text from -120
		// to -70.
		assertEquals(view.y - 70, text.y);

		tap("rectQuit");
		assertFalse(is("isTutorial"));
		assertEquals(0, getInt("screenRoom"));
		assertEquals("BEDROOM", get("roomName"));
	}

	@Test
	@Config(qualifiers = "de")
	public void textsLoadInTheDevicesLanguageAndOtherwiseInEnglish() {
		launchToRooms();
		assertEquals("de", Resources.langCode);
		assertEquals("SCHLAFZIMMER", get("roomName"));
		// Index 7 of ScreenRooms.str holds the shop's label in the loaded language.
		assertEquals("LADEN", ScreenRooms.str[7]);

		controller.pause().stop().destroy();
		freshProcess();
		// The run ends with langCode "en" under the Slovak locale, which shows that a locale
		// without its own texts falls back to English.
		Locale.setDefault(new Locale("sk", "SK"));
		launchToRooms();
		assertEquals("en", Resources.langCode);
		assertEquals("BEDROOM", get("roomName"));
		assertEquals("SHOP", ScreenRooms.str[7]);
	}

	@Test
	public void aTextIdOrFileThatIsMissingGivesNullAndTheOthersStillLoad() {
		// A MIDlet with empty lifecycle methods is enough to construct a ResourceBundle outside
		// the game.
		MIDlet midlet = new MIDlet() {
			protected void startApp() {
			}

			protected void pauseApp() {
			}

			protected void destroyApp(boolean unconditional) {
			}
		};
		ResourceBundle texts = new ResourceBundle(midlet, "/lang/en/m.csr");
		assertNull(texts.getHashedString(98));
		// A second lookup of the same missing id still gives null.
		assertNull("a missing id is not cached as found", texts.getHashedString(98));
		assertEquals("BEDROOM", texts.getHashedString(6));
		assertEquals("BEDROOM", texts.getHashedString(6));
		assertEquals("VERSION", texts.getHashedString(106));
		assertNull(texts.getHashedString(107));
		// A missing language file gives null for every id rather than an exception.
		assertNull(new ResourceBundle(midlet, "/lang/xx/m.csr").getHashedString(6));
	}
}
