/*
 * Part of the stand-in for the missing MIDP layer: a javax.microedition.lcdui.Image over an
 * android Bitmap, made by InlogicMidletActivity.createImage.
 */
package inlogic.android.app;

import java.util.HashMap;
import java.util.Map;

import javax.microedition.lcdui.Image;

import android.graphics.Bitmap;

class AndroidImage extends Image {

	final Bitmap bitmap;
	/** Regions drawn so far, each its own bitmap: a scaled one takes no colour from around it. */
	private final Map<Long, Bitmap> regions = new HashMap<Long, Bitmap>();

	AndroidImage(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	Bitmap region(int x, int y, int width, int height) {
		long key = ((long) x << 48) | ((long) y << 32) | ((long) width << 16) | height;
		Bitmap region = regions.get(key);
		if (region == null) {
			region = Bitmap.createBitmap(bitmap, x, y, width, height);
			regions.put(key, region);
		}
		return region;
	}

	public int getWidth() {
		return bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap.getHeight();
	}
}
