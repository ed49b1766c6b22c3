/*
 * Part of the stand-in for the missing MIDP layer: a javax.microedition.lcdui.Font measured
 * with an android Paint (the system typeface), sizes in virtual-screen pixels.
 */
package inlogic.android.app;

import javax.microedition.lcdui.Font;

import android.graphics.Paint;

class AndroidFont extends Font {

	/** Text size of the default font, in virtual-screen pixels. */
	static final float DEFAULT_SIZE = 24f;

	static final AndroidFont DEFAULT = new AndroidFont(DEFAULT_SIZE);

	final Paint paint;

	AndroidFont(float size) {
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextSize(size);
	}

	/** Line height: ascent + descent + leading. */
	public int getHeight() {
		return paint.getFontMetricsInt(null);
	}

	public int stringWidth(String str) {
		return (int) Math.ceil(paint.measureText(str));
	}
}
