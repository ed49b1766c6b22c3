/*
 * Feeds the pet by dragging the room's current item, food in the kitchen (room 1) or a pill in the
 * laboratory (room 3), onto the mouth. own puts an item in the bags as a purchase would; the test
 * then waits until the room shows that very object as itemOption, drags it with real pointer
 * calls, and checks the pet's stats, the item's count, the bags and the sounds played.
 */
package sk.minotra.pow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

import sk.minotra.pow.util.Rectangle;

/** Job 5: the current food or pill dragged to the mouth in the kitchen and the laboratory. */
public class FeedTest extends PetTestBase {

	/** Puts count of shop item id in the bag as the shop's buy does (the shop's own item, counted). */
	@SuppressWarnings("unchecked")
	private ShopItem own(String bag, int id, int count) {
		// The shop's own item object goes into both bags, so itemOption can be compared with ==
		// and its count read after eating.
		ShopItem item = ((ShopCategoryList) get("shopList")).getShopItemFromCategory(id);
		item.setCount(count);
		((Vector<ShopItem>) get("list")).addElement(item);
		((Vector<ShopItem>) get(bag)).addElement(item);
		return item;
	}

	/** Presses the room's item, drags it to (x, y) and lets go there. */
	private void dragItemTo(int x, int y) {
		Rectangle option = rect("rectOption");
		press(option.getCenterX(), option.getCenterY());
		// Pauses between press, drag and release let the loop handle each event on its own.
		idle(100);
		X.mainCanvas.pointerDragged(x, y);
		idle(100);
		X.mainCanvas.pointerReleased(x, y);
		idle(250);
	}

	private void dragItemToMouth() {
		dragItemTo(rect("rectMouth").getCenterX(), rect("rectMouth").getCenterY());
	}

	@Test
	public void kitchenFoodDraggedToTheMouthIsEaten() {
		launchToRooms();
		soundOn();
		ShopItem food = own("fridge", 40, 2);
		goToRoom(1);
		waitFor("the food as the kitchen's item", () -> get("itemOption") == food);
		set("timer", 10000L);
		set("food", 50);
		int plays = plays();

		Rectangle option = rect("rectOption");
		press(option.getCenterX(), option.getCenterY());
		X.mainCanvas.pointerDragged(rect("rectMouth").getCenterX(), rect("rectMouth").getCenterY());
		idle(100);
		// While the item is held over the mouth, before release, the mouth is expected to open
		// (giveMeFoodCounter 2).
		assertEquals("the mouth opens", 2, getInt("giveMeFoodCounter"));
		X.mainCanvas.pointerReleased(rect("rectMouth").getCenterX(), rect("rectMouth").getCenterY());
		idle(100);

		// A meal raises food by the item's info value, uses one of the two, gives 3 experience and
		// plays one sound.
		assertEquals(50 + food.getInfo(), getInt("food"));
		assertEquals(1, food.getCount());
		assertEquals(3, getInt("experience"));
		assertEquals("the eating sound", plays + 1, plays());
		// A food with some count left stays in the fridge.
		assertTrue(((Vector<?>) get("fridge")).contains(food));
	}

	@Test
	public void lastPillRaisesHealthAndLeavesTheBag() {
		launchToRooms();
		soundOn();
		ShopItem pill = own("shelt", 200, 1);
		goToRoom(3);
		waitFor("the pill as the laboratory's item", () -> get("itemOption") == pill);
		set("timer", 10000L);
		set("health", 50);
		int plays = plays();
		dragItemToMouth();

		// The last pill is removed from the shelf and the main list, the room has no item left,
		// and the add button stands in its place.
		assertEquals(50 + pill.getInfo(), getInt("health"));
		assertEquals(3, getInt("experience"));
		assertEquals("the medicine sound", plays + 1, plays());
		assertTrue(((Vector<?>) get("shelt")).isEmpty());
		for (Object item : (Vector<?>) get("list")) {
			assertFalse(((ShopItem) item).getId() == 200);
		}
		assertNull(get("itemOption"));
		assertTrue("the add button takes its place", is("shopActiveOption"));
	}

	@Test
	public void fullPetRefusesFoodAMissIsNoMealAndTheNextMealIsChewed() {
		launchToRooms();
		soundOn();
		ShopItem food = own("fridge", 40, 2);
		goToRoom(1);
		waitFor("the food as the kitchen's item", () -> get("itemOption") == food);
		set("timer", 10000L);
		set("food", 125);
		int plays = plays();
		// At food 125 the pet refuses: no food, count, experience or sound changes.
		dragItemToMouth();
		assertEquals(125, getInt("food"));
		assertEquals(2, food.getCount());
		assertEquals(0, getInt("experience"));
		assertEquals(plays, plays());

		set("food", 60);
		// A release on the pet's body, 10 px below the top of rectPow and away from the mouth, is
		// no meal.
		dragItemTo(rect("rectPow").getCenterX(), rect("rectPow").y + 10);
		assertEquals(60, getInt("food"));
		assertEquals(2, food.getCount());

		// After a refusal, the next meal counts and the pet is left chewing until eating clears.
		dragItemToMouth();
		assertEquals(1, food.getCount());
		assertTrue("chewing after a refusal", is("eating"));
		waitFor("the chewing's end", () -> !is("eating"));
	}
}
