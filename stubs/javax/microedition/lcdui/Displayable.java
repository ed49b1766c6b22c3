/*
 * Stand-in for the missing MIDP layer (javax.microedition.lcdui.Displayable), which on Android
 * shows its screens through inlogic.android.app.InlogicMidletActivity. Only Canvas is ever shown.
 */
package javax.microedition.lcdui;

public abstract class Displayable {
}
