/*
 * Stand-in for the missing MIDP layer (javax.microedition.midlet.MIDlet). On Android the MIDlet
 * lives in InlogicMidletActivity, which creates it and drives startApp, pauseApp and destroyApp
 * through the public call* bridges below (the MIDP methods are protected and the activity is in
 * another package); the platform work goes to MIDlet.HOST (see MIDletHost). JDK types only.
 * Only what the game calls.
 */
package javax.microedition.midlet;

public abstract class MIDlet {

	/** The last MIDlet created; set by the constructor, before the subclass's constructor runs. */
	public static MIDlet DEFAULT_MIDLET = null;

	/** The Android side; set by InlogicMidletActivity.onCreate. */
	public static MIDletHost HOST = null;

	private boolean bDestroyed = false;

	protected MIDlet() {
		DEFAULT_MIDLET = this;
	}

	protected abstract void startApp() throws MIDletStateChangeException;

	protected abstract void pauseApp();

	protected abstract void destroyApp(boolean unconditional)
			throws MIDletStateChangeException;

	/** Bridge for the activity: starts or resumes the MIDlet. */
	public final void callStartApp() {
		try {
			startApp();
		} catch (MIDletStateChangeException e) {
			e.printStackTrace();
		}
	}

	/** Bridge for the activity: pauses the MIDlet. */
	public final void callPauseApp() {
		pauseApp();
	}

	/** Bridge for the activity: destroys the MIDlet, unless it already ended by notifyDestroyed. */
	public final void callDestroyApp() {
		if (bDestroyed) {
			return;
		}
		bDestroyed = true;
		try {
			destroyApp(true);
		} catch (MIDletStateChangeException e) {
			e.printStackTrace();
		}
	}

	/** The MIDlet has ended: the activity is finished (destroyApp is not called again). */
	public final void notifyDestroyed() {
		bDestroyed = true;
		HOST.notifyDestroyed();
	}

	/**
	 * "locale": the device locale as lang_COUNTRY (e.g. "en_US"); "MIDlet-Name": the app's label;
	 * "MIDlet-Version": the versionName from the manifest. Any other key gives null.
	 */
	public final String getAppProperty(String key) {
		return HOST.getAppProperty(key);
	}

	/**
	 * Opens the URL with an ACTION_VIEW intent. Returns false: the MIDlet need not exit first.
	 * An URL nothing can open throws android.content.ActivityNotFoundException.
	 */
	public final boolean platformRequest(String url) {
		HOST.platformRequest(url);
		return false;
	}
}
