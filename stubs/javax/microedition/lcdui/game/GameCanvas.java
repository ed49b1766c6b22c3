/*
 * Stand-in for the missing MIDP layer (javax.microedition.lcdui.game.GameCanvas). On Android it
 * is drawn like any Canvas (see javax.microedition.lcdui.Canvas); the off-screen buffer of MIDP
 * is not needed, as the game paints only in paint. Only what the game calls or overrides.
 */
package javax.microedition.lcdui.game;

import javax.microedition.lcdui.Canvas;

public abstract class GameCanvas extends Canvas {

	protected GameCanvas(boolean suppressKeyEvents) {
	}
}
