/*
 * Part of the stand-in for the missing MIDP layer; not a MIDP type. The seam between the
 * javax.microedition classes and Android: inlogic.android.app.InlogicMidletActivity implements
 * it and sets MIDlet.HOST in onCreate.
 *
 * Why the seam: the javax.microedition classes use JDK types only and never refer to android.*
 * or inlogic.* classes. Robolectric never loads javax.* classes into its sandbox (they come from
 * the parent class loader), so a javax class that linked android.graphics.Bitmap would get the
 * unshadowed class without its natives, and one that linked InlogicMidletActivity would get a
 * second copy of it with its own statics. On a device nothing changes.
 */
package javax.microedition.midlet;

import java.io.File;
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

public interface MIDletHost {

	/** See MIDlet.getAppProperty. */
	String getAppProperty(String key);

	/** Opens the URL with Android (ACTION_VIEW). */
	void platformRequest(String url);

	/** Ends the app: the activity finishes. */
	void notifyDestroyed();

	/** Shows the canvas as the activity's content. */
	void setCurrent(Canvas canvas);

	/** Asks for a draw of the shown canvas; any thread. */
	void repaint();

	/** Reads "/assets" + name from the class path; IOException if missing or not an image. */
	Image createImage(String name) throws IOException;

	/** The app's private files, where the record stores are kept. */
	File getFilesDir();
}
