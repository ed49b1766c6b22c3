package sk.minotra.pow;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * One row of the shop's category lists: the name shown as the row text and the sprite shown as its
 * icon.
 */
public class ShopCategory {
	private String name;
	private Sprite sprite;

	public ShopCategory(int nId, String nName, Image nImage, Sprite nSprite) {
		name = nName;
		sprite = nSprite;
	}

	/**
	 * The category's text, as shown in the shop's list.
	 */
	public String getName() {
		return name;
	}

	/**
	 * The icon drawn at the category's row; null if ShopCategoryList had none loaded.
	 */
	public Sprite getSprite() {
		return sprite;
	}
}
