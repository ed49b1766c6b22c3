package sk.minotra.pow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;
import java.util.function.BooleanSupplier;

import org.junit.Test;

import sk.minotra.pow.screen.ScreenRooms;
import sk.minotra.pow.util.Rectangle;

/**
 * Job 10, the bag (bottom-left button in rooms 0 to 3), and job 11, the shop (bottom-right
 * button), as the player uses them, with the buying rules.
 */
public class ShopTest extends GameTestBase {

	private static final int BUY = 0, LOCK = 1, SELECT = 2, SELECTED = 3;

	/** A first start up to the rooms: logo, splash, and the tutorial a first start opens. */
	private void start() {
		launch();
		waitFor("the logo", () -> is("logoShowed"));
		tap(240, 400);
		waitFor("the tutorial", () -> is("isTutorial"));
		tap("rectQuit");
		waitFor("the rooms", () -> !is("isTutorial"));
	}

	private Rectangle[] rects(String name) {
		return (Rectangle[]) get(name);
	}

	private void tapRect(Rectangle r) {
		tap(r.getCenterX(), r.getCenterY());
	}

	/** Goes right with the top arrow to the room. */
	private void toRoom(int room) {
		while (getInt("screenRoom") != room) {
			int from = getInt("screenRoom");
			tapRect(rects("rectArrowsTop")[1]);
			waitFor("the next room", () -> getInt("screenRoom") != from);
		}
	}

	/** Taps a row or slot of the bag's or the shop's list; waits till the loop has handled it. */
	private void tapItem(String rectsField, int index, String what, BooleanSupplier done) {
		tapRect(rects(rectsField)[index]);
		waitFor(what, () -> done.getAsBoolean() && !is("pressedItem"));
	}

	private void openShop() {
		tapRect(rects("rectBotBtns")[1]);
		waitFor("the shop", () -> is("shopShowed"));
	}

	private void openBag() {
		tapRect(rects("rectBotBtns")[0]);
		waitFor("the bag", () -> is("bagShowed"));
	}

	/** A row of the shop's current category list opens its screen. */
	private void category(int row, int screen) {
		tapItem("rectMenuList", row, "screen " + screen, () -> getInt("screenShopOrBag") == screen);
	}

	private int[] buttons() {
		return (int[]) get("shopBTN");
	}

	private ShopItem[] items() {
		return (ShopItem[]) get("shopItems");
	}

	@SuppressWarnings("unchecked")
	private Vector<ShopItem> vector(String name) {
		return (Vector<ShopItem>) get(name);
	}

	/** Puts catalogue items with counts in the game's list of owned items, as bought ones are. */
	private void own(int... idAndCount) {
		ShopCategoryList catalogue = (ShopCategoryList) get("shopList");
		for (int i = 0; i < idAndCount.length; i += 2) {
			ShopItem item = catalogue.getShopItemFromCategory(idAndCount[i]);
			item.setCount(idAndCount[i + 1]);
			vector("list").addElement(item);
		}
	}

	private void drag(int x, int fromY, int toY) {
		press(x, fromY);
		waitFor("the press to be taken", () -> getInt("waitXFrames") <= 0);
		int step = Integer.signum(toY - fromY) * 20;
		for (int y = fromY + step; Math.abs(toY - y) >= 20; y += step) {
			X.mainCanvas.pointerDragged(x, y);
			idle(60);
		}
		X.mainCanvas.pointerReleased(x, toY);
		idle(100);
	}

	@Test
	public void bagShowsTheRoomsItemsAndATapMakesOneCurrentOrWorn() {
		start();
		own(40, 2, 50, 3, 250, 1, 270, 1);
		toRoom(1);
		openBag();
		assertEquals(ScreenRooms.str[8], get("dialogName"));
		assertEquals(2, getInt("maxItems"));
		assertEquals(3, rects("rectItemsBought").length); // the two foods and the plus slot
		tapItem("rectItemsBought", 1, "the bag to close", () -> !is("bagShowed"));
		waitFor("the drink to be current", () -> get("itemOption") != null
				&& ((ShopItem) get("itemOption")).getId() == 50);
		// kept in the saved list the game reloads after the tap
		assertEquals(50, vector("fridge").firstElement().getId());

		toRoom(0); // bedroom: the closet's outfit and hat
		openBag();
		assertEquals(2, getInt("maxItems"));
		tapItem("rectItemsBought", 1, "the bag to close", () -> !is("bagShowed"));
		waitFor("the hat to be worn", () -> get("itemHat") != null);
		assertTrue(is("wearHat"));
		assertEquals(270, ((ShopItem) get("itemHat")).getId());

		openBag();
		tap("rectQuit");
		waitFor("the bag to close", () -> !is("bagShowed"));
		assertFalse(is("shopShowed"));
	}

	@Test
	public void bagScrollsAndItsPlusSlotOpensTheShopOnTheRoomsCategory() {
		start();
		for (int id = 40; id <= 47; id++) {
			own(id, 1);
		}
		for (int id = 50; id <= 55; id++) {
			own(id, 1);
		}
		toRoom(1);
		openBag();
		Rectangle scroll = rect("rectScroll");
		Rectangle[] slots = rects("rectItemsBought");
		assertEquals(15, slots.length); // five rows of three, more than the four shown
		int top = slots[0].y;
		drag(scroll.getCenterX(), scroll.getBottom() - 20, scroll.y + 20);
		Rectangle plus = slots[slots.length - 1];
		assertTrue("scrolled up", slots[0].y < top);
		assertTrue("stops at the last row", plus.getBottom() <= scroll.getBottom() && plus.y >= scroll.y);

		tapRect(plus);
		waitFor("the shop", () -> is("shopShowed"));
		assertFalse(is("bagShowed"));
		assertEquals(2, getInt("screenShopOrBag")); // the kitchen's food categories
		assertTrue(is("isCategory"));
	}

	@Test
	public void shopGoesThroughCategoriesToItemsAndBackAndQuits() {
		start();
		openShop();
		assertEquals(0, getInt("screenShopOrBag"));
		assertEquals(6, getInt("maxItems"));
		category(1, 2); // FOOD: its five kinds
		assertEquals(5, getInt("maxItems"));
		category(0, 7); // FOOD: the foods, with price, effect and level
		ShopCategoryList catalogue = (ShopCategoryList) get("shopList");
		assertSame(catalogue.getShopBreakfastFastfood(), items());
		assertEquals(BUY, buttons()[0]); // level 0
		assertEquals(LOCK, buttons()[1]); // level 1

		tap("rectBack");
		waitFor("the food kinds", () -> getInt("screenShopOrBag") == 2);
		tap("rectBack");
		waitFor("the categories", () -> getInt("screenShopOrBag") == 0);
		category(2, 15); // PILLS
		assertSame(catalogue.getShopPill(), items());

		tap("rectQuit");
		waitFor("the shop to close", () -> !is("shopShowed"));
		assertEquals(0, getInt("screenShopOrBag"));
	}

	@Test
	public void buyingSpendsCoinsAndTheItemGoesToItsRoom() {
		start();
		openShop();
		category(1, 2);
		category(0, 7);
		tapItem("rectBuy", 0, "a food bought", () -> getInt("coins") == 42);
		tapItem("rectBuy", 0, "another", () -> getInt("coins") == 34);
		tap("rectQuit");
		waitFor("the shop to close", () -> !is("shopShowed"));
		toRoom(1);
		assertEquals(40, vector("fridge").firstElement().getId());
		assertEquals(2, vector("fridge").firstElement().getCount());
		assertEquals(34, getInt("coins"));
	}

	@Test
	public void buyingRefusesTooFewCoinsALockedLevelAndASecondOfAMaxOneItem() {
		start();
		set("coins", 7);
		openShop();
		category(1, 2);
		category(0, 7);
		tapRect(rects("rectBuy")[0]); // costs 8; a buy is taken at once on the release
		assertEquals(7, getInt("coins"));
		assertEquals(0, items()[0].getCount());

		set("coins", 500);
		tapRect(rects("rectBuy")[1]); // level 1
		assertEquals(500, getInt("coins"));
		assertEquals(LOCK, buttons()[1]);

		tap("rectBack");
		waitFor("the food kinds", () -> getInt("screenShopOrBag") == 2);
		tap("rectBack");
		waitFor("the categories", () -> getInt("screenShopOrBag") == 0);
		set("lvl", 10);
		category(3, 16); // BALLS: one of each at most
		tapItem("rectBuy", 1, "a ball bought", () -> getInt("coins") == 350);
		assertEquals(SELECT, buttons()[1]);
		tapItem("rectBuy", 1, "the ball chosen", () -> buttons()[1] == SELECTED);
		assertEquals(350, getInt("coins"));
		assertEquals(1, items()[1].getCount());
	}

	@Test
	public void wearablesAreSelectedShownOnThePetAndPutOff() {
		start();
		set("coins", 500);
		set("lvl", 10);
		openShop();
		category(0, 1); // OUTFITS: outfits, hats, hair, moustaches
		assertEquals(500, getInt("coins")); // coins not yet saved stay through the list's reload
		category(0, 18);
		assertEquals(BUY, buttons()[0]);
		assertEquals(LOCK, buttons()[4]); // level 20

		// the list is longer than the view: a drag scrolls it to its last row and no further
		Rectangle scroll = rect("rectScroll");
		Rectangle[] rows = rects("rectMenuList");
		for (int i = 0; i < 4 && rows[rows.length - 1].getBottom() > scroll.getBottom(); i++) {
			drag(scroll.getCenterX(), scroll.getBottom() - 20, scroll.y + 20);
		}
		drag(scroll.getCenterX(), scroll.getBottom() - 20, scroll.y + 20); // one more: it stays
		assertEquals(scroll.getBottom(), rows[rows.length - 1].getBottom());
		for (int i = 0; i < 4 && rows[0].y < scroll.y; i++) {
			drag(scroll.getCenterX(), scroll.y + 20, scroll.getBottom() - 20);
		}
		assertEquals(scroll.y, rows[0].y);

		tapItem("rectBuy", 0, "the outfit bought", () -> buttons()[0] == SELECT);
		assertEquals(400, getInt("coins"));
		tapItem("rectBuy", 0, "the outfit worn", () -> buttons()[0] == SELECTED);
		assertTrue(is("wearOutfit"));
		assertEquals(400, getInt("coins"));
		tap("rectQuit");
		waitFor("the shop to close", () -> !is("shopShowed"));
		waitFor("the outfit on the pet", () -> get("itemOutfit") != null);

		// drawn over the pet: frame 0 of the outfits' sheet, centred on it, standing on its bottom
		ShopCategoryList catalogue = (ShopCategoryList) get("shopList");
		Object sheet = read(catalogue.getSprite(3), "image");
		ShopRulesTest.Recorder g = new ShopRulesTest.Recorder();
		rooms.paint(g);
		Rectangle pet = rect("rectPow");
		int drawn = g.images.indexOf(sheet);
		assertTrue("the outfit is drawn", drawn >= 0);
		int[] r = g.regions.get(drawn);
		assertEquals(0, r[0]);
		assertEquals(0, r[1]);
		assertEquals(pet.getCenterX() - r[2] / 2, r[4]);
		assertEquals(pet.getBottom() - r[3], r[5]);

		openShop();
		category(0, 1);
		category(0, 18);
		tapItem("rectBuy", 0, "the outfit put off", () -> buttons()[0] == SELECT);
		assertFalse(is("wearOutfit"));
		tap("rectQuit");
		waitFor("the pet without it", () -> !is("shopShowed") && get("itemOutfit") == null);
		assertEquals(400, getInt("coins"));
	}
}
