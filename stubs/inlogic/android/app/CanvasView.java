/*
 * Part of the stand-in for the missing MIDP layer: the Android View that shows a MIDP Canvas.
 * The game draws on a virtual screen (InlogicMidletActivity.addSupportedResolution, e.g.
 * 480x800), scaled to fit the view and centred; the clip handed to paint is that whole virtual
 * screen. Touches reach the canvas's pointer methods in virtual-screen coordinates, keys its key
 * methods with MIDP-like codes.
 */
package inlogic.android.app;

import javax.microedition.lcdui.Canvas;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

class CanvasView extends View {

	private final Canvas canvas;
	private final int virtualWidth, virtualHeight;

	/** Virtual-screen to view transform: view = virtual * scale + offset. */
	private float scale = 1f;
	private float offsetX = 0f;
	private float offsetY = 0f;

	CanvasView(Context context, Canvas canvas, int virtualWidth, int virtualHeight) {
		super(context);
		this.canvas = canvas;
		this.virtualWidth = virtualWidth;
		this.virtualHeight = virtualHeight;
		setFocusable(true);
		setFocusableInTouchMode(true);
	}

	protected void onDraw(android.graphics.Canvas c) {
		scale = Math.min(getWidth() / (float) virtualWidth, getHeight() / (float) virtualHeight);
		offsetX = (getWidth() - virtualWidth * scale) / 2f;
		offsetY = (getHeight() - virtualHeight * scale) / 2f;

		c.drawColor(0xff000000);
		int save = c.save();
		c.translate(offsetX, offsetY);
		c.scale(scale, scale);
		canvas.paint(new AndroidGraphics(c, virtualWidth, virtualHeight));
		c.restoreToCount(save);
	}

	public boolean onTouchEvent(MotionEvent event) {
		int x = (int) ((event.getX() - offsetX) / scale);
		int y = (int) ((event.getY() - offsetY) / scale);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			canvas.pointerPressed(x, y);
			break;
		case MotionEvent.ACTION_MOVE:
			canvas.pointerDragged(x, y);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			canvas.pointerReleased(x, y);
			break;
		}
		return true;
	}

	/**
	 * MIDP key codes: the typed character for digits, '*' and '#' (and other characters);
	 * -1 to -4 for up, down, left, right and -5 for fire (the common handset values). Other
	 * keys (back, volume...) are left to Android.
	 */
	private static int midpKeyCode(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_UP:
			return -1;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			return -2;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			return -3;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			return -4;
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_ENTER:
			return -5;
		}
		return event.getUnicodeChar();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		int code = midpKeyCode(keyCode, event);
		if (code == 0) {
			return super.onKeyDown(keyCode, event);
		}
		canvas.keyPressed(code);
		return true;
	}

	public boolean onKeyUp(int keyCode, KeyEvent event) {
		int code = midpKeyCode(keyCode, event);
		if (code == 0) {
			return super.onKeyUp(keyCode, event);
		}
		canvas.keyReleased(code);
		return true;
	}
}
