/*
 * Drives the running game in its rooms and checks how the pet's stats change over time. It covers
 * the per-minute fall of the stats, the sounds for hunger and illness, the fat and sad looks, the
 * wink, the stat ranges, the bands of the bars, time spent away from a saved record, and sleep
 * from the lamp. Fields are read and written by name through the base helpers. Timed events are
 * forced by setting the loop's timer just before a window and then waiting some frames.
 */
package sk.minotra.pow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletHost;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import sk.minotra.pow.saves.SavedGameData;
import sk.minotra.pow.util.Rectangle;

/** Jobs 3 (the pet's state over time) and 4 (sleep). */
public class PetStateTest extends PetTestBase {

	/**
	 * Sets the four stats that the loop's checks read, all at once.
	 */
	private void setStats(int food, int mood, int health, int energy) {
		set("food", food);
		set("mood", mood);
		set("health", health);
		set("energy", energy);
	}

	@Test
	public void statsFallWithTimeAndTheirBarsFollow() {
		launchToRooms();
		set("isDirty", true);
		setStats(80, 80, 80, 80);
		// 59999 puts the clock just before the minute, so one 40 ms frame gives 60039, and 60039 %
		// 30000 = 39 falls inside the window. The value is set again until all four stats are
		// below 80.
		keepSetting("timer", 59999L, "the minute's ticks", () -> getInt("food") < 80
				&& getInt("mood") < 80 && getInt("health") < 80 && getInt("energy") < 80);
		frames(2);
		assertTrue(getInt("food") >= 78 && getInt("energy") >= 78);
		// Both stats are still 78 or more, which is the band of index 1, the same band that 89 and
		// 71 map to in barIndexFollowsTheStatsBands.
		assertEquals(1, getInt("indexFood"));
		assertEquals(1, getInt("indexEnergy"));
	}

	@Test
	public void hungerAndIllnessPlayTheirSounds() {
		launchToRooms();
		soundOn();
		setStats(60, 60, 100, 60);
		frames(2);
		int before = plays();
		set("timer", 19999L);
		frames(3);
		set("timer", 22999L);
		frames(3);
		assertEquals("a fed, healthy pet is silent", before, plays());

		set("food", 10);
		// Food 10 makes the 22999 window play the hungry rumble. plays() counts every effect, so
		// only a rise in the count shows that it played.
		keepSetting("timer", 22999L, "the hungry rumble", () -> plays() > before);
		int hungry = plays();
		setStats(60, 60, 10, 60);
		// Health 10, with food back at 60, makes the 19999 window play the sick sound and set
		// isIll.
		keepSetting("timer", 19999L, "the sick sound", () -> plays() > hungry);
		assertTrue(is("isIll"));
	}

	@Test
	public void bigMealMakesItFatAndLowFoodOrMoodMakesItSad() {
		launchToRooms();
		setStats(130, 60, 100, 60);
		// Food 130, the top of its range, swaps the body image for the fat one.
		waitFor("the fat body", () -> get("ali") == get("imgFatAli"));
		set("food", 60);
		waitFor("the slim body", () -> get("ali") == get("imgAli"));
		assertTrue("fat until food falls below 20", is("isFat"));
		assertFalse(is("isSadly"));

		set("food", 10);
		waitFor("sad eyes from hunger", () -> is("isSadly"));
		// Low mood alone, with food at 60, also keeps the eyes sad.
		setStats(60, 10, 100, 60);
		frames(2);
		assertTrue(is("isSadly"));
		set("mood", 60);
		waitFor("open eyes", () -> !is("isSadly"));
	}

	@Test
	public void winkClosesTheEyesAndEnds() {
		launchToRooms();
		setStats(60, 60, 100, 60);
		set("frames", 100000L);
		waitFor("a wink", () -> is("isWinking"));
		waitFor("closed eyes", () -> get("eye") == get("imgClosedEyes"));
		waitFor("the wink's end", () -> !is("isWinking"));
	}

	/** Starts the game from a saved record left 30 minutes ago with energy 50, level 2, XP 30. */
	private void launchSavedHalfAnHourAgo(boolean asleep) {
		SavedGameData saved = new SavedGameData();
		saved.level = 2;
		saved.experience = 30;
		saved.food = saved.health = saved.fun = 60;
		saved.energy = 50;
		saved.sleepMode = asleep;
		saved.firstRun = false;
		// Thirty minutes and thirty seconds back, so at least 30 whole minutes have passed at
		// launch. The tests expect energy 50 to become 20 when awake and 80 when asleep.
		saved.endTime = System.currentTimeMillis() - 30 * 60000 - 30000;
		// Every method of this proxy host returns the app's files directory, so store 0 can be
		// written before the game starts. HOST is set back to null before launch.
		MIDlet.HOST = (MIDletHost) Proxy.newProxyInstance(MIDletHost.class.getClassLoader(),
				new Class<?>[] { MIDletHost.class }, (p, m, a) -> RuntimeEnvironment.getApplication().getFilesDir());
		// The store is opened, created, filled with the game data, written and freed in this
		// order, so the launch finds a complete record.
		RMSObjects.createRMSConnect(0);
		RMSObjects.rmsConnects[0].create();
		RMSObjects.data.saveGame(saved);
		RMSObjects.rmsConnects[0].save();
		RMSObjects.freeRMSConnect(0);
		MIDlet.HOST = null;
		launch();
	}

	@Test
	public void timeAwayAwakeTiresAndTheSavedLevelFillsItsBar() {
		launchSavedHalfAnHourAgo(false);
		assertEquals(20, getInt("energy"));
		assertEquals(2, getInt("lvl"));
		assertEquals(30, getInt("experience"));
		int fill = ((Image) get("imgLevelFill")).getWidth();
		// The expected width is XP times the fill image's width per 60, kept in thousandths. With
		// a 120 px fill, 120*1000/60 = 2000 and 30*2000/1000 = 60.
		assertEquals(30 * (fill * 1000 / 60) / 1000, getInt("diffLevel"));
		assertTrue(getInt("diffLevel") > 0);
	}

	@Test
	public void timeAwayAsleepRests() {
		launchSavedHalfAnHourAgo(true);
		assertEquals(80, getInt("energy"));
		assertTrue(is("sleepMode"));
	}

	@Test
	public void barIndexFollowsTheStatsBands() {
		launchToRooms();
		set("timer", 10000L);
		// 70 gives band 2 but 71 gives band 1, and 90 gives band 0 but 89 gives band 1. Below, 21
		// gives band 2, 20 and 0 give band 3, and 100 gives band 0.
		setStats(70, 89, 71, 90);
		frames(2);
		assertEquals(2, getInt("indexFood"));
		assertEquals(1, getInt("indexMood"));
		assertEquals(1, getInt("indexHealth"));
		assertEquals(0, getInt("indexEnergy"));
		setStats(0, 20, 100, 21);
		frames(2);
		assertEquals(3, getInt("indexFood"));
		assertEquals(3, getInt("indexMood"));
		assertEquals(0, getInt("indexHealth"));
		assertEquals(2, getInt("indexEnergy"));
	}

	@Test
	public void statsStayInTheirRanges() {
		launchToRooms();
		set("timer", 10000L);
		// Food is capped at 130 and the other stats at 100. Negative values are raised to 0, so
		// the sum below is 0 only when every stat is 0.
		setStats(160, 150, 120, 130);
		frames(2);
		assertEquals(130, getInt("food"));
		assertEquals(100, getInt("mood"));
		assertEquals(100, getInt("health"));
		assertEquals(100, getInt("energy"));
		setStats(-3, -5, -1, -20);
		frames(2);
		assertEquals(0, getInt("food") + getInt("mood") + getInt("health") + getInt("energy"));
	}

	@Test
	public void lampPutsThePetToSleepAndEnergyRecovers() {
		launchToRooms();
		// The brightness is sampled while the pet is awake, so the dark overlay can be compared
		// against it.
		long awake = brightness();
		tapCentre(rect("rectOption"));
		assertTrue(is("sleepMode"));
		assertSame(get("imgLamp"), get("imgOption"));
		assertTrue("the dark overlay", brightness() < awake);

		// Index 1 is the right arrow, but while the pet is asleep the room stays 0.
		Rectangle right = ((Rectangle[]) get("rectArrowsTop"))[1];
		tap(right.getCenterX(), right.getCenterY());
		assertEquals("asleep, the arrows do nothing", 0, getInt("screenRoom"));

		set("energy", 50);
		// While the pet is asleep, the minute tick raises energy instead of lowering it.
		keepSetting("timer", 59999L, "rest", () -> getInt("energy") > 50);

		// A second tap on the lamp wakes the pet and shows the lit lamp again.
		tapCentre(rect("rectOption"));
		assertFalse(is("sleepMode"));
		assertSame(get("imgLampActive"), get("imgOption"));
	}
}
