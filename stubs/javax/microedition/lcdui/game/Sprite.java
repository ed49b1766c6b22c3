/*
 * Stand-in for the missing MIDP layer (javax.microedition.lcdui.game.Sprite), drawn through
 * Graphics.drawRegion. Frames are read from the image left to right, top to bottom. Unlike
 * MIDP, which turns a sprite about its reference pixel, the transformed frame's top-left is
 * always at the sprite's position. Only what the game calls.
 */
package javax.microedition.lcdui.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Sprite {

	public static final int TRANS_NONE = 0;
	public static final int TRANS_MIRROR_ROT180 = 1;
	public static final int TRANS_MIRROR = 2;
	public static final int TRANS_ROT180 = 3;
	public static final int TRANS_ROT90 = 5;
	public static final int TRANS_ROT270 = 6;

	private final Image image;
	private final int frameWidth, frameHeight, columns, frameCount;
	private int frame = 0;
	private int x = 0, y = 0;
	private int transform = TRANS_NONE;

	/** One frame: the whole image. */
	public Sprite(Image image) {
		this(image, image.getWidth(), image.getHeight());
	}

	/** IllegalArgumentException unless the image is a whole number of frames each way. */
	public Sprite(Image image, int frameWidth, int frameHeight) {
		if (frameWidth < 1 || frameHeight < 1 || image.getWidth() % frameWidth != 0
				|| image.getHeight() % frameHeight != 0) {
			throw new IllegalArgumentException("image is not a whole number of "
					+ frameWidth + "x" + frameHeight + " frames");
		}
		this.image = image;
		this.frameWidth = frameWidth;
		this.frameHeight = frameHeight;
		columns = image.getWidth() / frameWidth;
		frameCount = columns * (image.getHeight() / frameHeight);
	}

	/** IndexOutOfBoundsException for a frame the image does not have (as MIDP). */
	public void setFrame(int sequenceIndex) {
		if (sequenceIndex < 0 || sequenceIndex >= frameCount) {
			throw new IndexOutOfBoundsException("frame " + sequenceIndex + " of " + frameCount);
		}
		frame = sequenceIndex;
	}

	public int getFrameSequenceLength() {
		return frameCount;
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void setTransform(int transform) {
		this.transform = transform;
	}

	/** Width of the transformed frame. */
	public int getWidth() {
		return (transform & 4) != 0 ? frameHeight : frameWidth;
	}

	/** Height of the transformed frame. */
	public int getHeight() {
		return (transform & 4) != 0 ? frameWidth : frameHeight;
	}

	public void paint(Graphics g) {
		g.drawRegion(image, (frame % columns) * frameWidth, (frame / columns) * frameHeight,
				frameWidth, frameHeight, transform, x, y, Graphics.TOP | Graphics.LEFT);
	}
}
