package sk.minotra.pow;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import sk.minotra.bou.android.MainActivity;
import sk.minotra.pow.saves.Data;
import sk.minotra.pow.saves.Shop;
import sk.minotra.pow.screen.ScreenRooms;
import sk.minotra.pow.util.Rectangle;

/**
 * Starts the game as the app does (the launcher activity under Robolectric, the game's own loop
 * running) and gives tests the player's input and a look at where the game keeps its state.
 * Each test starts from the statics a new app process has.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

	protected ActivityController<MainActivity> controller;
	protected ScreenRooms rooms;

	@Before
	public void freshProcess() {
		X.mainCanvas = null;
		X.singleton = null;
		MainCanvas.FPS = 40;
		Resources.freeAllResources();
		Resources.resTexts[0] = null;
		RMSObjects.rmsConnects = new sk.minotra.pow.rms.RMSConnect[RMSObjects.TOTAL_RMSS];
		RMSObjects.bedroom = new Shop();
		RMSObjects.kitchen = new Shop();
		RMSObjects.gameroom = new Shop();
		RMSObjects.laboratory = new Shop();
		RMSObjects.bathroom = new Shop();
		RMSObjects.allroom = new Shop();
		RMSObjects.data = new Data();
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(250, 0));
	}

	@After
	public void endProcess() throws Exception {
		Field thread = MainCanvas.class.getDeclaredField("mainThread");
		thread.setAccessible(true);
		thread.set(null, null);
	}

	/** Opens the launcher activity and waits for the game's first screen. */
	protected void launch() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		waitFor("the rooms screen", () -> screen() != null);
		rooms = screen();
	}

	/** Launches and taps through the logo, the splash and, on a first run, the tutorial. */
	protected void launchToRooms() {
		launch();
		boolean firstRun = is("firstRun");
		waitFor("the logo", () -> (Boolean) get("logoShowed"));
		tap(240, 400);
		waitFor("the splash's end", () -> !(Boolean) get("startScreen"));
		if (firstRun) {
			waitFor("the tutorial", () -> (Boolean) get("isTutorial"));
			tap(rect("rectQuit").getCenterX(), rect("rectQuit").getCenterY());
			waitFor("the tutorial's end", () -> !(Boolean) get("isTutorial"));
		}
		idle(100);
	}

	@SuppressWarnings("unchecked")
	protected ScreenRooms screen() {
		if (X.mainCanvas == null) {
			return null;
		}
		Vector<Object> screens = (Vector<Object>) read(X.mainCanvas, "activeScreens");
		return screens.isEmpty() ? null : (ScreenRooms) screens.firstElement();
	}

	/** Lets the game's loop and Android's main looper (draws, posted work) run for ms. */
	protected void idle(long ms) {
		long end = System.currentTimeMillis() + ms;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			sleep(10);
		} while (System.currentTimeMillis() < end);
	}

	protected void waitFor(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out waiting for " + what);
			}
			shadowOf(Looper.getMainLooper()).idle();
			sleep(10);
		}
	}

	/** A tap as the player gives it, at virtual-screen coordinates. */
	protected void tap(int x, int y) {
		press(x, y);
		X.mainCanvas.pointerReleased(x, y);
		idle(250);
	}

	protected void press(int x, int y) {
		X.mainCanvas.pointerPressed(x, y);
	}

	protected void tap(String rectField) {
		Rectangle r = rect(rectField);
		tap(r.getCenterX(), r.getCenterY());
	}

	protected Rectangle rect(String name) {
		return (Rectangle) get(name);
	}

	protected Object get(String name) {
		return read(rooms != null ? rooms : screen(), name);
	}

	protected int getInt(String name) {
		return ((Number) get(name)).intValue();
	}

	protected boolean is(String name) {
		return (Boolean) get(name);
	}

	protected void set(String name, Object value) {
		try {
			field(rooms.getClass(), name).set(rooms, value);
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	protected static Object read(Object target, String name) {
		try {
			return field(target.getClass(), name).get(target);
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	private static Field field(Class<?> type, String name) {
		for (Class<?> c = type; c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
			}
		}
		throw new AssertionError("no field " + name + " in " + type);
	}

	private static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}
}
