package sk.minotra.bou.android;

import inlogic.android.app.InlogicMidletActivity;

import javax.microedition.midlet.MIDlet;

import sk.minotra.pow.X;

/**
 * The launcher activity: hosts the game's MIDlet.
 */
public class MainActivity extends InlogicMidletActivity {
	protected MIDlet createMIDlet() {
		return new X();
	}
}
