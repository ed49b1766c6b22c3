/*
 * Stand-in for the missing MIDP layer's Android activity (inlogic.android.app): it hosts one
 * MIDlet and does the Android work of the javax.microedition classes (it is their MIDletHost,
 * see there why they go through it). Lifecycle: onCreate makes the MIDlet and starts it (the
 * MIDlet shows its Canvas through Display.setCurrent), onPause pauses it, a later onResume (or,
 * if the device was locked then, the window focus after unlocking) starts it again, and
 * onDestroy of a finishing activity destroys it unless it ended itself by notifyDestroyed.
 * Only what the game and its launcher use.
 */
package inlogic.android.app;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletHost;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public abstract class InlogicMidletActivity extends Activity implements MIDletHost {

	/** The running activity; set in onCreate before the MIDlet is made. */
	public static InlogicMidletActivity DEFAULT_ACTIVITY = null;

	/** When false (the default) the activity keeps the screen on while it is shown. */
	public static boolean bDisableWakeLock = false;

	/** The virtual screen the game draws on, set by addSupportedResolution. */
	private static int iScreenWidth = 0;
	private static int iScreenHeight = 0;

	/** True while the device is locked (checked on resume, cleared when unlocked). */
	public boolean bScreenLocked = false;

	private MIDlet midlet;
	private boolean bPaused = false;

	/** The view showing the current Canvas. */
	private volatile CanvasView view = null;

	/**
	 * Sets the virtual screen the game is drawn on, scaled to fit the view. The game registers
	 * one before showing its Canvas; a later call replaces the earlier.
	 */
	public static void addSupportedResolution(int width, int height) {
		iScreenWidth = width;
		iScreenHeight = height;
	}

	/** The MIDlet this activity runs, e.g. new X(). */
	protected abstract MIDlet createMIDlet();

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DEFAULT_ACTIVITY = this;
		MIDlet.HOST = this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		midlet = createMIDlet();
		if (!bDisableWakeLock) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		midlet.callStartApp();

		// A MIDlet that keeps its Canvas in static fields (X does) shows it only on its first
		// start; a later activity shows the current one again.
		Display display = Display.getDisplay(midlet);
		if (display.getCurrent() != null
				&& ((ViewGroup) findViewById(android.R.id.content)).getChildCount() == 0) {
			display.setCurrent(display.getCurrent());
		}
	}

	private boolean isLocked() {
		return ((KeyguardManager) getSystemService(KEYGUARD_SERVICE)).isKeyguardLocked();
	}

	protected void onResume() {
		super.onResume();
		bScreenLocked = isLocked();
		if (bPaused) {
			bPaused = false;
			midlet.callStartApp();
		}
	}

	protected void onPause() {
		super.onPause();
		bPaused = true;
		midlet.callPauseApp();
	}

	/** Unlocking the device gives the window focus without a new onResume: start again. */
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus && bScreenLocked && !isLocked()) {
			bScreenLocked = false;
			midlet.callStartApp();
		}
	}

	protected void onDestroy() {
		if (isFinishing()) {
			midlet.callDestroyApp();
		}
		super.onDestroy();
	}

	// MIDletHost: the Android side of the javax.microedition classes.

	public String getAppProperty(String key) {
		if ("locale".equals(key)) {
			return Locale.getDefault().toString();
		} else if ("MIDlet-Name".equals(key)) {
			return getApplicationInfo().loadLabel(getPackageManager()).toString();
		} else if ("MIDlet-Version".equals(key)) {
			try {
				return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			} catch (PackageManager.NameNotFoundException e) {
				return null;
			}
		}
		return null;
	}

	public void platformRequest(String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	public void notifyDestroyed() {
		runOnUiThread(new Runnable() {
			public void run() {
				finish();
			}
		});
	}

	public void setCurrent(final Canvas canvas) {
		runOnUiThread(new Runnable() {
			public void run() {
				CanvasView v = new CanvasView(InlogicMidletActivity.this, canvas, iScreenWidth,
						iScreenHeight);
				view = v;
				setContentView(v);
				v.requestFocus();
			}
		});
	}

	public void repaint() {
		CanvasView v = view;
		if (v != null) {
			v.postInvalidate();
		}
	}

	public Image createImage(String name) throws IOException {
		InputStream is = InlogicMidletActivity.class.getResourceAsStream("/assets" + name);
		if (is == null) {
			throw new IOException("no resource /assets" + name);
		}
		Bitmap bitmap;
		try {
			bitmap = BitmapFactory.decodeStream(is);
		} finally {
			is.close();
		}
		if (bitmap == null) {
			throw new IOException("not an image: /assets" + name);
		}
		return new AndroidImage(bitmap);
	}
}
