package sk.minotra.pow;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import org.junit.Test;

import sk.minotra.pow.graphics.GFont;
import sk.minotra.pow.screen.ScreenRooms;
import sk.minotra.pow.text.PreparedText;
import sk.minotra.pow.util.Rectangle;

/**
 * The rules the bag and the shop rest on, with the game's own loaded resources: the catalogue's
 * lookups, text wrapping and drawing with the game's bitmap font, and sprite sheets.
 */
public class ShopRulesTest extends GameTestBase {

	/** Records what is drawn: one int[] {xSrc, ySrc, w, h, xDest, yDest} per region, with its image. */
	static class Recorder extends Graphics {
		final List<Image> images = new ArrayList<>();
		final List<int[]> regions = new ArrayList<>();
		private int cx, cy, cw = 480, ch = 800;

		public void setColor(int rgb) {
		}

		public void setClip(int x, int y, int w, int h) {
			cx = x;
			cy = y;
			cw = w;
			ch = h;
		}

		public int getClipX() {
			return cx;
		}

		public int getClipY() {
			return cy;
		}

		public int getClipWidth() {
			return cw;
		}

		public int getClipHeight() {
			return ch;
		}

		public void fillRect(int x, int y, int w, int h) {
		}

		public void drawRect(int x, int y, int w, int h) {
		}

		public void drawImage(Image img, int x, int y, int anchor) {
		}

		public void drawRegion(Image src, int xs, int ys, int w, int h, int t, int x, int y, int a) {
			images.add(src);
			regions.add(new int[] { xs, ys, w, h, x, y });
		}

		public void drawString(String s, int x, int y, int anchor) {
		}
	}

	private void launchLoaded() {
		launch();
		waitFor("the texts and the catalogue", () -> ScreenRooms.str[33] != null
				&& get("shopList") != null && ((ShopCategoryList) get("shopList")).getShopCategory()[0]
						.getName() != null && Resources.resGFonts[1] != null);
	}

	@Test
	public void everyCatalogueItemIsFoundByItsIdWithItsListsSpriteAndAFrameItHas() {
		launchLoaded();
		ShopCategoryList c = (ShopCategoryList) get("shopList");
		// each list with the sub-category number the shop shows it under
		ShopItem[][] lists = { c.getShopBreakfastFastfood(), c.getShopCoffeeTea(), c.getShopCandy(),
				c.getShopDesert(), c.getShopFruitVegetable(), c.getShopOutfit(), c.getShopOutfitIcon(),
				c.getShopHat(), c.getShopHatIcon(), c.getShopHair(), c.getShopHairIcon(), c.getShopMostache(),
				c.getShopMostacheIcon(), c.getShopSoap(), c.getShopPill(), c.getShopBall(), c.getShopSprinkler() };
		int[] screens = { 7, 4, 5, 6, 8, 3, 18, 19, 20, 21, 22, 23, 24, 14, 15, 16, 17 };
		for (int l = 0; l < lists.length; l++) {
			Sprite sprite = c.getSprite(screens[l]);
			assertNotNull("sprite of screen " + screens[l], sprite);
			for (ShopItem item : lists[l]) {
				int id = item.getId();
				assertSame("item " + id, item, c.getShopItemFromCategory(id));
				assertEquals("frame of " + id, item.getFrame(), c.getIndexFromCategory(id));
				assertSame("sprite of " + id, sprite, c.getSpriteByID(id));
				assertTrue("frame of " + id, item.getFrame() < sprite.getFrameSequenceLength());
				assertNotNull("name of " + id, item.getName());
			}
		}
		assertNull(c.getShopItemFromCategory(500));
		// the category rows: a name and an icon each
		int[] rows = { 6, 4, 5 };
		for (int cat = 0; cat < 3; cat++) {
			for (int i = 0; i < rows[cat]; i++) {
				assertNotNull(c.getSpriteCategory(cat, i));
			}
		}
	}

	@Test
	public void textWrapsByWordsAtTheWidthInTheGamesFont() {
		launchLoaded();
		GFont font = Resources.resGFonts[Resources.GFONT_BLUE];
		int h = font.getHeight();
		int fruit = font.stringWidth("FRUIT AND".toCharArray());

		// words join a line while it fits, a hard line break ends it, two make a blank line
		PreparedText text = new PreparedText(font);
		text.prepareText("FRUIT AND VEGETABLES\n\nOK", fruit);
		assertEquals(4 * h, text.getTextHeight());
		assertArrayEquals(new String[] { "FRUIT AND", "VEGETABLES", "", "OK" },
				new String[] { text.getText(0), text.getText(1), text.getText(2), text.getText(3) });

		// a word wider than the line stays whole on a line of its own, with no blank line above it
		text.prepareText("LABORATORY", font.stringWidth("LAB".toCharArray()));
		assertEquals(h, text.getTextHeight());
		assertEquals("LABORATORY", text.getText());

		// drawn line under line from the rectangle's top-left
		Recorder g = new Recorder();
		text.prepareText("A B", font.stringWidth("A".toCharArray()));
		text.drawText(g, new Rectangle(10, 100, 40, 2 * h), Graphics.TOP | Graphics.LEFT);
		assertEquals(2, g.regions.size());
		assertEquals(10, g.regions.get(1)[4]);
		assertEquals(100 + h, g.regions.get(1)[5]);
	}

	@Test
	public void fontDrawsEachGlyphFromItsPlaceInTheImageAtTheAnchor() {
		launchLoaded();
		GFont font = Resources.resGFonts[Resources.GFONT_WHITE];
		// 'A' is the first glyph, 'B' the second: 18 and 15 px in the 32 px font, 1 px apart
		assertEquals(32, font.getHeight());
		char[] ab = "AB".toCharArray();
		assertEquals(34, font.stringWidth(ab));
		// anchor -> the left x and top y of the text drawn at (100, 200)
		int[][] cases = { { 20, 100, 200 }, { 24, 66, 200 }, { 36, 100, 184 }, { 80, 83, 200 }, { 96, 83, 184 } };
		for (int[] c : cases) {
			Recorder g = new Recorder();
			font.drawString(g, ab, 100, 200, c[0]);
			assertArrayEquals("anchor " + c[0], new int[] { 0, 0, 18, 32, c[1], c[2] }, g.regions.get(0));
			assertArrayEquals("anchor " + c[0], new int[] { 18, 0, 15, 32, c[1] + 19, c[2] }, g.regions.get(1));
		}
		// a space draws nothing and advances; the last glyph, '$', ends at the image's edge
		Recorder g = new Recorder();
		font.drawString(g, "A $".toCharArray(), 0, 0, 20);
		assertEquals(2, g.regions.size());
		assertArrayEquals(new int[] { 1446, 0, 20, 32, 40, 0 }, g.regions.get(1));
	}

	@Test
	public void aSheetThatIsNotAWholeNumberOfFramesGivesNoSprite() throws Exception {
		launchLoaded();
		Image corner = Resources.createImage("/480x800/Roh.png"); // 120 x 120
		Sprite sprite = Resources.createSprite(corner, 3, 3);
		assertEquals(40, sprite.getWidth());
		assertEquals(40, sprite.getHeight());
		assertEquals(9, sprite.getFrameSequenceLength());
		assertNull(Resources.createSprite(corner, 7, 1));
		assertNull(Resources.createSprite(null, 1, 1));
	}
}
