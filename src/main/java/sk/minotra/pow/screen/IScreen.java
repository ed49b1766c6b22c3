/*
 * Callbacks a screen implements: show and hide transitions, a per-frame update with elapsed delta,
 * painting, pointer and key input, and interruption handling.
 */
package sk.minotra.pow.screen;

import javax.microedition.lcdui.Graphics;

public interface IScreen {
	public void afterHide();

	public void beforeShow();

	public void update(long delta);

	public void paint(Graphics g);

	public void pointerPressed(int x, int y);

	public void pointerDragged(int x, int y);

	public void pointerReleased(int x, int y);

	public void keyPressed(int i);

	public void keyReleased(int i);
	
	public void afterInteruption();
	
	public void beforeInteruption();

}
