package sk.minotra.pow.screen;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import sk.minotra.pow.MainCanvas;
import sk.minotra.pow.RMSObjects;
import sk.minotra.pow.ShopCategoryList;
import sk.minotra.pow.ShopItem;
import sk.minotra.pow.graphics.GFont;
import sk.minotra.pow.saves.Shop;
import sk.minotra.pow.saves.ShopItemData;
import sk.minotra.pow.text.PreparedText;
import sk.minotra.pow.util.Rectangle;

public class ScreenRooms implements IScreen{

	Vector<ShopItem> list;
	Vector<ShopItem> fridge;
	Vector<ShopItem> closet;
	Vector<ShopItem> ball;
	Vector<ShopItem> shelt;
	Vector<ShopItem> soap;
	private Vector<ShopItem> usedItems;
	private ShopCategoryList shopList;
	private ShopItem[] shopItems;
	private static PreparedText[] preparedTextShop;

	private int BUY = 0, LOCK = 1, SELECT = 2, SELECTED = 3;
	private Rectangle[] rectBuy;
	private int[] shopBTN;
	private boolean[] buyPressed;
	private boolean[] isUnlockItem;
	private Image imgExitGame;
	private Image imgArrow;
	private Image imgSound;
	private Image imgInfoTutorial;
	private Image imgAbout;
	private Image imgLockBtn;
	private Rectangle[] rectTextShop;
	private int[] yBotTxts;
	private Image imgMini;
	private Rectangle rectPow;
	private Rectangle rectGiveMeFood;
	private Sprite sprGiveMeFood;
	private Image imgMiniHealth;
	private Image imgMiniEnergy;
	private Image imgMiniFood;
	private int maxItems = 0;
	private int xMenuItem;
	private int[] yMenuItem;
	private int yEyes;
	private Image imgPupil;
	private int leftPupil;
	private int rightPupil;
	private int yPupils;
	private int[] xPupils;
	private int[] xPupilsAnim;
    private int yPupilAnim;
	private Image imgOpenEyes;
	private Image eye;
	private Image imgClosedEyes;
	private Image imgSadEyes;
	private Image imgPupilSmall;
	private Image imgBuyBtn;
	private Image imgLock;
	private Image imgUsed;
	private Rectangle rectScroll;
	private Rectangle rectMenuList[];
	private GFont fontWhite;
	private GFont fontBlue;
	private Image imgCoin;
	private Rectangle rectSound;
	private Rectangle rectTutorial;
	private Rectangle rectAbout;
	private Rectangle rectQuitGame;
	private boolean sleepMode = false;
	private boolean isWinking = false;
	private boolean isSadly = false;
	private int screenRoom = 0; // (0 - closet,1 - fridge,2- ball,3-shelt,4-soap,5 - list) 
	private int screenShopOrBag = 0;
	private int heightOneItem;
	private int animEat = 0;
	private int animationFramesCount = 30;
    private int giveMeFoodCounter = 0;
	private int winkingCounter = 0;
	
	/**
	 * Moves the chosen item to the front of both the room vector and the shared list, marks it
	 * worn, then persists it through setListOfItems.
	 */
	private void selectItem(Vector<ShopItem> items, int index){
			
			// Index 0 is already first in the room, so it is only added to the worn set when its
			// id is not there yet. If usedItems is empty the loop body never runs and nothing is
			// added.
			if(index == 0){
				ShopItem item = items.elementAt(0);
				for(int k = 0;k<usedItems.size();k++){
					ShopItem usedItem = usedItems.elementAt(k);
					if (item.getId() == usedItem.getId()) {
						return;
					}
					if (k == usedItems.size()-1) {
						usedItems.addElement(item);
						setWear(item.getId());
						
						usedItems = fillItemsByID(usedItems);
						selectItemsFromCloset();
						
						list.setElementAt(item, 0);
						setListOfItems(items);
					}
				}

				return;
			}
			
			ShopItem item = items.get(index);
			// Shifts entries 0..index-1 up by one and puts the chosen item first. For [A,B,C,D]
			// with index 2 the result is [C,A,B,D].
			for(int j = 0;j<index;j++){
				ShopItem itAfter = items.get(index-1-j);
				items.setElementAt(itAfter, index-j);
			}
			items.setElementAt(item, 0);
			ShopItem it = null;
			ShopItem itAfter = null;
			// Applies the same rotation to the shared list. Each slot takes the previous slot's
			// value until the chosen item is reached. For [X,Y,Z] with Z chosen this leaves
			// [X,X,Y], and the line after selectItemsFromCloset writes Z into slot 0. The chosen
			// item is expected to be in list.
			for (int i = 0; i < list.size();) {
				if (it != item) {

					if (it == null) {
						it = list.get(i);
					}else
						it = itAfter;
					
					if (itAfter != item) {
						itAfter = list.get((i+1));
						list.setElementAt(it, (i+1));
					}
					i++;
				}else
					break;
			}

			// Catalogue fields are refilled on the worn set before the closet selection is
			// recomputed.
			setWear(item.getId());
			usedItems = fillItemsByID(usedItems);
			selectItemsFromCloset();
			
			list.setElementAt(item, 0);	
			setListOfItems(items);
		}
	
	private void paintSettingsDialog(Graphics g){
		
		paintDialog(g);
		
		//sound
		g.drawImage(imgSound, rectSound.getCenterX(), rectSound.getCenterY(), 96);
		//tutorial
		g.drawImage(imgInfoTutorial, rectTutorial.getCenterX(), rectTutorial.getCenterY(), 96);
		//about
		g.drawImage(imgAbout, rectAbout.getCenterX(), rectAbout.getCenterY(), 96);
		//quit game
		g.drawImage(imgExitGame, rectQuitGame.getCenterX(), rectQuitGame.getCenterY(), 96);
	}
	
	/**
	 * Precedence is sleep, then sad, then winking, then open eyes. Pupils are drawn only in the
	 * sad and open states.
	 */
	private void paintEyes(Graphics g){
		if(sleepMode){
			
			g.drawImage(imgClosedEyes, rectPow.getCenterX(), yEyes, 96);
			
		}else if(isSadly){
			
			g.drawImage(imgSadEyes, rectPow.getCenterX(), yEyes, 96);
			
			g.drawImage(imgPupil, xPupilsAnim[0], yPupilAnim, 96);
			g.drawImage(imgPupil, xPupilsAnim[1], yPupilAnim, 96);
			
		}else if(isWinking && winkingCounter > 0){
			
			//animation winking
			g.drawImage(eye, rectPow.getCenterX(), yEyes, 96);
			
		}else{
			
			g.drawImage(imgOpenEyes, rectPow.getCenterX(), yEyes, 96);
			
			//left eye
			g.drawImage(imgPupilSmall, xPupils[0], yPupils, 96);
			//right eye
			g.drawImage(imgPupilSmall, xPupils[1], yPupils, 96);
			
		}
	}
	
	/**
	 * Offsets the pupils toward the touch point. The sad state keeps its own fixed pupil
	 * positions.
	 */
	private void moveEyes(int x , int y){
		if(isSadly)
			return;
		
		// The int remainder compared with 0.5 acts as a test for any nonzero remainder.
		int maxCols = MainCanvas.WIDTH / (imgOpenEyes.getWidth()>>3);
		if(MainCanvas.WIDTH % (imgOpenEyes.getWidth()>>1) > 0.5 )
			maxCols++;
		// diff is the pupil shift per step. With a screen 240 wide and eyes 80 wide: maxCols =
		// 240/10 = 24, 240 % 40 = 0, so diff = 40/24 = 1.
		int diff = (imgOpenEyes.getWidth()>>1) / maxCols;
		int count = 0;
		int width = 0;

		int maxRows = MainCanvas.HEIGHT / imgOpenEyes.getHeight();
		if(MainCanvas.HEIGHT % (imgOpenEyes.getHeight()>>1) > 0.5 )
			maxRows++;
		int diffY = (imgOpenEyes.getHeight()>>1) / maxRows;
		
		// A dead zone of diff around the centre keeps the pupils at rest.
		if(x > (MainCanvas.WIDTH>>1) + diff){
			
			width = x - (MainCanvas.WIDTH>>1);
			
			// count is the number of half-eye-widths the touch lies past the centre, capped at
			// maxCols. For x = 200 on a 240 screen, width = 80, which gives count 2 with 80-wide
			// eyes.
			for (int i = 0; i < maxCols; i++) {
				if(width > 0){
					count++;
					width -= (imgOpenEyes.getWidth()>>1);
				}
			}
			
			xPupils[0] = leftPupil + (count*diff);
			xPupils[1] = rightPupil + (count*diff);
			
		}else if(x < (MainCanvas.WIDTH>>1) - diff){
			
			int widthLeft = (MainCanvas.WIDTH>>1) - x;
			
			for (int i = 0; i < maxCols; i++) {
				if(widthLeft > 0){
					count++;
					widthLeft -= (imgOpenEyes.getWidth()>>1);
				}
			}
			
			xPupils[0] = leftPupil - (count*diff);
			xPupils[1] = rightPupil - (count*diff);
			
		}else {
			
			xPupils[0] = leftPupil;
			xPupils[1] = rightPupil;
			
		}
		
		// count is reset so the vertical pass starts from zero.
		count = 0;
		if(y > (MainCanvas.HEIGHT>>1) + diffY){
			
			width = y - (MainCanvas.HEIGHT>>1);
			
			for (int i = 0; i < maxRows; i++) {
				if(width > 0){
					count++;
					width -= (imgOpenEyes.getWidth()>>1);
				}
			}
			
			yPupils = yEyes + (count*diffY);
			
		}else if(y < (MainCanvas.HEIGHT>>1) - diffY){
			
			int widthUp = (MainCanvas.HEIGHT>>1) - y;
			
			for (int i = 0; i < maxRows; i++) {
				if(widthUp > 0){
					count++;
					widthUp -= (imgOpenEyes.getWidth()>>1);
				}
			}
			
			yPupils = yEyes - (count*diffY);
			
		}else {
			
			yPupils = yEyes;
			
		}
	}
	
	/**
	 * All rows are drawn inside the scroll rectangle, and the full-screen clip is restored at the
	 * end.
	 */
	private void paintItems(Graphics g) {

		g.setClip(rectScroll.x, rectScroll.y, rectScroll.width, rectScroll.height);

		for (int index = 0; index < maxItems; index++) {
			
			// imgMini is changed only for types 0, 1 and 3, which are the only types that draw it.
			// Other types leave the previous image in place.
			int type = shopItems[index].getType();
			switch (type) {
			case 0:
				imgMini = imgMiniFood;
				break;
			case 1:
				imgMini = imgMiniHealth;
				break;
			case 3:
				imgMini = imgMiniEnergy;
				break;
			default:
				break;
			}
			
			Sprite s = shopList.getSprite(screenShopOrBag);
			int frame = shopItems[index].getFrame();
			int x = xMenuItem+s.getWidth()+(s.getWidth()>>3);
			
			if(s != null) {
				s.setFrame(frame);
				s.setPosition(xMenuItem, yMenuItem[index] + (heightOneItem >> 1) - (s.getHeight() >> 1));
				s.paint(g);
			}
			
			preparedTextShop[index].drawText(g, rectTextShop[index], 20);
			
			// Type 5 shows only the level text, and only while its button is LOCK.
			if(shopItems[index].getType() != 5){
				if(shopItems[index].getType() == 0 || shopItems[index].getType() == 1 || shopItems[index].getType() == 3){
					g.drawImage(imgMini, x, yBotTxts[index], 96);
					String text = shopItems[index].getInfo() + "% ";
					if(!isUnlockItem[index]){
						text += str[105] + ":"+shopItems[index].getLevel();
					}
					fontBlue.drawString(g, text.toCharArray(), x + imgMini.getWidth(), yBotTxts[index], 36);
				}else if(shopItems[index].getType() == 4){
					String text = shopItems[index].getInfo() + "XP ";
					if(!isUnlockItem[index])
						text +=  str[105] + ":"+shopItems[index].getLevel();
					fontBlue.drawString(g, text.toCharArray() , x, yBotTxts[index], 36);
				}else {
					String text = shopItems[index].getInfo() +" ";
					if(!isUnlockItem[index]){
						text += str[105]+":"+shopItems[index].getLevel();
					}
					fontBlue.drawString(g, text.toCharArray() , x, yBotTxts[index], 36);
				}
			}else{
				String text = str[105]+":"+shopItems[index].getLevel() + " ";
				if(shopBTN[index] == LOCK)
					fontBlue.drawString(g, text.toCharArray(), x, yBotTxts[index], 36);
			}
			
			if(shopItems[index].getPrice() >= 0){
				// A stack count is shown only for items that are not limited to one.
				if(!shopItems[index].getIsMaxOne())
					fontBlue.drawString(g, (shopItems[index].getCount()+"").toCharArray(), rectMenuList[index].x + (imgArrow.getWidth() >> 1), rectMenuList[index].getBottom() - (fontWhite.getHeight() >> 1), 36);
				// A price is drawn only in the BUY state. SELECT, and SELECTED for stackable
				// items, show an empty buy button.
				if(shopBTN[index] == BUY || shopBTN[index] == SELECT || (shopBTN[index] == SELECTED && !shopItems[index].getIsMaxOne()) || buyPressed[index]){
					g.drawImage(imgBuyBtn, rectBuy[index].getCenterX(), rectBuy[index].getCenterY(), 96);
					if(shopBTN[index] == BUY){
						fontWhite.drawString(g, (shopItems[index].getPrice() + "").toCharArray(), rectBuy[index].getCenterX() - (imgCoin.getWidth() >> 1), rectBuy[index].getCenterY(), 96);
						g.drawImage(imgCoin, rectBuy[index].getRight() - (imgCoin.getWidth()), rectBuy[index].getCenterY(), 96);
					}	
				}else if (shopBTN[index] == SELECTED) {
					g.drawImage(imgBuyBtn, rectBuy[index].getCenterX(), rectBuy[index].getCenterY(), 96);
					g.drawImage(imgUsed, rectBuy[index].getCenterX(), rectBuy[index].getCenterY(), 96);
				}
				else{
					
					g.drawImage(imgLockBtn, rectBuy[index].getCenterX(), rectBuy[index].getCenterY(), 96);
					if(!buyPressed[index]){
						if((shopItems[index].getIsMaxOne() && buyPressed[index]) || shopBTN[index] == LOCK)	
							g.drawImage(imgLock, rectBuy[index].getCenterX(), rectBuy[index].getCenterY(), 96);
						else{
							fontWhite.drawString(g, (shopItems[index].getPrice() + "").toCharArray(), rectBuy[index].getCenterX() - (imgCoin.getWidth() >> 1), rectBuy[index].getCenterY(), 96);
							g.drawImage(imgCoin, rectBuy[index].getRight() - (imgCoin.getWidth()), rectBuy[index].getCenterY(), 96);
						}
					}
				}
			}
		}

		g.setClip(0, 0, MainCanvas.WIDTH, MainCanvas.HEIGHT);
	}
	
	/**
	 * setWeight runs on every call as a side effect. The returned index is: 90 and above gives 0,
	 * 71-89 gives 1, 21-70 gives 2, 20 and below gives 3.
	 */
	private int updateBarIndex(int valueStat) {
		setWeight();
		int index = valueStat >= 90 ? 0 : valueStat > 70 ? 1 : valueStat > 20 ? 2 : 3;
		return index;
	}
	
	private void animationEatIndex(){
		// animEat cycles 0, 1, 2 and advances only when animationFramesCount is even.
		if(animationFramesCount % 2== 0){
			animEat++;
			if(animEat == 3){
				animEat = 0;
			}
		}
	}
	
	public static String[] str = new String[107];
	
	private Vector<ShopItem> getItemsBagByRoom(int ID_ROOM){
		
		Vector<ShopItem> result = new Vector<ShopItem>();
		int min = 0;
		int max = 500;
		// Ranges are half-open, so min is included and max is not. Room 5 takes every id from 40
		// up to 1000, so its range overlaps every other room's range. Unknown rooms use 0..500.
		switch (ID_ROOM) {
		case 0:
			min = 250;
			max = 330;
			break;
		case 1:
			min = 40;
			max = 120;
			break;
		case 2:
			min = 210;
			max = 214;
			break;
		case 3:
			min = 200;
			max = 206;
			break;
		case 4:
			min = 190;
			max = 200;
			break;
		case 5:
			min = 40;
			max = 1000;
			break;
		default:
			break;
		}
		
		for (int i = 0; i < list.size(); i++) {
			ShopItem it = list.get(i);
			int ID = it.getId();
			if(ID >= min && ID < max)
				result.addElement(it);
		}
		
		return result;
	}
	
	private void drawSprite(Graphics g,Sprite sprite,int frame,int x,int y){

		if(frame >= 0)
			sprite.setFrame(frame);
		sprite.setPosition(x, y);
		sprite.paint(g);
	}
	
	private void saveByRoom(Vector<ShopItem> input,int RMSobject,Shop shop){
		
		System.out.println("save by room");
		ShopItemData shopItemSaved = new ShopItemData();
		// Duplicates are removed before the arrays are sized, so size matches the number of
		// distinct entries.
		Vector<ShopItem> vector = removeDuplicates(input);
		shopItemSaved.count = new int[vector.size()];
		shopItemSaved.id = new int[vector.size()];
		shopItemSaved.level = new int[vector.size()];
		int ind = 0;
		for(int i = 0; i < vector.size();i++){
			shopItemSaved.id[i] = vector.get(i).getId();
			shopItemSaved.count[i] = vector.get(i).getCount();
			shopItemSaved.level[i] = vector.get(i).getLevel();
			ind++;
		}
		shopItemSaved.size = ind;
		// The connection must exist, and the record be created if missing, before saveGame fills
		// data and save writes it. The connection is freed last.
		RMSObjects.createRMSConnect(RMSobject);
		if(!RMSObjects.rmsConnects[RMSobject].isExist()){
			RMSObjects.rmsConnects[RMSobject].create();
		}
		
		shop.saveGame(shopItemSaved);
		RMSObjects.rmsConnects[RMSobject].save();
		RMSObjects.freeRMSConnect(RMSobject);
		System.out.println("Data was saved...");
	}
	
	private Vector<ShopItem> loadByRoom(int RMSobject,Shop shop){
		System.out.println("load by room");
		Vector<ShopItem> resultList = new Vector<ShopItem>();
		ShopItemData shopIt = null;
		RMSObjects.createRMSConnect(RMSobject);
		if(!RMSObjects.rmsConnects[RMSobject].isExist()){
			RMSObjects.rmsConnects[RMSobject].create();
		}
		// If the load fails, shopIt stays null and an empty vector is returned. The store is still
		// created if it was missing.
		if (RMSObjects.rmsConnects[RMSobject].load())
			shopIt = shop.getShopItemData();
		RMSObjects.freeRMSConnect(RMSobject);
		if(shopIt != null){
			for(int i = 0; i< shopIt.size; i++){
					// Only id, count and level are restored. Name, price and the other fields come
					// from fillItemsByID.
					ShopItem item = new ShopItem(shopIt.id[i],i,0, 0, shopIt.count[i],shopIt.level[i], null, 0);
					resultList.addElement(item);
			}
			return resultList;
		}
		
		return resultList;
	}
	
	private Vector<ShopItem> getItemsByRoom(int ID_ROOM){
		Vector<ShopItem> closet;
		switch (ID_ROOM) {
		case 0:
			closet = this.closet;
			break;
		case 1:
			closet = fridge;
			break;
		case 2:
			closet = ball;
			break;
		case 3:
			closet  = shelt;
			break;
		case 4:
			closet = soap;
			break;
		default:
			// Room 5 and any unknown room id map to the shared list.
			closet = list;
		}
		return closet;
	}
	
	/**
	 * Overwrites the catalogue fields on each element and returns the same vector, leaving count
	 * and level untouched. The catalogue lookup result is used without a check, so every id must
	 * be present in the catalogue.
	 */
	private Vector<ShopItem> fillItemsByID(Vector<ShopItem> items){
		for (int index = 0; index < items.size(); index++) {
			int id = items.get(index).getId();
			ShopItem item = shopList.getShopItemFromCategory(id);
			int price = item.getPrice();
			int info = item.getInfo();
			int frame = item.getFrame();
			int type = item.getType();
			String name = item.getName();
			boolean isMaxOne = item.getIsMaxOne();
			
			items.get(index).setName(name);
			items.get(index).setPrice(price);
			items.get(index).setInfo(info);
			items.get(index).setFrame(frame);
			items.get(index).setType(type);
			items.elementAt(index).setIsMaxOne(isMaxOne);
		}
		return items;
	}
	
	private void setListOfItems(Vector<ShopItem> items){
		// The target field is chosen by screenRoom, not by which vector was passed in. The data is
		// saved on every call.
		switch (screenRoom) {
		case 0:
			closet = items;
			break;
		case 1:
			fridge = items;
			break;
		case 2:
			ball = items;
			break;
		case 3:
			shelt = items;
			break;
		case 4:
			soap = items;
			break;
			
		case 5:
			list = items;
			break;
		default:
			break;
		}
		save();
	}
	
	private void paintGiveMeFood(Graphics g){
		drawSprite(g, sprGiveMeFood, giveMeFoodCounter, rectGiveMeFood.x, rectGiveMeFood.y);
	}
	
}
