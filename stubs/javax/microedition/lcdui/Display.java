/*
 * Stand-in for the missing MIDP layer (javax.microedition.lcdui.Display). setCurrent has the
 * Android side (MIDlet.HOST) show the Canvas as the activity's content. JDK types only. Only
 * what the game calls.
 */
package javax.microedition.lcdui;

import javax.microedition.midlet.MIDlet;

public class Display {

	private static Display display = null;

	private Displayable current = null;

	private Display() {
	}

	public static Display getDisplay(MIDlet midlet) {
		if (display == null) {
			display = new Display();
		}
		return display;
	}

	public Displayable getCurrent() {
		return current;
	}

	/**
	 * Shows the Canvas (the only Displayable this stand-in knows) on the UI thread; called on
	 * the UI thread it is shown before this returns.
	 */
	public void setCurrent(Displayable displayable) {
		current = displayable;
		MIDlet.HOST.setCurrent((Canvas) displayable);
	}
}
