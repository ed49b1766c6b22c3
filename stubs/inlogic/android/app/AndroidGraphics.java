/*
 * Part of the stand-in for the missing MIDP layer: javax.microedition.lcdui.Graphics drawing on
 * an android.graphics.Canvas whose matrix already maps the virtual screen to the view, so all
 * coordinates and the clip are virtual-screen pixels. Anchors as documented in Graphics.
 */
package inlogic.android.app;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

class AndroidGraphics extends Graphics {

	/**
	 * For each Sprite.TRANS_ value, the map of a w x h source region (x, y) onto the transformed
	 * region (x', y'), as { a, b, cw, ch, d, e, fw, fh }:
	 * x' = a*x + b*y + cw*w + ch*h, y' = d*x + e*y + fw*w + fh*h.
	 */
	private static final int[][] TRANSFORMS = {
			{ 1, 0, 0, 0, 0, 1, 0, 0 }, // TRANS_NONE
			{ 1, 0, 0, 0, 0, -1, 0, 1 }, // TRANS_MIRROR_ROT180 (vertical flip)
			{ -1, 0, 1, 0, 0, 1, 0, 0 }, // TRANS_MIRROR
			{ -1, 0, 1, 0, 0, -1, 0, 1 }, // TRANS_ROT180
			{ 0, 1, 0, 0, 1, 0, 0, 0 }, // TRANS_MIRROR_ROT270 (transpose)
			{ 0, -1, 0, 1, 1, 0, 0, 0 }, // TRANS_ROT90 (clockwise)
			{ 0, 1, 0, 0, -1, 0, 1, 0 }, // TRANS_ROT270
			{ 0, -1, 0, 1, -1, 0, 1, 0 }, // TRANS_MIRROR_ROT90
	};

	private final Canvas canvas;
	private final Paint paint = new Paint();
	private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
	private final Paint textPaint = new Paint(AndroidFont.DEFAULT.paint);

	/** Save level of the canvas without this Graphics' clip. */
	private final int baseSave;

	private int clipX, clipY, clipWidth, clipHeight;

	/** The canvas is already mapped to the virtual screen, which is width x height. */
	AndroidGraphics(Canvas canvas, int width, int height) {
		this.canvas = canvas;
		baseSave = canvas.save();
		setColor(0);
		setClip(0, 0, width, height);
	}

	public void setColor(int rgb) {
		paint.setColor(0xff000000 | rgb);
		textPaint.setColor(0xff000000 | rgb);
	}

	public void setClip(int x, int y, int width, int height) {
		canvas.restoreToCount(baseSave);
		canvas.save();
		canvas.clipRect(x, y, x + width, y + height);
		clipX = x;
		clipY = y;
		clipWidth = width;
		clipHeight = height;
	}

	public int getClipX() {
		return clipX;
	}

	public int getClipY() {
		return clipY;
	}

	public int getClipWidth() {
		return clipWidth;
	}

	public int getClipHeight() {
		return clipHeight;
	}

	public void fillRect(int x, int y, int width, int height) {
		if (width <= 0 || height <= 0) {
			return;
		}
		canvas.drawRect(x, y, x + width, y + height, paint);
	}

	public void drawRect(int x, int y, int width, int height) {
		if (width < 0 || height < 0) {
			return;
		}
		canvas.drawRect(x, y, x + width + 1, y + 1, paint);
		canvas.drawRect(x, y + height, x + width + 1, y + height + 1, paint);
		canvas.drawRect(x, y, x + 1, y + height + 1, paint);
		canvas.drawRect(x + width, y, x + width + 1, y + height + 1, paint);
	}

	private static int anchorX(int x, int width, int anchor) {
		if ((anchor & HCENTER) != 0) {
			return x - width / 2;
		} else if ((anchor & RIGHT) != 0) {
			return x - width;
		}
		return x;
	}

	private static int anchorY(int y, int height, int anchor) {
		if ((anchor & VCENTER) != 0) {
			return y - height / 2;
		} else if ((anchor & BOTTOM) != 0) {
			return y - height;
		}
		return y;
	}

	public void drawImage(Image img, int x, int y, int anchor) {
		canvas.drawBitmap(((AndroidImage) img).bitmap, anchorX(x, img.getWidth(), anchor),
				anchorY(y, img.getHeight(), anchor), bitmapPaint);
	}

	public void drawRegion(Image src, int xSrc, int ySrc, int width, int height,
			int transform, int xDest, int yDest, int anchor) {
		int[] t = TRANSFORMS[transform];
		boolean swap = (transform & 4) != 0;
		int tw = swap ? height : width;
		int th = swap ? width : height;

		Matrix m = new Matrix();
		m.setValues(new float[] { t[0], t[1], t[2] * width + t[3] * height, t[4], t[5],
				t[6] * width + t[7] * height, 0, 0, 1 });

		canvas.save();
		canvas.translate(anchorX(xDest, tw, anchor), anchorY(yDest, th, anchor));
		canvas.concat(m);
		canvas.drawBitmap(((AndroidImage) src).region(xSrc, ySrc, width, height), 0, 0,
				bitmapPaint);
		canvas.restore();
	}

	public void drawString(String str, int x, int y, int anchor) {
		int left = anchorX(x, AndroidFont.DEFAULT.stringWidth(str), anchor);
		int top = anchorY(y, AndroidFont.DEFAULT.getHeight(), anchor);
		canvas.drawText(str, left, top - textPaint.getFontMetricsInt().ascent, textPaint);
	}
}
