package sk.minotra.pow.screen;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import sk.minotra.pow.MainCanvas;
import sk.minotra.pow.RMSObjects;
import sk.minotra.pow.Resources;
import sk.minotra.pow.ShopCategory;
import sk.minotra.pow.ShopCategoryList;
import sk.minotra.pow.ShopItem;
import sk.minotra.pow.graphics.GFont;
import sk.minotra.pow.saves.SavedGameData;
import sk.minotra.pow.text.PreparedText;
import sk.minotra.pow.text.ResourceBundle;
import sk.minotra.pow.util.Rectangle;

public class ScreenRooms implements IScreen{
	
	
	private static PreparedText preparedTextRoomName;	
	private static PreparedText []preparedTextShop;
	private static PreparedText preparedTextTutorial;
	public static String[]str = new String[107];
	private Image ali;
	private Sprite sprEnergy;
	// vars for paint
	private int xPow;
	private int yPow;
	private int xOption;
	private int yOption;
	// top
	private Sprite sprArrow;
	private Sprite sprArrowActive;
	private GFont fontBlue;
	private Image imgIcon;
	private Image imgArrow;
	private int [] yTopTxts; 
	private int [] xTopTxts;
	// moving 
	private int xMoveOption;
	private int yMoveOption;
	// quit
	private Image imgQuit;
	private Image imgQuitActive;
	// bot
	private String leftBtnT;
	private int yBotTxt;
	private int[] xBotTxt;
	// menu list + scroll
	private int []yBotTxts;
	private int []xBotTxts;
	private int xMenuItem;
	private int []yMenuItem;
	private int[] xBuyBtn;
	private int[] yBuyBtn;
	private Image imgBuyBtn;
	// shop
	private ShopItem []shopItems;
	private ShopCategory []shopCat;
	private boolean []buyPressed;
	private boolean []isUnlockItem;
	private int []shopBTN;
	private GFont fontWhite;
	private ShopItem itemOption;
	private int xCategoryImg;
	private Image imgOption;
	// shop - clicks
	private boolean settPressed  = false;
	private boolean shopPressed = false;
	private boolean bagPressed = false;
	private boolean leftTopArrowPressed = false;
	private boolean rightTopArrowPressed = false;
	private boolean quitPressed = false;
	// shop list
	private boolean bagShowed = false;
	private boolean backPressed = false;
	private boolean isCategory = true;
	// list - control
	private boolean useOption = false;
	private boolean useBall = false;
	private boolean shopActiveOption = false;
	private boolean addPressed = false;
	private Rectangle rectAllMenuBtns;
	private Rectangle rectAllMenuList; 
	private Rectangle []rectItemsBought;
	private Rectangle []rectBars;
	private Rectangle []rectMenuList;
	private Rectangle rectScroll;
	private Rectangle rectNameRoom;
	private Rectangle rectOption;
	private Rectangle rectBack;
	private Rectangle []rectBuy;
	private Rectangle []rectTextShop;
	private Rectangle rectScrollTutorial;
	private Rectangle rectTextTutorial;
	private Rectangle rectShop;
	private Rectangle rectQuit;
	private int heightOneItem;
	
	private String roomName;
	
	// condition
	private boolean sleepMode = false;
	private boolean hasExcrement = false;
	private boolean isSound = false;
	private boolean firstRun = true;
	private long endTime;
	private int screenRoom = 0;
	private int screenShopOrBag = 0;
	
	
	private int lvl = -1;
	private int experience = -1;
	private int indexOfSprite;
	private int maxItems = 0;
	/**
	 * setRectMenuBtns has start offsets only for 3, 4, 5 and 8 cells per line.
	 */
	private int MAX_ITEMS_LINE = 3;
	private int yDialogName = 0;
	private int waitXFrames;
	
	private int food;
	private int health;
	private int mood;
	private int energy;
	private int coins;
	
	
	/**
	 * These are the button states stored per row in shopBTN.
	 */
	private int BUY = 0;
	private int LOCK = 1;
	private int SELECT = 2;
	private int SELECTED = 3;
	
	
	Vector<ShopItem> list;
	private ShopCategory []shopCategory;
	private ShopCategory []shopCategoryPow;
	private ShopCategory []shopCategoryFood ;
	private ShopItem []shopFoods; 
	private ShopItem []shopFruitVegetable; 
	private ShopItem []shopDrink;
	private ShopItem []shopDesert;
	private ShopItem []shopCandy;
	private ShopItem []shopOutfit;
	private ShopItem []shopOutfitIcon;
	private ShopItem []shopHat;
	private ShopItem []shopHatIcon;
	private ShopItem []shopHair;
	private ShopItem []shopHairIcon;
	private ShopItem []shopMostache;
	private ShopItem []shopMostacheIcon;
	private ShopItem []shopPills;
	private ShopItem []shopBalls;
	private ShopItem []shopSoap;
	private ShopItem []shopSprinkler;
	
	//checked items
	private Vector<ShopItem> usedItems;
	private String dialogName;
	private boolean isDirty;
	private boolean wearMostache;
	private boolean wearHat;
	private boolean wearOutfit;
	private ShopCategoryList shopList;
		
	private void paintPow(Graphics g) {
		g.drawImage(ali, xPow, yPow + (ali.getHeight() >> 1), 96);
	}
	
	private void paintOption(Graphics g) {		
		if (screenRoom == 0) {
			Sprite sprite = new Sprite(imgOption);
			drawSprite(g, sprite, 0 , (MainCanvas.WIDTH >> 1) - (sprite.getWidth() >> 1), 
									   (yOption) - (sprite.getHeight() >> 1));
		}else {
			Sprite spr = null;
			if (itemOption != null) {
				int index = itemOption.getFrame();
				spr = shopList.getSpriteByID(itemOption.getId());
				spr.setFrame(index);
			}
			// the selected item follows the pointer while it is being used
			if ((useOption && !shopActiveOption) || (useBall)) {				
				switch(screenRoom){
					case 1:
						drawSprite(g, spr , indexOfSprite , (xMoveOption) - (spr.getWidth() >> 1), 
															(yMoveOption ) - (spr.getHeight() >> 1));
						break;
					case 2:
						spr.setTransform(Sprite.TRANS_ROT90);
						drawSprite(g, spr , indexOfSprite , (xMoveOption) - (spr.getWidth() >> 1), 
															(yMoveOption ) - (spr.getHeight() >> 1));
						break;
					case 3:
						drawSprite(g, spr , indexOfSprite , (xMoveOption) - (spr.getWidth() >> 1), 
															(yMoveOption ) - (spr.getHeight() >> 1));
						break;
					case 4:
						drawSprite(g, spr , indexOfSprite , (xMoveOption) - (spr.getWidth() >> 1), 
															(yMoveOption ) - (spr.getHeight() >> 1));
						break;
				}
			}else if (shopActiveOption) {
				spr = new Sprite(imgOption);
				drawSprite(g, new Sprite(imgOption), 0 , (MainCanvas.WIDTH >> 1) - (spr.getWidth() >> 1), 
														 (yOption) - (spr.getHeight() >> 1));
			}else if ((screenRoom == 2 || 
						screenRoom == 1 ||
						screenRoom == 4 || 
						screenRoom == 3) && (spr != null)) {
				// Room 2 draws the idle item at rectOption's corner; the other rooms centre it on
				// the screen width and yOption.
				if (screenRoom == 2) {
					drawSprite(g, spr , -1 , rectOption.x, rectOption.y);
				}else {
					drawSprite(g, spr , -1 , (MainCanvas.WIDTH >> 1) - (spr.getWidth() >> 1), 
														 	 (yOption) - (spr.getHeight() >> 1));
				}
			}else {
				Sprite sprite = new Sprite(imgOption);
				drawSprite(g, sprite, 0 , (MainCanvas.WIDTH >> 1) - (sprite.getWidth() >> 1), 
										  (yOption) - (sprite.getHeight() >> 1));
			}
		}
		
	}
	
	private void initTexts() {
		System.out.println("\n\tINIT TEXTS");
		Resources.initLangDirs(getLangCode());
		Resources.loadText(0);
		ResourceBundle bundle = Resources.resTexts[0];
		// Index 0 is a placeholder; indices 1 to 106 come from the bundle, and 100 and 101 form
		// the tutorial.
		str[0] = "ZERO";
		int i;
		for (i = 1; i < str.length ; i++) {
			str[i] = bundle.getHashedString(i);
		}
		
		String tutorialText = str[100];
		tutorialText  += "\n\n";
		tutorialText += str[101];	
		
		
		// The tutorial is wrapped narrower than the scroll area by the arrow image width.
		// preparedTextTutorial, rectScrollTutorial and imgArrow must already exist.
		preparedTextTutorial.prepareText(tutorialText, rectScrollTutorial.width - imgArrow.getWidth());
		// The height is the full wrapped text height, which can exceed the scroll area.
		rectTextTutorial = new Rectangle(rectScrollTutorial.x, rectScrollTutorial.y, 
										 rectScrollTutorial.width, 
										 preparedTextTutorial.getTextHeight());
	
		shopList = new ShopCategoryList();
		shopCategory = shopList.getShopCategory();
		shopCategoryPow = shopList.getShopCategoryPow();
		shopCategoryFood = shopList.getShopCategoryFood();
		
		shopFoods = shopList.getShopBreakfastFastfood();
		shopDrink = shopList.getShopCoffeeTea();
		shopFruitVegetable = shopList.getShopFruitVegetable();
		shopDesert = shopList.getShopDesert();
		shopCandy = shopList.getShopCandy();
		
		shopOutfit = shopList.getShopOutfit();
		shopOutfitIcon = shopList.getShopOutfitIcon();
		shopHat = shopList.getShopHat();
		shopHatIcon = shopList.getShopHatIcon();
		shopHair = shopList.getShopHair();
		shopHairIcon = shopList.getShopHairIcon();
		shopMostache = shopList.getShopMostache();
		shopMostacheIcon = shopList.getShopMostacheIcon();
		
		shopPills = shopList.getShopPill();
		shopBalls = shopList.getShopBall();
		shopSoap = shopList.getShopSoap();
		shopSprinkler = shopList.getShopSprinkler();
		
		
		
		updateOption();
	}
	
	private void paintNameRoom(Graphics g) { 
		if (roomName != null) {
			preparedTextRoomName.drawText(g, rectNameRoom, 96);
		}
	}
	
	private void paintBotTxt(Graphics g) {
		// The left label is left-aligned at xBotTxt[0] and str[7] is right-aligned at xBotTxt[2],
		// so xBotTxt needs at least three entries.
		fontBlue.drawString(g, leftBtnT.toCharArray(), xBotTxt[0], yBotTxt, Graphics.TOP | Graphics.LEFT);
		fontBlue.drawString(g, str[7].toCharArray(), xBotTxt[2], yBotTxt, Graphics.TOP | Graphics.RIGHT);
	}
	
	/**
	 * Returns true only on the call that brings waitXFrames to exactly zero. If it starts at zero
	 * or below, it keeps falling and never returns true.
	 */
	private boolean wait3Frames() {
		waitXFrames--;
		return waitXFrames == 0;
	}
	
	private void saveGame() {
		System.out.println("\n\tSAVE GAME");
		SavedGameData savIt = new SavedGameData();
		endTime = System.currentTimeMillis();
		savIt.coins = coins;
		savIt.level = lvl;
		savIt.food = food;
		savIt.health = health;
		// The mood field is stored under the name fun.
		savIt.fun = mood;
		savIt.energy = energy;
		savIt.experience = experience;
		savIt.hasExcrement = hasExcrement;
		savIt.sleepMode = sleepMode;
		savIt.endTime = endTime;
		savIt.firstRun = firstRun;
		savIt.isSound = isSound;
		savIt.isDirty = isDirty;
		
		savIt.wearOutfit = wearOutfit;
		savIt.wearHat = wearHat;
		savIt.wearMostache = wearMostache;
		// Record store 0 is created if it is absent, written and then freed. Every save overwrites
		// endTime with the current time.
		RMSObjects.createRMSConnect(0);
		if (!RMSObjects.rmsConnects[0].isExist()) {
			RMSObjects.rmsConnects[0].create();
		}
		
		RMSObjects.data.saveGame(savIt);
		RMSObjects.rmsConnects[0].save();
		RMSObjects.freeRMSConnect(0);
	}
	
	private void loadGame() {
		System.out.println("\n\tLOAD GAME");
		SavedGameData savGamData = null;
		RMSObjects.createRMSConnect(0);
		if (!RMSObjects.rmsConnects[0].isExist()) {
			RMSObjects.rmsConnects[0].create();
		}
		// If nothing loads, every field keeps its current value, for example lvl and experience
		// stay -1.
		if (RMSObjects.rmsConnects[0].load()) {
			savGamData = RMSObjects.data.getSavedGameData();
		}
		RMSObjects.freeRMSConnect(0);
		
		if (savGamData != null) {
			coins = savGamData.coins;
			lvl = savGamData.level;
			food = savGamData.food;
			health = savGamData.health;
			mood = savGamData.fun;
			energy = savGamData.energy;
			experience = savGamData.experience;
			hasExcrement = savGamData.hasExcrement;
			sleepMode = savGamData.sleepMode;
			endTime = savGamData.endTime;
			firstRun = savGamData.firstRun;
			isSound = savGamData.isSound;
			isDirty = savGamData.isDirty;
			wearOutfit = savGamData.wearOutfit;
			wearHat = savGamData.wearHat;
			wearMostache = savGamData.wearMostache;
			
			System.out.println("Data loaded");
		}else {
			System.out.println("data is null");
		}
	}
	
	/**
	 * Returns the opposite of before, toggling a pressed flag.
	 */
	private boolean changePressed(boolean before) {
		if (before) {
			return false;
		}else {
			return true;
		}
	}
	
	private void turnOffClick() {
		bagPressed = false;
		shopPressed = false;
		settPressed = false;
		rightTopArrowPressed = false;
		leftTopArrowPressed =  false;
		backPressed = false;
		quitPressed = false;
		bagPressed = false;
		addPressed = false;
		
		
		// maxItems must not have grown since setRectMenuList sized buyPressed.
		if (buyPressed != null) {
			for (int i = 0; i < maxItems; i++) {
				buyPressed[i] = false;
			}
		}
	}
	
	private void paintBar(Graphics g, int num, Sprite spr, int index) {
		drawSprite(g, spr, num, rectBars[index].x, rectBars[index].y);
	}
	
	// returns the current value of the given stat (food, health, mood, energy) plus number
	private int updateIndex(int ID, int number) {
		int temp = 0;
		// For any other ID, temp stays 0 and only number is returned. No stat is changed.
		switch(ID) {
			case 0: 
				temp = food;
				break;
			case 1: 
				temp = health;
				break;
			case 2: 
				temp = mood;
				break;
			case 3: 
				temp = energy;
				break;
		}
		return temp + number;
	}
	
	private void setRectOption() {
		xOption = (MainCanvas.WIDTH >> 1) - (imgOption.getWidth() >> 1);
		
		// The rectangle is centred horizontally and vertically on yOption, so it must be rebuilt
		// whenever imgOption or yOption changes.
		rectOption = new Rectangle (xOption,
									(yOption) - (imgOption.getHeight() >> 1),
									imgOption.getWidth(),
									imgOption.getHeight());
	}
	
	private void paintBackArrow(Graphics g) {
		if (!backPressed) {
			// Frame and transform are reset on every draw so state left on the sprite by other
			// draws does not carry over.
			sprArrow.setFrame(0);
			sprArrow.setTransform(Sprite.TRANS_NONE);
			sprArrow.setPosition(rectBack.x, rectBack.y);
			sprArrow.paint(g);
		}else {
			sprArrowActive.setFrame(0);
			sprArrowActive.setTransform(Sprite.TRANS_NONE);
			sprArrowActive.setPosition(rectBack.x, rectBack.y);
			sprArrowActive.paint(g);
		}
	}
	
	
	private void paintDialogName(Graphics g) {
		fontBlue.drawString(g, dialogName.toCharArray(), MainCanvas.WIDTH >> 1 , yDialogName, 96);
	}
	
	private void paintQuit(Graphics g) {
		if (quitPressed) {
			g.drawImage(imgQuitActive, rectQuit.x, rectQuit.y, Graphics.TOP | Graphics.LEFT);
		}else {
			g.drawImage(imgQuit, rectQuit.x, rectQuit.y, Graphics.TOP | Graphics.LEFT);
		}
	}
	
	private void paintCategory(Graphics g) {
		// Drawing is clipped to the scroll area, then the clip is reset to the whole screen rather
		// than to any earlier clip.
		g.setClip(rectScroll.x, rectScroll.y, rectScroll.width, rectScroll.height);
		for (int i = 0; i < maxItems; i++) {
			Sprite s = shopList.getSpriteCategory(screenShopOrBag, i);
			// Each icon is right-aligned to xCategoryImg and vertically centred in its row.
			drawSprite(g, s, 0, xCategoryImg - s.getWidth(), yMenuItem[i] + ((heightOneItem) >> 1) - (s.getHeight() >> 1));
			preparedTextShop[i].drawText(g, rectTextShop[i], Graphics.TOP | Graphics.LEFT);
			
		}
		g.setClip(0, 0, MainCanvas.WIDTH, MainCanvas.HEIGHT);
	}
	
	private void setRectMenuBtns() {
		// There is one cell per item placed in this room, plus one more.
		rectItemsBought = new Rectangle[getItemsByRoom(screenRoom).size() + 1];
		
		
		// This centres a row of three cells, each w wide with a w/16 gap between them. With w = 32
		// the step is 34 and x = WIDTH/2 - 50, so the cells span 100 px around the centre. The
		// cases for 4, 5 and 8 shift the start further left to roughly centre wider rows.
		int x = (MainCanvas.WIDTH >> 1) - (imgIcon.getWidth()) - 
				 ((imgIcon.getWidth() >> 4)) - 
				 ((imgIcon.getWidth() >> 1));
		if (MAX_ITEMS_LINE == 4) {
			x -= imgIcon.getWidth() >> 1;
		}
		if (MAX_ITEMS_LINE == 5) {
			x -= imgIcon.getWidth();
		}
		if (MAX_ITEMS_LINE == 8) {
			x -= imgIcon.getWidth() << 1;
			x -= imgIcon.getWidth() >> 1;
			x -= imgIcon.getWidth() >> 3;
		}
		int xStart = x;
		int y = rectScroll.y + (imgIcon.getHeight() >> 4);
		int rows = 1;
		for (int i = 0; i < rectItemsBought.length; i++) {
			rectItemsBought[i] = new Rectangle(x , 
											   y, 
											   imgIcon.getWidth(), 
											   imgIcon.getHeight() + (imgIcon.getHeight() >> 4));
			x += (imgIcon.getWidth() >> 4) + (imgIcon.getWidth());
			// A row wraps after its last cell but never after the final cell, so rows counts only
			// rows in use. With MAX_ITEMS_LINE 3 and six cells, it wraps at i = 2 only, giving
			// rows = 2.
			if (i % MAX_ITEMS_LINE == MAX_ITEMS_LINE - 1 && i > 1
				&& i < rectItemsBought.length - 1) {
				x = xStart;
				y += imgIcon.getHeight() + (imgIcon.getHeight() >> 4);
				rows++;
				
			}
			
		}
		rectAllMenuBtns = new Rectangle(rectScroll.x, rectItemsBought[0].y, 
									    rectScroll.width, rectItemsBought[0].height * rows);
	}
	
	private void setRectMenuList() {
		int x = rectScroll.x;
		int y = rectScroll.y;
		
		// All per-row arrays are rebuilt here with maxItems entries, so maxItems must be set
		// before this runs. turnOffClick relies on buyPressed having at least maxItems entries.
		rectMenuList = new Rectangle[maxItems];
		xTopTxts = new int[maxItems];
		yTopTxts = new int[maxItems];
		xBotTxts = new int[maxItems];
		yBotTxts = new int[maxItems];
		yMenuItem = new int[maxItems];
		xBuyBtn = new int[maxItems];
		yBuyBtn = new int[maxItems];
		rectBuy = new Rectangle[maxItems];
		isUnlockItem = new boolean[maxItems];
		shopBTN = new int[maxItems];
		buyPressed = new boolean[maxItems];
		rectTextShop = new Rectangle[maxItems];
		preparedTextShop = new PreparedText[maxItems];
		int xStartRect = 0;
		int countItems = 0;
		boolean isMaxOne = false;
		int j = 0;
		int i = 0;
		for (i = 0; i < maxItems; i++) {
			rectMenuList[i] = new Rectangle(x, y, rectScroll.width, heightOneItem);
			
			// top
			yMenuItem[i] = rectMenuList[i].y;
			
			xMenuItem = rectShop.x + (imgBuyBtn.getWidth() >> 2);
			xTopTxts[i] = x + sprEnergy.getWidth() + ((sprEnergy.getWidth() >> 1));
			yTopTxts[i] = y + (heightOneItem >> 2);
			
			// bot
			xBotTxts[i] = xTopTxts[i];
			yBotTxts[i] = y + (heightOneItem >> 2) + (heightOneItem >> 1);
			// button
			xBuyBtn[i] = rectScroll.getRight() - (imgBuyBtn.getWidth() >> 1) - (imgBuyBtn.getWidth() >> 2);
			yBuyBtn[i] = rectMenuList[i].getCenterY();
			rectBuy[i] = new Rectangle(xBuyBtn[i] - (imgBuyBtn.getWidth() >> 1) , 
													yBuyBtn[i] - (imgBuyBtn.getHeight() >> 1), 
													imgBuyBtn.getWidth(), imgBuyBtn.getHeight());
			// While the bag is shown, no row text or button state is prepared, so the
			// preparedTextShop and rectTextShop entries stay null.
			if (!bagShowed) {
				if (!isCategory) {
					// take the owned count of this item from the bought list
					for (j = 0; j < list.size(); j++) {
						ShopItem item = list.elementAt(j);
						if (item.getId() == shopItems[i].getId()) {
							shopItems[i].setCount(item.getCount());
							break;
						}	
					
					}
					
					int widthText = rectBuy[i].x - 
									(rectScroll.x + shopList.getSpriteByID(shopItems[i].getId()).getWidth() +
									 (imgArrow.getWidth() >> 1));
					preparedTextShop[i] = new PreparedText(fontBlue);
					preparedTextShop[i].prepareText(shopItems[i].getName(), widthText);
					
					xStartRect = rectScroll.x + shopList.getSpriteByID(shopItems[i].getId()).getWidth() + 
								 (imgArrow.getWidth() >> 1);
					rectTextShop[i] = new Rectangle(xStartRect ,
								       yTopTxts[i] - (preparedTextShop[i].getTextHeight() >> 2), 
									   widthText, preparedTextShop[i].getTextHeight());
					// A name that fits on one line pulls the lower text up by half a font height.
					if (preparedTextShop[i].getTextHeight() == fontWhite.getHeight()) {
						yBotTxts[i] -= fontWhite.getHeight() >> 1;
					}
				
				
					countItems = shopItems[i].getCount();
					isMaxOne = shopItems[i].getIsMaxOne();
					// Button state: an owned max-one item can be selected; otherwise the player's
					// level gates it; otherwise it can be bought.
					if (countItems > 0 && isMaxOne) {
						shopBTN[i] = SELECT;
						isUnlockItem[i] = true;
						
					}else if (lvl < shopItems[i].getLevel()){
						shopBTN[i] = LOCK;
						isUnlockItem[i] = false;
					}else {
						shopBTN[i] = BUY;
						isUnlockItem[i] = true;
					}
					// An item in usedItems is shown as SELECTED only when it is max-one. This
					// check runs after the level check, so it overrides LOCK as well as SELECT.
					for (j = 0; j < usedItems.size(); j++) {
						if (usedItems.elementAt(j).getId()
							== shopItems[i].getId()) {
							if (shopItems[i].getIsMaxOne()) {
								shopBTN[i] = SELECTED;
								break;
							}
						}
					}
					// Type 5 names drop by half a font height unless locked. A locked type 5 item,
					// and every other type, push the lower text down instead.
					if (shopItems[i].getType() == 5) {
						rectTextShop[i].y += fontWhite.getHeight() >> 1;
						if (shopBTN[i] == LOCK) {
							rectTextShop[i].y -= fontWhite.getHeight() >> 1;
							yBotTxts[i] += fontWhite.getHeight() >> 1;
						}
					}else {
						yBotTxts[i] += fontWhite.getHeight() >> 1;
					}
				}else {
					if (isCategory) {
						
						int widthText = xCategoryImg - 
								     shopList.getSpriteCategory(screenShopOrBag, i).getWidth() - 
								     imgArrow.getWidth() -
								     rectScroll.x;
						preparedTextShop[i] = new PreparedText(fontBlue);
						preparedTextShop[i].prepareText(shopCat[i].getName(), widthText);
						
						xStartRect = x + (imgArrow.getWidth() >> 1);
						rectTextShop[i] = new Rectangle(xStartRect ,
								   (y + (heightOneItem >> 1)) - (preparedTextShop[i].getTextHeight() >> 1),
								   widthText, preparedTextShop[i].getTextHeight());
					}
				}
			
			}
			y += heightOneItem;
			
		}
		
		// With no rows, rectAllMenuList keeps its previous value. Otherwise it spans from the
		// first row down to the bottom of the last, measured from rectScroll.y.
		if (rectMenuList.length > 0) {
			rectAllMenuList = new Rectangle(0, rectMenuList[0].y, MainCanvas.WIDTH,
										    rectMenuList[maxItems - 1].getBottom() - rectScroll.y);
		}
	}
	
	
}
