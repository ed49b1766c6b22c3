package sk.minotra.pow;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * One row of the shop's category lists: an id, the name shown as the row text and the sprite shown
 * as its icon. The image is kept for a category drawn from an Image; ShopCategoryList passes null.
 */
public class ShopCategory {
	private int id;
	private String name;
	private Image image;
	private Sprite sprite;

	public ShopCategory(int nId, String nName, Image nImage, Sprite nSprite) {
		id = nId;
		name = nName;
		image = nImage;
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
