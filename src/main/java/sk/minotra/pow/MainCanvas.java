package sk.minotra.pow;

import inlogic.android.app.InlogicMidletActivity;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

import sk.minotra.pow.fx.SoundManager;
import sk.minotra.pow.screen.IScreen;
import sk.minotra.pow.screen.ScreenRooms;
import sk.minotra.pow.util.Keys;

/**
 * Main Game Canvas class
 * 
 */
public class MainCanvas extends GameCanvas implements Runnable {

    public static SoundManager soundManager;

    /** Main game thread */
    private static Thread mainThread;

    /** Frames per second */
    public static int FPS = 40;

    /** pointer coordinates */
    public static int lastPointerPressedX = 0;
    public static int lastPointerPressedY = 0;

    /** Screen width & height */
    public static int WIDTH = 0;

    public static int HEIGHT = 0;

    public static int WIDTH_FROM_DC = 0;

    public static int HEIGHT_FROM_DC = 0;

    static {
	// Expects the form "WIDTHxHEIGHT", e.g. "480x800" gives WIDTH 480 and HEIGHT 800. Without an
	// "x" or with non-numeric parts, the parse throws and every size stays 0, so the size comes
	// only from the paint clip.
	String fullCanvasSize = "%InlogicFullScreenSize%";
	try {
	    WIDTH = WIDTH_FROM_DC = Integer.valueOf(fullCanvasSize
		    .substring(0, fullCanvasSize.indexOf("x")));
	    HEIGHT = HEIGHT_FROM_DC = Integer.valueOf(fullCanvasSize
		    .substring(fullCanvasSize.indexOf("x") + 1));
	} catch (Exception e) {
	    System.out
		    .println(Thread.currentThread()
			    + ": "
			    + "WARNING! InlogicFullScreenSize is not set! (screen autodetect)");
	}
    }

    /**
     * False until the first paint in the expected orientation. Until then the loop only repaints
     * and updates no screen.
     */
    private boolean bScreenSizeAdjusted;

    /** True if user pressed call or program out of focus */
    private boolean interuptionIn;

    /** Last time the game's run function was ran */
    public long lLastRun;

    /** True if paint is processing */
    private volatile boolean paintIn;

    /**
     * This is a signal, give some time to game to stop painting before change a
     * screen
     */
    public boolean paintPaused;

    /** List of active game screens */
    private Vector<IScreen> activeScreens = new Vector<IScreen>();

    /** True if the device is rotated against the expected orientation */
    private boolean handsetTilted;

    /**
     * initCanvas already starts a loop thread. A later startGame replaces mainThread, so that
     * first loop sees it is no longer the main thread and ends.
     */
    public MainCanvas() {
	super(false);
	initCanvas();

	Keys.canvas = this;
	handsetTilted = false;

	soundManager = new SoundManager();
	soundManager.LoadPlayList(Sounds.GAME_MUSIC_FILES);
	SoundManager.LoadSfxList(Sounds.GAME_SOUND_FILES);
    }

    /**
     * Launch main thread
     */
    public void startGame() {
	mainThread = new Thread(this);
	mainThread.start();
    }

    public void pausePaint() {
	paintPaused = true;
    }

    private void initCanvas() {

	super.setFullScreenMode(true);

	mainThread = new Thread(this);
	mainThread.start();

	interuptionIn = false;
	paintIn = false;
	paintPaused = false;
	bScreenSizeAdjusted = false;

	lLastRun = 0;
    }

    /**
     * Removes last shown screen and show a new one
     * 
     * @param newScreen
     *            new screen
     */
    public synchronized void changeLastActiveScreen(IScreen newScreen) {
	if (newScreen == null || activeScreens.size() == 0) {
	    return;
	}
	Keys.resetAllPressedKeysAndActions();
	// Takes the lock of paint and of the loop's update, so no screen is removed mid-paint or
	// mid-update; paint also returns at once while paintPaused is set.
	paintPaused = true;
	while (paintIn) {
	}

	activeScreens.lastElement().afterHide();
	activeScreens.removeElement(activeScreens.lastElement());
	System.gc();

	newScreen.beforeShow();
	activeScreens.addElement(newScreen);
	// Restarts the elapsed-time base so the new screen's first update does not include the time
	// spent swapping.
	lLastRun = System.currentTimeMillis();
	paintPaused = false;
    }

    /**
     * Adds a new screen to the list
     * 
     * @param newScreen
     *            new screen
     */
    public void addActiveScreen(IScreen newScreen) {

	if (newScreen == null) {
	    return;
	}

	// Unlike the other changes, this does not pause painting. The new screen goes on top, so it is
	// drawn last and gets the input.
	Keys.resetAllPressedKeysAndActions();
	newScreen.beforeShow();
	activeScreens.addElement(newScreen);
    }

    /**
     * Removes last screen from the list
     */
    public synchronized void removeLastActiveScreen() {

	if (activeScreens.size() == 0) {
	    return;
	}

	Keys.resetAllPressedKeysAndActions();
	paintPaused = true;
	while (paintIn) {
	    System.out.println("wait");
	}

	activeScreens.lastElement().afterHide();
	activeScreens.removeElement(activeScreens.lastElement());
	System.gc();

	paintPaused = false;
    }

    /**
     * @see javax.microedition.lcdui.Canvas#hideNotify()
     */
    public void hideNotify() {
	// Guarded so repeated hide notices do not stop the sound or notify the screen twice. FPS is
	// used as the minimum milliseconds between ticks, so 10 shortens it from 40.
	if (!interuptionIn) {
	    interuptionIn = true;
	    FPS = 10;

	    if (soundManager != null)
		soundManager.Stop();

	    if (activeScreens != null && activeScreens.size() > 0) {
		activeScreens.lastElement().beforeInteruption();
	    }
	}
    }

    /**
     * @see javax.microedition.lcdui.Canvas#showNotify()
     */
    public void showNotify() {
	// Resumes only after a recorded interruption and only while the screen is not locked.
	if (!InlogicMidletActivity.DEFAULT_ACTIVITY.bScreenLocked
		&& interuptionIn) {
	    interuptionIn = false;

	    if (activeScreens != null && activeScreens.size() > 0) {
		activeScreens.lastElement().afterInteruption();
	    }

	    repaint();
	}
    }

    /**
     * Is interupted
     * 
     * @return true if user pressed call or program out of focus
     */
    public boolean isInterrupted() {
	return interuptionIn;
    }

    public void run() {
	lLastRun = System.currentTimeMillis();
	long currentTime;

	// Main loop, ends when another thread becomes the main thread.
	while (Thread.currentThread() == mainThread) {

	    Thread.yield();
	    currentTime = System.currentTimeMillis();
	    // With FPS 40, a tick runs once at least 40 ms have passed since lLastRun.
	    if ((currentTime - lLastRun) >= FPS) {
		// repaint the screen only
		if (!bScreenSizeAdjusted) {
		    repaint();
		    lLastRun = currentTime;
		} else {
		    // While the handset is tilted, screens are repainted once a tick but never updated, and
		    // the time base moves on, so the game stands still and does not catch up afterwards.
		    if (handsetTilted) {
			repaint();
			lLastRun = currentTime;
		    } else {
			// Give time to the program to react
			try {

			    Thread.sleep(5);
			} catch (Exception ex) {
			}

			// Every screen in the stack is updated, from the bottom up, and each gets the same
			// elapsed milliseconds.
			// Under the lock paint takes, so a pass never draws a screen halfway through its
			// update (such as the shop's screen number changed before its item count).
			synchronized (this) {
			    for (int i = 0; i < activeScreens.size(); i++) {
				activeScreens.elementAt(i).update(
					currentTime - lLastRun);
			    }
			}

			// Moves the base only forward, so a clock that steps back gives no negative elapsed
			// time.
			if (currentTime > lLastRun) {
			    lLastRun = currentTime;
			}
		    }
		}
	    }
	}
    }

    /**
     * @see javax.microedition.lcdui.game.GameCanvas#paint(javax.microedition.lcdui.Graphics)
     */
    public synchronized void paint(Graphics g) {

	if (paintPaused) {
	    return;
	}

	HEIGHT = g.getClipHeight();
	WIDTH = g.getClipWidth();

	// Tilted when the clip's orientation is the opposite of the configured size. E.g. configured
	// 480x800 with a clip of 800x480. With a configured 0x0 this never holds.
	if ((WIDTH_FROM_DC < HEIGHT_FROM_DC && WIDTH > HEIGHT)
		|| (WIDTH_FROM_DC > HEIGHT_FROM_DC) && WIDTH < HEIGHT) {

	    handsetTilted = true;
	    paintResRotation(g);
	    // Swaps back to the expected orientation so getCenterX and getCenterY keep matching the
	    // configured layout.
	    int h = HEIGHT;
	    HEIGHT = WIDTH;
	    WIDTH = h;

	} else {

	    handsetTilted = false;
	    // The first upright paint sets up graphics for the measured size and pushes ScreenRooms as
	    // the first screen.
	    if (!bScreenSizeAdjusted) {
		// adjust some stuff for painting
		Resources.initGraphicsDirs(WIDTH, HEIGHT);
		bScreenSizeAdjusted = true;
		addActiveScreen(new ScreenRooms(this));
	    }

	    if (activeScreens.size() > 0) {
		// Screen changes wait on this flag, so it must stay true for the whole drawing pass.
		paintIn = true;

		g.setColor(0x000000);
		g.fillRect(0, 0, WIDTH, HEIGHT);

		g.setColor(0xffffff);
		g.setClip(0, 0, WIDTH, HEIGHT);

		// draw
		final int activeScreensCount = activeScreens.size();
		for (int i = 0; i < activeScreensCount; i++) {
		    activeScreens.elementAt(i).paint(g);
		}
		paintIn = false;
	    }
	}
    }

    private void paintResRotation(Graphics g) {
	g.setClip(0, 0, WIDTH, HEIGHT);
	g.setColor(0x000000);
	g.fillRect(0, 0, WIDTH, HEIGHT);
    }

    /**
     * Input is ignored while tilted, and only the top screen receives it.
     */
    public void keyPressed(int keyCode) {
	if (!handsetTilted) {
	    Keys.keyPressed(keyCode);

	    if (activeScreens.size() > 0) {
		activeScreens.lastElement().keyPressed(keyCode);
	    }
	}
    }

    /**
     * The top screen sees the release before the Keys state is cleared.
     */
    private void onKeyReleased(int keyCode) {
	if (activeScreens.size() > 0) {
	    activeScreens.lastElement().keyReleased(keyCode);
	}

	Keys.keyReleased(keyCode);
    }

    public void keyReleased(int keyCode) {
	if (!handsetTilted) {
	    onKeyReleased(keyCode);
	}
    }

    public void pointerPressed(int x, int y) {
	if (!handsetTilted) {
	    // A touch restores the 40 ms interval set lower by an interruption.
	    FPS = 40;
	    lastPointerPressedX = x;
	    lastPointerPressedY = y;

	    if (activeScreens.size() > 0) {
		activeScreens.lastElement().pointerPressed(x, y);
	    }
	}
    }

    public void pointerDragged(int x, int y) {
	if (!handsetTilted) {
	    if (activeScreens.size() > 0) {
		activeScreens.lastElement().pointerDragged(x, y);
	    }
	}
    }

    public void pointerReleased(int x, int y) {
	if (!handsetTilted) {
	    if (activeScreens.size() > 0) {
		activeScreens.lastElement().pointerReleased(x, y);
	    }
	}
    }

    public static int getCenterX() {
	return WIDTH >> 1;
    }

    public static int getCenterY() {
	return HEIGHT >> 1;
    }
}
