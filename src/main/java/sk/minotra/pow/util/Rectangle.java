package sk.minotra.pow.util;

/**
 * An axis-aligned rectangle in screen pixels. The right and bottom edges are exclusive:
 * getRight() is x + width and getBottom() is y + height, the first column and row outside, so
 * rectangles laid edge to edge never share a point in contains.
 */
public class Rectangle {
	public int x;
	public int y;
	public int width;
	public int height;

	public Rectangle(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/**
	 * x + width, just past the last column.
	 */
	public int getRight() {
		return x + width;
	}

	/**
	 * y + height, just past the last row.
	 */
	public int getBottom() {
		return y + height;
	}

	public int getCenterX() {
		return x + (width >> 1);
	}

	public int getCenterY() {
		return y + (height >> 1);
	}

	/**
	 * True when the point lies inside: x <= px < getRight() and y <= py < getBottom(). An empty
	 * rectangle contains nothing.
	 */
	public boolean contains(int px, int py) {
		return px >= x && px < x + width && py >= y && py < y + height;
	}
}
