package sk.minotra.pow.util;

import java.util.Vector;

import sk.minotra.pow.MainCanvas;

/**
 * Keeps which keys are held down. MainCanvas reports each press and release here and clears the
 * state whenever the screen stack changes, so a new screen starts with no key held.
 */
public class Keys {

	/** The game's canvas, set once by MainCanvas's constructor. */
	public static MainCanvas canvas;

	/** Key codes currently held, each at most once. */
	private static final Vector<Integer> pressedKeys = new Vector<Integer>();

	public static synchronized void keyPressed(int keyCode) {
		Integer key = Integer.valueOf(keyCode);
		if (!pressedKeys.contains(key)) {
			pressedKeys.addElement(key);
		}
	}

	public static synchronized void keyReleased(int keyCode) {
		pressedKeys.removeElement(Integer.valueOf(keyCode));
	}

	/**
	 * Forgets every held key.
	 */
	public static synchronized void resetAllPressedKeysAndActions() {
		pressedKeys.removeAllElements();
	}
}
