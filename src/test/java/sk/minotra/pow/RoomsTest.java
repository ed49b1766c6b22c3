package sk.minotra.pow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import sk.minotra.pow.screen.ScreenRooms;
import sk.minotra.pow.util.Rectangle;

/** Job 2: the top arrows cycle the five rooms, each with its own name, frame, option and buttons. */
public class RoomsTest extends GameTestBase {

	private static final String[] NAMES = { "BEDROOM", "KITCHEN", "PLAYROOM", "LABORATORY", "BATHROOM" };
	private static final int[] BUTTON_TEXTS = { 33, 8, 76, 9, 80 };
	private static final String[] LEFT_BUTTONS = { "imgCloset", "imgFridge", "imgGame", "imgMedKit", "imgFridge" };

	@Test
	public void theTopArrowsCycleTheFiveRoomsBothWays() {
		launchToRooms();
		Rectangle[] arrows = (Rectangle[]) get("rectArrowsTop");
		checkRoom(0);
		for (int room : new int[] { 1, 2, 3, 4, 0 }) {
			tap(arrows[1].getCenterX(), arrows[1].getCenterY());
			checkRoom(room);
		}
		tap(arrows[0].getCenterX(), arrows[0].getCenterY());
		checkRoom(4);
		tap(arrows[0].getCenterX(), arrows[0].getCenterY());
		checkRoom(3);
	}

	private void checkRoom(int room) {
		assertEquals(room, getInt("screenRoom"));
		assertEquals(NAMES[room], get("roomName"));
		idle(100);
		assertEquals("background frame", room, read(Resources.resSprs[Resources.SPR_BG], "frame"));
		assertEquals(ScreenRooms.str[BUTTON_TEXTS[room]], get("leftBtnT"));
		if (room != 4) {
			assertSame(get(LEFT_BUTTONS[room]), get("imgLeftBtn"));
		}
		ShopItem option = (ShopItem) get("itemOption");
		switch (room) {
		case 0: // the lamp, lit while awake
			assertNull(option);
			assertSame(get("imgLampActive"), get("imgOption"));
			break;
		case 2: // the new game's ball
			assertEquals(210, option.getId());
			break;
		case 4: // the new game's soap, and its sprinkler on the bottom-left button
			assertEquals(190, option.getId());
			assertEquals(195, ((ShopItem) get("itemSprinkle")).getId());
			break;
		default: // nothing bought yet: the plus button that opens the shop
			assertNull(option);
			assertSame(get("imgAddBtn"), get("imgOption"));
			assertTrue(is("shopActiveOption"));
		}
		assertFalse(is("shopShowed"));
	}
}
