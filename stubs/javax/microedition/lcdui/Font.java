/*
 * Stand-in for the missing MIDP layer (javax.microedition.lcdui.Font), measured on the Android
 * side (MIDlet.HOST). The game draws its texts with its own bitmap fonts (GFont); this is only
 * the system font PreparedText can measure and Graphics.drawString uses. JDK types only. Only
 * what the game calls.
 */
package javax.microedition.lcdui;

public abstract class Font {

	protected Font() {
	}

	/** Line height. */
	public abstract int getHeight();

	public abstract int stringWidth(String str);
}
