/*
 * Stand-in for the missing MIDP layer (javax.microedition.lcdui.Graphics). The drawing is done
 * on Android by inlogic.android.app's subclass over an android.graphics.Canvas. All
 * coordinates, the clip included, are virtual-screen pixels. JDK types only. Only what the game
 * calls.
 *
 * Anchors: this code's layer does not use MIDP's values for bottom and the centres. What the
 * callers imply (PreparedText.drawText tests 2 for bottom, 0x20 for vertical centre, 0x40 for
 * horizontal centre, 8 for right; the screens draw centred images with 96 = 0x20 | 0x40, which
 * is not even a valid MIDP anchor, and top-left with 20 = TOP | LEFT):
 *   LEFT 4, RIGHT 8, TOP 16, BOTTOM 2, VCENTER 32, HCENTER 64.
 * An anchor without a horizontal (vertical) part counts as LEFT (TOP). There is no baseline.
 */
package javax.microedition.lcdui;

public abstract class Graphics {

	public static final int HCENTER = 64;
	public static final int VCENTER = 32;
	public static final int LEFT = 4;
	public static final int RIGHT = 8;
	public static final int TOP = 16;
	public static final int BOTTOM = 2;

	protected Graphics() {
	}

	/** 0xRRGGBB. */
	public abstract void setColor(int rgb);

	public void setColor(int red, int green, int blue) {
		setColor((red << 16) | (green << 8) | blue);
	}

	/** Replaces the clip (not intersected with the previous one). */
	public abstract void setClip(int x, int y, int width, int height);

	public abstract int getClipX();

	public abstract int getClipY();

	public abstract int getClipWidth();

	public abstract int getClipHeight();

	public abstract void fillRect(int x, int y, int width, int height);

	/** Outline covering width + 1 by height + 1 pixels, one pixel thick. */
	public abstract void drawRect(int x, int y, int width, int height);

	public abstract void drawImage(Image img, int x, int y, int anchor);

	/**
	 * Draws the width x height region at (xSrc, ySrc) of src, transformed (Sprite.TRANS_
	 * values), with the transformed region placed by anchor at (xDest, yDest).
	 */
	public abstract void drawRegion(Image src, int xSrc, int ySrc, int width, int height,
			int transform, int xDest, int yDest, int anchor);

	/** Draws with the system font in the current colour. */
	public abstract void drawString(String str, int x, int y, int anchor);
}
