/*
 * Stand-in for the missing MIDP layer (javax.microedition.lcdui.Image). The Android side
 * (MIDlet.HOST) makes them, as android Bitmaps read from the class path under "/assets", as on
 * a device where the APK is on it. JDK types only. Only what the game calls.
 */
package javax.microedition.lcdui;

import java.io.IOException;

import javax.microedition.midlet.MIDlet;

public abstract class Image {

	protected Image() {
	}

	/** Reads "/assets" + name; IOException if it is missing or not an image. */
	public static Image createImage(String name) throws IOException {
		return MIDlet.HOST.createImage(name);
	}

	public abstract int getWidth();

	public abstract int getHeight();
}
