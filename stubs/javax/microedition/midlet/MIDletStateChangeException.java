/*
 * Stand-in for the missing MIDP layer (javax.microedition.midlet), which on Android does its work
 * through inlogic.android.app.InlogicMidletActivity. Only what the game calls.
 */
package javax.microedition.midlet;

public class MIDletStateChangeException extends Exception {
}
