/*
 * Stand-in for the missing MIDP layer (javax.microedition.lcdui.Canvas). On Android the shown
 * Canvas is drawn by a view of inlogic.android.app: repaint invalidates it, its onDraw calls
 * paint, its touch and key events call the pointer and key methods. Those are public here
 * (protected in MIDP) so that view, in another package, can call them; the game's overrides
 * are public anyway. JDK types only. Only what the game calls or overrides.
 */
package javax.microedition.lcdui;

import javax.microedition.midlet.MIDlet;

public abstract class Canvas extends Displayable {

	protected Canvas() {
	}

	/** The view already covers the whole activity window; nothing to change. */
	public void setFullScreenMode(boolean mode) {
	}

	/** May be called from any thread; paint follows on Android's next draw of the shown canvas. */
	public final void repaint() {
		if (MIDlet.HOST != null) {
			MIDlet.HOST.repaint();
		}
	}

	public abstract void paint(Graphics g);

	public void showNotify() {
	}

	public void hideNotify() {
	}

	public void keyPressed(int keyCode) {
	}

	public void keyReleased(int keyCode) {
	}

	public void pointerPressed(int x, int y) {
	}

	public void pointerDragged(int x, int y) {
	}

	public void pointerReleased(int x, int y) {
	}
}
