/*
 * Runs RMSConnect against record stores kept in the Robolectric application's files directory. It
 * pairs RMSConnect with Data for data.conf and with Shop for allroom.conf and gameroom.conf.
 * Loading a store that does not exist fails without creating it. create makes a store that loads
 * with no saved game or items, and it also resets a store that already held a save. The sixteen
 * SavedGameData fields and the shop's item arrays survive a save and a load into fresh objects,
 * and a second save replaces the first.
 */
package sk.minotra.pow.rms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;

import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sk.minotra.pow.saves.Data;
import sk.minotra.pow.saves.SavedGameData;
import sk.minotra.pow.saves.Shop;
import sk.minotra.pow.saves.ShopItemData;

/** RMSConnect with Data and Shop over the real record stores in the app's files (jobs 14, 15). */
@RunWith(RobolectricTestRunner.class)
public class RecordStoreRulesTest {

	@Before
	public void storesInTheAppsFiles() {
		// MIDlet.HOST becomes a proxy that answers only getFilesDir, with the application's files
		// directory, and returns null for every other method.
		MIDlet.HOST = (MIDletHost) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { MIDletHost.class }, (proxy, method, args) -> "getFilesDir"
						.equals(method.getName()) ? RuntimeEnvironment.getApplication().getFilesDir() : null);
	}

	@Test
	public void aMissingStoreNeitherLoadsNorIsCreatedByLoading() {
		RMSConnect store = new RMSConnect("data.conf", new Data());
		assertFalse(store.isExist());
		assertFalse(store.load());
		assertFalse(store.isExist());
		// delete returns true even when there was no store.
		assertTrue("deleting a missing store counts as done", store.delete());
	}

	@Test
	public void aCreatedStoreHoldsANewGameAndCreateResetsASavedOne() {
		Data data = new Data();
		RMSConnect store = new RMSConnect("data.conf", data);
		store.create();
		assertTrue(store.isExist());
		assertTrue(store.load());
		// After create, load succeeds, but the Data holds no saved game.
		assertNull("no saved game yet", data.getSavedGameData());

		data.saveGame(new SavedGameData());
		store.save();
		// Calling create on a store that holds a save resets it, so the load below again finds no
		// saved game.
		store.create();
		assertTrue(store.load());
		assertNull(data.getSavedGameData());

		Shop shop = new Shop();
		RMSConnect items = new RMSConnect("allroom.conf", shop);
		items.create();
		assertTrue(items.load());
		assertNull("no items yet", shop.getShopItemData());
	}

	@Test
	public void savedGameAndItemsLoadBackAndALaterSaveReplacesTheEarlier() {
		Data data = new Data();
		RMSConnect store = new RMSConnect("data.conf", data);
		store.create();
		SavedGameData first = new SavedGameData();
		first.coins = 1;
		data.saveGame(first);
		// This first save, with 1 coin, is overwritten by the save of the 77-coin game; the reload
		// shows only the later one.
		store.save();
		SavedGameData game = new SavedGameData();
		game.coins = 77;
		game.level = 3;
		game.food = 121;
		game.health = 40;
		game.fun = 24;
		game.energy = 9;
		game.experience = 54;
		game.hasExcrement = true;
		game.sleepMode = true;
		// The endTime value is larger than an int, so the round trip shows the full long survives.
		game.endTime = 1234567890123L;
		game.firstRun = false;
		game.isSound = true;
		game.isDirty = true;
		game.wearOutfit = false;
		game.wearHat = true;
		game.wearMostache = false;
		data.saveGame(game);
		store.save();

		Data loaded = new Data();
		// A new Data and a new RMSConnect ensure the values come from the file, not from objects
		// in memory.
		assertTrue(new RMSConnect("data.conf", loaded).load());
		SavedGameData back = loaded.getSavedGameData();
		assertEquals("77 3 121 40 24 9 54 true true 1234567890123 false true true false true false",
				describe(back));

		Shop shop = new Shop();
		RMSConnect items = new RMSConnect("gameroom.conf", shop);
		items.create();
		ShopItemData owned = new ShopItemData();
		owned.size = 2;
		// id, count and level are parallel arrays indexed by item, with size giving how many
		// entries hold items.
		owned.id = new int[] { 210, 211 };
		owned.count = new int[] { 2, 1 };
		owned.level = new int[] { 0, 4 };
		shop.saveGame(owned);
		items.save();
		Shop loadedShop = new Shop();
		assertTrue(new RMSConnect("gameroom.conf", loadedShop).load());
		ShopItemData itemsBack = loadedShop.getShopItemData();
		assertEquals(2, itemsBack.size);
		assertArrayEquals(owned.id, itemsBack.id);
		assertArrayEquals(owned.count, itemsBack.count);
		assertArrayEquals(owned.level, itemsBack.level);
	}

	/**
	 * Joins the fields in a fixed order with spaces, so a single string comparison checks all
	 * sixteen fields.
	 */
	private static String describe(SavedGameData g) {
		return g.coins + " " + g.level + " " + g.food + " " + g.health + " " + g.fun + " " + g.energy
				+ " " + g.experience + " " + g.hasExcrement + " " + g.sleepMode + " " + g.endTime + " "
				+ g.firstRun + " " + g.isSound + " " + g.isDirty + " " + g.wearOutfit + " " + g.wearHat
				+ " " + g.wearMostache;
	}
}
