package sk.minotra.pow.util;

import java.util.Random;

/**
 * One shared random generator for the game.
 */
public class RandomNum {
	private static final Random random = new Random();

	/**
	 * A random value in [0, max). A max of 0 or below gives 0.
	 */
	public static int getRandomInt(int max) {
		if (max <= 0) {
			return 0;
		}
		return random.nextInt(max);
	}
}
