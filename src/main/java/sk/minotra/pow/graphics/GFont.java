package sk.minotra.pow.graphics;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * A bitmap font. The glyphs lie side by side in one image, in the order of the letters table: glyph
 * i is widths[i] pixels wide and starts at the sum of the widths before it; the image's height is
 * the font's height. Glyphs are separated by spacing pixels when drawn. A character with no glyph
 * (such as the space) draws nothing and advances by the width given as lastWidth. Characters are
 * matched exactly, so lower case has no glyph unless the table holds one.
 * <p>
 * Anchors, as this game uses them: 4 left, 8 right, 64 horizontal centre; 16 top, 2 bottom,
 * 32 vertical centre. No horizontal bit means left, no vertical bit means top.
 */
public class GFont {
	private Image image;
	private short[] widths;
	/** x of each glyph in the image. */
	private int[] offsets;
	/** Glyph index by character code, -1 where there is none. */
	private int[] glyphIndex;
	private int spacing;
	private int lastWidth;
	private int height;
	private int imageWidth;

	public GFont(Image image, char[] letters, short[] widths, int spacing, int lastWidth) {
		this.image = image;
		this.widths = widths;
		this.spacing = spacing;
		this.lastWidth = lastWidth;
		this.height = image.getHeight();
		this.imageWidth = image.getWidth();

		int count = Math.min(letters.length, widths.length);
		offsets = new int[count];
		int maxChar = 0;
		int x = 0;
		for (int i = 0; i < count; i++) {
			offsets[i] = x;
			x += widths[i];
			if (letters[i] > maxChar) {
				maxChar = letters[i];
			}
		}
		glyphIndex = new int[maxChar + 1];
		for (int c = 0; c <= maxChar; c++) {
			glyphIndex[c] = -1;
		}
		for (int i = 0; i < count; i++) {
			// the first entry wins if a letter is listed twice
			if (glyphIndex[letters[i]] < 0) {
				glyphIndex[letters[i]] = i;
			}
		}
	}

	/**
	 * The font's height in pixels, the height of its image.
	 */
	public int getHeight() {
		return height;
	}

	/** Glyph index of c, or -1. */
	private int indexOf(char c) {
		return c < glyphIndex.length ? glyphIndex[c] : -1;
	}

	/** Pixels c advances, without the spacing. */
	private int advance(char c) {
		int i = indexOf(c);
		return i < 0 ? lastWidth : widths[i];
	}

	/**
	 * Width of the text in pixels: the advances of all characters plus the spacing between each
	 * two of them. An empty text is 0 wide.
	 */
	public int stringWidth(char[] text) {
		int len = text.length;
		if (len == 0) {
			return 0;
		}
		int w = spacing * (len - 1);
		for (int i = 0; i < len; i++) {
			w += advance(text[i]);
		}
		return w;
	}

	/**
	 * Draws the text with its anchor point at (x, y).
	 */
	public void drawString(Graphics g, char[] text, int x, int y, int anchor) {
		// Same precedence as PreparedText.drawText: right before centre, bottom before centre.
		if ((anchor & 8) == 8) {
			x -= stringWidth(text);
		} else if ((anchor & 0x40) == 0x40) {
			x -= stringWidth(text) >> 1;
		}
		if ((anchor & 2) == 2) {
			y -= height;
		} else if ((anchor & 0x20) == 0x20) {
			y -= height >> 1;
		}

		for (int i = 0; i < text.length; i++) {
			int index = indexOf(text[i]);
			if (index < 0) {
				x += lastWidth + spacing;
				continue;
			}
			int w = widths[index];
			// a glyph reaching past the image's right edge is cut there
			int srcW = Math.min(w, imageWidth - offsets[index]);
			if (srcW > 0 && height > 0) {
				g.drawRegion(image, offsets[index], 0, srcW, height, Sprite.TRANS_NONE, x, y,
						Graphics.TOP | Graphics.LEFT);
			}
			x += w + spacing;
		}
	}
}
