package sk.minotra.pow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Vector;

import org.junit.Test;

/** Job 14: the game and the rooms' items are kept in record stores and come back on the next start. */
public class SavingTest extends GameTestBase {

	private static final String[] STORES = { "data.conf", "bedroom.conf", "kitchen.conf",
			"gameroom.conf", "laboratory.conf", "bathroom.conf", "allroom.conf" };

	@Test
	public void aNewGameIsSavedAndComesBackOnTheNextStartWithoutTheTutorial() {
		launchToRooms();
		assertEquals(50, getInt("coins"));
		assertEquals(0, getInt("lvl"));
		assertEquals("soap, sprinkler, ball", "[190:1, 195:1, 210:1]", items());
		File dir = controller.get().getFilesDir();
		for (String store : STORES) {
			assertTrue(store, new File(dir, store).isFile());
		}

		// the player's progress: some coins, a second ball; closing settings saves it all
		set("coins", 77);
		set("experience", 12);
		item(210).setCount(2);
		tap("rectSetting");
		tap("rectQuit");
		controller.pause().stop().destroy();

		freshProcess();
		launch();
		waitFor("the logo", () -> is("logoShowed"));
		tap(240, 400);
		waitFor("the splash's end", () -> !is("startScreen"));
		waitFor("a room's update", () -> (Long) get("timer") > 0);
		assertFalse("the tutorial opens on the first run only", is("isTutorial"));
		assertFalse(is("firstRun"));
		assertEquals(77, getInt("coins"));
		assertEquals(12, getInt("experience"));
		assertEquals("[190:1, 195:1, 210:2]", items());
	}

	@SuppressWarnings("unchecked")
	private Vector<ShopItem> list() {
		return (Vector<ShopItem>) get("list");
	}

	private ShopItem item(int id) {
		for (ShopItem it : list()) {
			if (it.getId() == id) {
				return it;
			}
		}
		throw new AssertionError("no item " + id);
	}

	/** The owned items as id:count, sorted by id. */
	private String items() {
		return list().stream().sorted((a, b) -> a.getId() - b.getId())
				.map(it -> it.getId() + ":" + it.getCount()).toList().toString();
	}
}
