/*
 * Part of the stand-in for the missing MIDP layer: a javax.microedition.lcdui.Image over an
 * android Bitmap, made by InlogicMidletActivity.createImage.
 */
package inlogic.android.app;

import javax.microedition.lcdui.Image;

import android.graphics.Bitmap;

class AndroidImage extends Image {

	final Bitmap bitmap;

	AndroidImage(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public int getWidth() {
		return bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap.getHeight();
	}
}
