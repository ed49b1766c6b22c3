/*
 * Holds one shop entry's mutable fields: id, price, info, count, level, name, type, a picture
 * given either as an Image or as a frame number, an optional Sprite and a max-one flag. Callers
 * read and change it through plain getters and setters, and nothing here checks or limits the
 * values.
 */
package sk.minotra.pow;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class ShopItem {
    private int id;
    private Image image;
    private Sprite sprite;
    private int price;
    private int info;
    private int count;
    private int level;
    private String name;
    private int type;
    private int frame;
    /**
     * Starts false in both constructors and changes only through setIsMaxOne.
     */
    private boolean isMaxOne;
    
    /**
     * Image form: frame stays 0 and sprite stays null until setFrame or setSprite is called.
     */
    public ShopItem(int nId, Image nImage, int nPrice, int nInfo, int nCount, int nLevel, String nName, int nType) {
	id = nId;
	image = nImage;
	price = nPrice;
	info = nInfo;
	count = nCount;
	level = nLevel;
	setName(nName);
	setType(nType);
	isMaxOne = false;
    }
    
    /**
     * Frame form: image stays null and has no setter, so getImage returns null for items built
     * this way.
     */
    public ShopItem(int nId, int nFrame, int nPrice, int nInfo, int nCount, int nLevel, String nName, int nType) {
	id = nId;
	frame = nFrame;
	price = nPrice;
	info = nInfo;
	count = nCount;
	level = nLevel;
	setName(nName);
	setType(nType);
	isMaxOne = false;
    }
    
    public int getId() {
	return id;
    }
    
    public Image getImage() {
	return image;
    }
    
    public int getPrice() {
	return price;
    }
    
    public int getInfo() {
	return info;
    }
    
    public int getCount() {
	return count;
    }
    
    public void setCount(int nCount) {
	count = nCount;
    }
    
    public int getLevel() {
	return level;
    }
    
    /**
     * Lists every field except image and sprite, ending for example in "type: 2 maxOne: false".
     */
    public String toString() {
	return "id: " + id + " frame: " + frame + " info: " + info + " count: " + count + " level: " + level +
	        " price: " + price + " name: " + name + " type: " + type + " maxOne: " + isMaxOne;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Sprite getSprite() {
        return sprite;
    }

    public void setSprite(Sprite sprite) {
        this.sprite = sprite;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setInfo(int info) {
        this.info = info;
    }

    public void setLevel(int level) {
        this.level = level;
    }
    
    public void setFrame(int nFrame) {
	frame = nFrame;
    }
    
    public int getFrame() {
        return frame;
    }

	public boolean getIsMaxOne() {
		return isMaxOne;
	}

	public void setIsMaxOne(boolean maxOne) {
		isMaxOne = maxOne;
	}
    
}
