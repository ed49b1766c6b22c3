/*
 * Drives the playroom ball with the player's own pointer calls and reads the rooms screen's fields
 * to check the result. toPlayroom walks to room 2, fling presses the ball, drags it in four equal
 * steps and releases a fifth step away, and coinsArrive waits for the coin counter to move.
 * Setting gameCounter one below randomGameCounter makes the next game the one that pays.
 */
package sk.minotra.pow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import sk.minotra.pow.util.Rectangle;

/** Job 6: playing ball in the playroom (room 2). */
public class BallTest extends GameTestBase {

	private void toPlayroom() {
		// Index 1 of rectArrowsTop is the arrow the test expects to lead to room 2 after two taps.
		Rectangle right = ((Rectangle[]) get("rectArrowsTop"))[1];
		tap(right.getCenterX(), right.getCenterY());
		tap(right.getCenterX(), right.getCenterY());
		assertEquals(2, getInt("screenRoom"));
	}

	/** Drags from the pressed ball four steps of (dx, dy), then releases one step further. */
	private void fling(int dx, int dy) {
		Rectangle ball = rect("rectOption");
		int x = ball.getCenterX(), y = ball.getCenterY();
		press(x, y);
		for (int i = 1; i <= 4; i++) {
			// Letting the loop run between drag points gives the game a trail of positions to
			// measure the speed from.
			X.mainCanvas.pointerDragged(x + i * dx, y + i * dy);
			idle(20);
		}
		X.mainCanvas.pointerReleased(x + 5 * dx, y + 5 * dy);
	}

	/** Lets the coin animation reach the counter and checks it paid 3 to 12 and restarted the count. */
	private void coinsArrive(int before) {
		// Coins are counted only when the animation reaches the counter, so the test waits rather
		// than checking at once.
		waitFor("the coins at the counter", () -> getInt("coins") != before);
		int paid = getInt("coins") - before;
		assertTrue("paid " + paid, paid >= 3 && paid <= 12);
		// A paying game also restarts gameCounter at 0 and draws a new randomGameCounter from 2 to
		// 9.
		assertEquals(0, getInt("gameCounter"));
		assertTrue(getInt("randomGameCounter") >= 2 && getInt("randomGameCounter") <= 9);
	}

	@Test
	public void aFlungBallBouncesSlowsAndRestsATapThrowsItAgainAndEveryFewGamesPaysCoins() {
		launchToRooms();
		toPlayroom();
		int mood = getInt("mood");
		int xp = getInt("experience");
		int coins = getInt("coins");
		set("gameCounter", getInt("randomGameCounter") - 1);

		// Steps of (-20, -20) drag up and left, so the release lies 100 px up-left of the ball's
		// centre.
		fling(-20, -20);
		assertTrue("coins fly on the game the counter drew", is("coinAnim"));
		assertTrue(is("ballMoving"));
		assertFalse("flung left", is("movingRight"));
		assertTrue("flung up", is("movingUp"));
		// Each game played is worth 3 experience.
		assertEquals(xp + 3, getInt("experience"));
		assertTrue(getInt("mood") >= mood + 9); // +10, less at most one tick of time
		int speed = getInt("xMoveBall");
		assertEquals(7, speed); // the 60 px since the third-last drag point, / 8

		// A bounce off the left edge flips movingRight, and friction then lowers xMoveBall below
		// the flung speed.
		waitFor("a bounce off the left edge", () -> is("movingRight"));
		waitFor("the ball to slow", () -> is("ballMoving") && getInt("xMoveBall") < speed);
		waitFor("the ball to rest", () -> !is("useBall") && !is("ballMoving"));
		coinsArrive(coins);

		coins = getInt("coins");
		set("gameCounter", getInt("randomGameCounter") - 1);
		Rectangle ball = rect("rectOption");
		// A tap with no drag still throws the resting ball, right and down, and counts as a second
		// game.
		tap(ball.getCenterX(), ball.getCenterY());
		assertTrue("a tap throws the ball", is("ballMoving"));
		assertTrue(getInt("xMoveBall") > 0 && getInt("yMoveBall") > 0);
		assertEquals(xp + 6, getInt("experience"));
		coinsArrive(coins);
	}

	@Test
	public void aReleaseWithin3PxOfTheDragHoldsTheBallAndOnePixelMoreThrowsIt() {
		launchToRooms();
		toPlayroom();
		int xp = getInt("experience");
		Rectangle ball = rect("rectOption");
		int x = ball.getCenterX() - 100, y = ball.getCenterY() - 100;

		// The four drags all go to one point, so the release offset alone decides whether the ball
		// is thrown.
		press(ball.getCenterX(), ball.getCenterY());
		for (int i = 0; i < 4; i++) {
			X.mainCanvas.pointerDragged(x, y);
		}
		// A 3 px offset from the last drag point is too small: the ball stays held and no
		// experience is given.
		X.mainCanvas.pointerReleased(x + 3, y + 3);
		idle(200);
		assertTrue("still held", is("useBall"));
		assertFalse(is("ballMoving"));
		assertEquals(xp, getInt("experience"));

		press(x, y);
		for (int i = 0; i < 4; i++) {
			X.mainCanvas.pointerDragged(x, y);
		}
		// One pixel more throws it, right and down, because the release lies below and right of
		// the drag.
		X.mainCanvas.pointerReleased(x + 4, y + 4);
		assertTrue("thrown", is("ballMoving"));
		assertTrue(is("movingRight"));
		assertFalse(is("movingUp"));
		assertEquals(xp + 3, getInt("experience"));
	}
}
