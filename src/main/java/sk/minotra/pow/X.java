/*
 * Starts the game as a MIDlet. The first startApp builds MainCanvas, shows it and starts its loop,
 * and later startApp and pauseApp calls pass on to the canvas's showNotify and hideNotify.
 */
package sk.minotra.pow;

import inlogic.android.app.InlogicMidletActivity;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class X extends MIDlet {
	public static X singleton = null;

	public static MainCanvas mainCanvas = null;

	public X() {
		if (InlogicMidletActivity.DEFAULT_ACTIVITY.getPackageName().contains(
				".nook")) {
			InlogicMidletActivity.bDisableWakeLock = true;
		}
		singleton = this;
		InlogicMidletActivity.addSupportedResolution(480, 800);
	}

	protected void startApp() throws MIDletStateChangeException {
		if (mainCanvas == null) {
			mainCanvas = new MainCanvas();

			Display.getDisplay(this).setCurrent(mainCanvas);
			// Replaces the thread the canvas constructor already started; that earlier loop ends
			// because it runs only while it is mainThread.
			mainCanvas.startGame();
		} else {
			mainCanvas.showNotify();
		}
	}

	protected void pauseApp() {
		if (mainCanvas != null) {
			mainCanvas.hideNotify();
		}
	}

	public void destroyApp(boolean unconditional) {
	}

	public void requestLink(String link) {
		try {
			this.platformRequest(link);
		} catch (Exception e) {
		}
	}

	public static void quitApp() {
		// Needs startApp to have run first, since soundManager is created by the MainCanvas
		// constructor.
		MainCanvas.soundManager.Stop();
		singleton.destroyApp(true);
		singleton.notifyDestroyed();
	}
}
