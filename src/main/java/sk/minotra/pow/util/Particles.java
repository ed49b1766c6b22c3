package sk.minotra.pow.util;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

/**
 * A simple particle system, used for the shower's drops. Positions, velocities and accelerations
 * are kept in tenths of a pixel: createParticle takes the start position in screen pixels, getXPos
 * and getYPos return tenths (divide by 10 for pixels). Each update adds the velocity to the
 * position and then the acceleration to the velocity. The live particles are always indices
 * 0..activeParticles()-1; a dead one is replaced by the last, so the order may change. Updates
 * and painting may run on different threads, so they are synchronized.
 */
public class Particles {

	private int count;
	private int[] xPos, yPos, xVel, yVel, xAcc, yAcc;
	private int[] frameStart, frameRate, age, life;
	private Sprite[] sprite;

	public Particles() {
		allocate(32);
	}

	private void allocate(int capacity) {
		xPos = grow(xPos, capacity);
		yPos = grow(yPos, capacity);
		xVel = grow(xVel, capacity);
		yVel = grow(yVel, capacity);
		xAcc = grow(xAcc, capacity);
		yAcc = grow(yAcc, capacity);
		frameStart = grow(frameStart, capacity);
		frameRate = grow(frameRate, capacity);
		age = grow(age, capacity);
		life = grow(life, capacity);
		Sprite[] s = new Sprite[capacity];
		if (sprite != null) {
			System.arraycopy(sprite, 0, s, 0, count);
		}
		sprite = s;
	}

	private int[] grow(int[] old, int capacity) {
		int[] a = new int[capacity];
		if (old != null) {
			System.arraycopy(old, 0, a, 0, count);
		}
		return a;
	}

	/**
	 * Adds a particle at (x, y) in pixels with velocity (vx, vy) and acceleration (ax, ay) in
	 * tenths of a pixel per update. It lives frameCount updates and then disappears. Its sprite
	 * frame starts at frameStart and steps on by one every frameRate updates, wrapping round the
	 * sprite's frame sequence.
	 */
	public synchronized void createParticle(int x, int y, int vx, int vy, int ax, int ay,
			Sprite spr, int frameStart, int frameCount, int frameRate) {
		if (frameCount <= 0) {
			return;
		}
		if (count == xPos.length) {
			allocate(count << 1);
		}
		int i = count++;
		xPos[i] = x * 10;
		yPos[i] = y * 10;
		xVel[i] = vx;
		yVel[i] = vy;
		xAcc[i] = ax;
		yAcc[i] = ay;
		sprite[i] = spr;
		this.frameStart[i] = frameStart;
		this.frameRate[i] = frameRate > 0 ? frameRate : 1;
		age[i] = 0;
		life[i] = frameCount;
	}

	/**
	 * Moves every particle one step and removes those whose life has run out.
	 */
	public synchronized void update() {
		int i = 0;
		while (i < count) {
			xPos[i] += xVel[i];
			yPos[i] += yVel[i];
			xVel[i] += xAcc[i];
			yVel[i] += yAcc[i];
			age[i]++;
			if (age[i] >= life[i]) {
				remove(i);
			} else {
				i++;
			}
		}
	}

	/** Moves the last particle into slot i. */
	private void remove(int i) {
		int last = --count;
		xPos[i] = xPos[last];
		yPos[i] = yPos[last];
		xVel[i] = xVel[last];
		yVel[i] = yVel[last];
		xAcc[i] = xAcc[last];
		yAcc[i] = yAcc[last];
		sprite[i] = sprite[last];
		frameStart[i] = frameStart[last];
		frameRate[i] = frameRate[last];
		age[i] = age[last];
		life[i] = life[last];
		sprite[last] = null;
	}

	/**
	 * Draws each particle with its sprite, at its position in pixels (the sprite's top-left).
	 */
	public synchronized void paint(Graphics g) {
		for (int i = 0; i < count; i++) {
			Sprite spr = sprite[i];
			if (spr == null) {
				continue;
			}
			int frames = spr.getFrameSequenceLength();
			if (frames > 0) {
				int frame = (frameStart[i] + age[i] / frameRate[i]) % frames;
				spr.setFrame(frame < 0 ? 0 : frame);
			}
			spr.setPosition(xPos[i] / 10, yPos[i] / 10);
			spr.paint(g);
		}
	}

	/**
	 * Number of live particles.
	 */
	public int activeParticles() {
		return count;
	}

	/**
	 * X of live particle i, in tenths of a pixel.
	 */
	public int getXPos(int i) {
		return xPos[i];
	}

	/**
	 * Y of live particle i, in tenths of a pixel.
	 */
	public int getYPos(int i) {
		return yPos[i];
	}
}
