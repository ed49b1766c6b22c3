package sk.minotra.pow.text;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import sk.minotra.pow.graphics.GFont;
import sk.minotra.pow.util.Rectangle;

/**
 * Wraps text into lines measured with either a GFont or a Font. prepareText must run before
 * drawing, measuring or getText, since textLines starts null.
 */
public class PreparedText {
	private Vector<String> textLines = null;
	private Font font = null;
	private GFont gFont = null;
	private int fontColor = 0x00ff00;
	private int offsetY = 0;

	/**
	 * Konstruktor
	 */
	public PreparedText(Font font) {
		this.font = font;
	}

	/**
	 * Konstruktor
	 */
	public PreparedText(GFont font) {
		gFont = font;
	}

	/**
	 * Rozdeli retazec po mnostve riadkov tak, aby sa nepresahoval maximalny
	 * rozmer
	 * 
	 * @param line
	 *            Vector riadkov
	 * @param maxLineWidth
	 *            Maximalna hodnota dlzky riadku
	 */
	private void separateTextToLines(Vector<String> line, String inString,
			int maxLineWidth) {

		String acceptableStr = "";
		String tmpStr = "";
		int tmpStrWidth = 0;

		// Greedy wrap: words join the line while it fits; on overflow the fitting part is stored
		// and the word starts the next line. A word wider than maxLineWidth is kept whole.
		StringTokenizer st = new StringTokenizer(inString, " ");
		while (st.hasMoreTokens()) {

			String tokenStr = st.nextToken();
			tmpStr = tmpStr + (tmpStr == "" ? "" : " ") + tokenStr;

			// zisti sirku retazca
			if (gFont != null) {
				tmpStrWidth = gFont.stringWidth(tmpStr.toCharArray());
			} else if (font != null) {
				tmpStrWidth = font.stringWidth(tmpStr);
			}

			if (tmpStrWidth <= maxLineWidth) {
				acceptableStr = new String(tmpStr);
			} else {
				if (acceptableStr.length() > 0) {
					line.addElement(new String(acceptableStr));
				}
				tmpStr = tokenStr;
				acceptableStr = tokenStr;
			}
		}
		// Flushes the last line, so every call adds at least one line, even for an empty string.
		line.addElement(new String(acceptableStr));
	}

	/**
	 * Pripravi text, pripocita novy riadok
	 * 
	 * @param textToPrepare
	 *            Text na pripravenie
	 * @param maxLineWidth
	 *            Maximalna hodnota dlzky riadku
	 */
	public void prepareText(String textToPrepare, int maxLineWidth) {

		Vector<String> hardLine = new Vector<String>();
		// Newlines split first and each piece wraps on its own; consecutive newlines give empty
		// pieces, which become blank lines.
		StringTokenizer st = new StringTokenizer(textToPrepare, "\n");
		while (st.hasMoreTokens()) {
			hardLine.addElement(st.nextToken());
		}

		textLines = new Vector<String>();
		int hardLineCount = hardLine.size();
		for (int i = 0; i < hardLineCount; i++) {
			separateTextToLines(textLines, hardLine.elementAt(i),
					maxLineWidth);
		}

	}

	/**
	 * Vykresli text
	 * 
	 * @param g
	 * @param rec
	 *            Oblast textu
	 * @param anchor
	 * */
	public void drawText(Graphics g, Rectangle rec, int anchor) {

		int poX = rec.x;
		int poY = rec.y;
		int fontHeight = 0;

		// The current clip is kept so it can be restored after all lines are drawn.
		Rectangle clip = new Rectangle(g.getClipX(), g.getClipY(),
				g.getClipWidth(), g.getClipHeight());

		if (gFont != null) {
			fontHeight = gFont.getHeight();
		} else if (font != null) {
			fontHeight = font.getHeight();
		}
		int size = textLines.size();

		// Anchor bits 2 or 0x20 align the block of lines to the rectangle's bottom or center; 8 or
		// 0x40 move x to its right or center. The anchor is also passed on to drawString.
		if ((anchor & 2) == 2) {
			poY = rec.getBottom() - (size - 1) * fontHeight;
		} else if ((anchor & 0x20) == 0x20) {
			poY = rec.getCenterY() - ((size - 1) * fontHeight >> 1);
		}
		if ((anchor & 8) == 8) {
			poX = rec.getRight();
		} else if ((anchor & 0x40) == 0x40) {
			poX = rec.getCenterX();
		}

		for (int i = 0; i < size; i++) {

			if (gFont != null) {
				gFont.drawString(g, textLines.elementAt(i).toCharArray(), poX,
						i * fontHeight + poY - offsetY, anchor);
			} else if (font != null) {
				g.setColor(fontColor);
				g.drawString(textLines.elementAt(i), poX, i
						* fontHeight + poY - offsetY, anchor);
			}
		}
		g.setClip(clip.x, clip.y, clip.width, clip.height);
	}

	public void setFontColor(int col) {
		fontColor = col;
	}

	public int getTextHeight() {
		int fontHeight = 0;
		if (gFont != null) {
			fontHeight = gFont.getHeight();
		} else if (font != null) {
			fontHeight = font.getHeight();
		}
		// Line count times font height; offsetY is not included.
		return textLines.size() * fontHeight;

	}

	public String getText() {
		return textLines.firstElement();

	}

	public String getText(int line) {
		return textLines.elementAt(line);

	}

	/**
	 * Positive values move every line up by that many pixels.
	 */
	public void setTextOffsetY(int value) {
		offsetY = value;
	}

	public int getTextOffsetY() {
		return offsetY;
	}

}
