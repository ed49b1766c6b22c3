package sk.minotra.pow.screen;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import sk.minotra.pow.MainCanvas;
import sk.minotra.pow.Resources;
import sk.minotra.pow.ShopCategory;
import sk.minotra.pow.ShopCategoryList;
import sk.minotra.pow.ShopItem;
import sk.minotra.pow.graphics.GFont;
import sk.minotra.pow.text.PreparedText;
import sk.minotra.pow.util.Rectangle;

public class ScreenRooms implements IScreen {
	
	private int coins;
	
	private int energy;
	private int mood;
	private int lvl = -1;
	
	private Image imgGame;
	private Image imgGameActive;
	private Image imgAddBtn;
	private Image imgAddBtnActive;
	private Image imgQuit;
	private Image imgQuitActive;
	private Image imgCoin;
	private Image imgFoam;

	// indexes for indicators
	private int indexEnergy = 0;
	private int indexMood = 0;
	private int indexFood = 0;
	private int indexHealth = 0;
	
	private GFont fontWhite;
	private GFont fontBlue;
	
	// preparedTexts for rooms and buildings
	private static PreparedText preparedTextRoomName;
	
	// sprites for score on top bar
	private Sprite sprEnergy;
	private Sprite sprFood;
	private Sprite sprHealth;
	private Sprite sprMood;
	
	// sprite for indicate if pow can take food
	private Sprite sprGiveMeFood;	
	
	// counter for sprite indicator that pow give me food
	private int giveMeFoodCounter = 0;
	
	private Image imgSet;
	private Image imgSett;
	private Image imgSettActive;
	
	// rectangle for button setting
	private Rectangle rectSetting;
	
	private boolean bagShowed = false;
	private boolean shopShowed = false;
	
	private Image imgShopActive;
	private Image imgShop;
	private Image imgBtn;
	
	// bottom buttons
	private Rectangle[] rectBotBtns;
	
	// inner shop grid
	private int MAX_ITEMS_LINE = 3;
	private Rectangle[] rectItemsBought;
 	private int maxItems = 0;
 	
 	// number of rows visible in bag and shop
 	private int MAX_SELECT_SHOWED_BAG;
 	private int MAX_SELECT_SHOWED_SHOP;
 	
 	// scrollbar
 	private Rectangle rectScroll;
 	
 	private boolean useOption = false;
 	private boolean useBall = false;
 	
 	private Rectangle rectOption;
 	
 	private Sprite sprArrow;
	private Sprite sprArrowActive;
 	
 	private int xMoveOption;
 	private int yMoveOption;
 	
 	private int xMoveBall;
 	private int yMoveBall;
 	
 	private boolean movingRight = false;
 	private boolean movingUp = false;
 	
 	private int iterateBallArray;
 	private int[][] ballDraggedArrayPos;
 	
 	private boolean ballMoving = false;
 	private boolean settShowed = false;
	
	private Image imgFridge;
	private Image imgFridgeActive;
	private Image imgCloset;
	private Image imgClosetActive;
	
	private Rectangle rectPow;
	
	private int xPressed = 0;
	private int yPressed = 0;
	private boolean pressedItem = false;
	
	private Sprite sprBG;
	private int screenRoom = 0;
	private Image imgLogo;
	private boolean sleepMode = false;
	
	private boolean isShowering = false;	
	
	private boolean startScreen = true;
	
	// counter for getting coins
	private int gameCounter = 0;
	private int randomGameCounter; // game count at which coins are rewarded
	
	private Rectangle rectSprinkler;
	private boolean useSprinkler = false;
	
	private Image imgOpenEyes; 
	private Image imgHalfOpenEyes; 
	private Image imgClosedEyes;  
	private Image imgSadEyes;
	
	private Image imgPlague;
	
	private boolean isLol = false;
	private boolean canTickle = false;
	private long canTickTime = 0;
	private Image imgPupil;
	private Image imgPupilSmall;
	
	private int yPointerPressed = -1;
	
	// shop items
	private Image imgIcon;
	private Image imgLock;
	private Image imgLockBtn;
	private Image imgUsed;
	private Image imgBuyBtn;
	private int xCoinTxt = 0;
	private int yCoinTxt = 0;
	private int xLvlTxt = 0;
	private int yLvlTxt = 0;
	// pixel
	private Image imgPixel;
	
	// bg blur around panel
	private Sprite sprBGCorner;
	
	// tutorial
	private Image imgArrow;
	private Image imgInfoTutorial;
	private Image imgTutor;
	
	private Image imgExitGame;
	
	// mini icons of the indicators
	private Image imgMiniFood;
	private Image imgMiniEnergy;
	private Image imgMiniHealth;
	
	// energy
	private Sprite sprEating;
	
	private Sprite sprDrops;
	
	// dirt and plagues
	private Image imgDirt;
	
	// level progress bar
	private Image imgLevelBar;
	private Image imgLevelFill;
	
	private Image imgExcrement;
	
	// settings
	private Image imgSoundOn;
	private Image imgSoundOff;
	private Image imgOption;
	
	// wait x frames for click on eyes
	private int waitXFrames = 0; 
	
	private Image imgAli, imgFatAli, imgFatAliClothes, imgSplash;
	
	/**
	 * helper and binding shop items and categories
	 */
	private ShopCategoryList shopList;
	private ShopCategory[] shopCategory;
	
	// bag 
	private ShopCategory[] shopCategoryFood;
	private ShopItem[] shopFoods; // breakfast fastfood
	private ShopItem[] shopFruitVegetable; // fruits and vegetables
	private ShopItem[] shopDrink; // coffee tea and others
	private ShopItem[] shopDesert; // desert
	private ShopItem[] shopCandy; // candies
	private ShopCategory[] shopCategoryPow;
	private ShopItem[] shopOutfit;
	private ShopItem[] shopOutfitIcon;
	private ShopItem[] shopHat;
	private ShopItem[] shopHatIcon;
	private ShopItem[] shopHair;
	private ShopItem[] shopHairIcon;
	private ShopItem[] shopMostache;
	private ShopItem[] shopMostacheIcon;
	// others
	private ShopItem[] shopPills;
	private ShopItem[] shopBalls;
	private ShopItem[] shopSoap;
	private ShopItem[] shopSprinkler;
	
	private Image imgLeftBtn;
	
	private Image imgMedKit;
	private Image imgMedKitActive;
   
	private Image imgLamp;
	private Image imgLampActive;
		
	private boolean aboutShowed = false; //pri about sa vykresli dialog o hre
	private Image imgAbout;
	private long endTime;
	
	private boolean isEndQuestion;
	private boolean isTutorial;
	
   @Override
   public void pointerReleased(int x, int y) {
	   resetPupils();
	   canTickle = false;
	   canTickTime = 0;
	   // While sleeping, or while settings, the start screen, the end question, the tutorial or
	   // the about dialog is showing, releases only reset the pupils and the tickle state.
	   if (!sleepMode && !settShowed && !startScreen && !isEndQuestion && !isTutorial && !aboutShowed) {
		   if (rectPow.contains(x, y)) {
			   isLol = false;
			   giveMeFoodCounter = 0;
		   } else {
			   giveMeFoodCounter = 0;
		   }
		   // The sprinkler snaps back to the left bottom button only in room 4. In other rooms
		   // useSprinkler stays set and the option and ball handling below is skipped.
		   if (useSprinkler) {
			   if (screenRoom == 4) {
				   isShowering = false;
				   useSprinkler = false;
				   rectSprinkler.x = rectBotBtns[0].x;
				   rectSprinkler.y = rectBotBtns[0].y;
			   }
		   } else {
			   if (useOption) {
				   executionOption(x, y);
				   useOption = false;
				   xMoveOption = rectOption.x;
				   yMoveOption = rectOption.y;
				   resetPupils();
			   } else if (useBall && !ballMoving) {
				   // the ball is thrown only if the pointer moved more than 3 px from the recorded drag position
				   boolean can = false;
				   int newX = 0;
				   int newY = 0;
				   // Only the slot selected by iterateBallArray is compared. A slot whose x is -1
				   // holds no recorded position and cannot trigger a throw.
				   if (iterateBallArray == 0 && ballDraggedArrayPos[iterateBallArray][0] != -1) {
					   if (Math.abs(ballDraggedArrayPos[0][0] - x) > 3 || Math.abs(ballDraggedArrayPos[0][1] - y) > 3) {
						   newX = ballDraggedArrayPos[0][0];
						   newY = ballDraggedArrayPos[0][1];
						   can = true;
					   }
				   } else if (iterateBallArray == 1 && ballDraggedArrayPos[iterateBallArray][0] != -1) {
					   if (Math.abs(ballDraggedArrayPos[1][0] - x) > 3 || Math.abs(ballDraggedArrayPos[1][1] - y) > 3) {
						   newX = ballDraggedArrayPos[1][0];
						   newY = ballDraggedArrayPos[1][1];
						   can = true;
					   }
				   } else if (iterateBallArray == 2 && ballDraggedArrayPos[iterateBallArray][0] != -1
						   && (Math.abs(ballDraggedArrayPos[2][0] - x) > 3
						   || Math.abs(ballDraggedArrayPos[2][1] - y) > 3)) {
					   newX = ballDraggedArrayPos[2][0];
					   newY = ballDraggedArrayPos[2][1];
					   can = true;
				   }
				   // Every slot is reset to -1 after each release, thrown or not, so the next drag
				   // always starts with no recorded position.
				   for (int xx = 0; xx < ballDraggedArrayPos.length; xx++) {
					   for (int yy = 0; yy < ballDraggedArrayPos[xx].length; yy++) {
						   ballDraggedArrayPos[xx][yy] = -1;
					   }
				   }
				   if (can) {
					   ballMoving = true;
					   // The throw vector runs from the release point back to the recorded drag
					   // point, divided by 8 with an arithmetic shift that rounds toward negative
					   // infinity. For example, a drag point at (100,50) and a release at (60,90)
					   // give 40>>3=5 and -40>>3=-5. Offsets of 4 to 7 px pass the 3 px test but
					   // shift to 0, so the ball gets no speed on that axis.
					   xMoveBall = newX - x;
					   yMoveBall = newY - y;
					   xMoveBall >>= 3;
					   yMoveBall >>= 3;
					   // A positive x offset means the release lies left of the drag point, so the
					   // ball moves left. On y, a positive offset means the release lies above it,
					   // so the ball moves up. The sign is kept in the flags and the speeds become
					   // magnitudes.
					   if (xMoveBall > 0) {
						   movingRight = false;
					   } else {
						   movingRight = true;
					   }
					   if (yMoveBall > 0) {
						   movingUp = true;
					   } else {
						   movingUp = false;
					   }
					   xMoveBall = Math.abs(xMoveBall);
					   yMoveBall = Math.abs(yMoveBall);
					   addExperience(3L);
					   mood += 10;
					   gameCounter++;
					   // Coins are granted only on the throw where gameCounter equals
					   // randomGameCounter exactly. Once the counter passes that value, this
					   // branch cannot fire again until one of them is changed.
					   if (randomGameCounter == gameCounter) {
						   // This local shadows the coins field, so the balance is not changed
						   // here. It is the amount handed to the animation, 3 to 12 when the
						   // random value is non-negative.
						   int coins = getRandomUInt(1000) % 10 + 3;
						   initCoinAnimation(rectOption.getCenterX(), rectOption.getCenterY(), coins);
					   }
				   }
			   }
			   if (shopShowed || bagShowed) {
				   yPointerPressed = -1;
				   if (shopShowed) {
					   // A release counts as a tap only if the pointer moved less than 10 px
					   // vertically since the press, so scroll drags do not select anything.
					   if (rectScroll.contains(x, y) && Math.abs(yPressed - y) < 10) {
						   xPressed = x;
						   yPressed = y;
						   confirmDialog();
					   }
				   } else if (bagShowed && rectScroll.contains(x, y) && Math.abs(yPressed - y) < 10) {
					   // Only the first maxItems rectangles are tested, and the first hit wins.
					   for (int index = 0; index < maxItems; index++) {
						   if (rectItemsBought[index].contains(x, y)) {
							   xPressed = x;
							   yPressed = y;
							   confirmDialog();
							   break;
						   }
					   }
					   // This is set and the method returns even when no item rectangle was hit.
					   pressedItem = true;
					   return;
				   }
			   }
		   }
	   }
   }
   
   @Override
   public void afterHide() {
	   System.out.println("after hide");
	   Resources.freeAllResources();
	   // Sound is stopped and the game saved whenever the screen is hidden or interrupted.
	   MainCanvas.soundManager.Stop();
	   saveGame();
   }
	
   @Override
   public void beforeShow() {
	   
	   System.out.println("BEFORE SHOW");
		
		// Every resImgs index read below must appear in this list, or the field gets an unloaded
		// entry.
		Resources.loadImages(new int[]{1, 2, 3, 4, 5, 15, 20, 6, 7, 8, 34, 9, 10, 11, 12, 13, 14, 15, 16, 17, 19, 48,
				18, 25, 27, 26, 28, 29, 30, 31, 32, 33, 35, 37, 38, 39, 40, 42, 43, 44, 45, 47, 22, 21, 61, 62, 63, 64,
				65, 23, 24, 66, 67});
		
		imgArrow = Resources.resImgs[1];
		imgFridge = Resources.resImgs[2];
		// The shop image also serves as imgBtn, whose size positions both bottom buttons.
		imgBtn = imgShop = Resources.resImgs[3];
		imgSett = Resources.resImgs[4];
		imgGame = Resources.resImgs[5];
		imgGameActive = Resources.resImgs[6];
		imgShopActive = Resources.resImgs[7];
		imgSettActive = Resources.resImgs[8];
		
		imgCloset = Resources.resImgs[34];
		imgClosetActive = Resources.resImgs[9];
		
		imgMedKit = Resources.resImgs[10];
		imgMedKitActive = Resources.resImgs[11];
		imgFridgeActive = Resources.resImgs[12];
		
		imgLamp = Resources.resImgs[13];
		imgLampActive = Resources.resImgs[14];
		
		imgAddBtn = Resources.resImgs[15];
		imgAddBtnActive = Resources.resImgs[20];
		
		imgQuit = Resources.resImgs[16];
		imgQuitActive = Resources.resImgs[17];
		
		imgMiniFood = Resources.resImgs[19];
		imgMiniEnergy = Resources.resImgs[48];
		imgMiniHealth = Resources.resImgs[18];

		imgOpenEyes = Resources.resImgs[25];
		imgClosedEyes = Resources.resImgs[27];
		imgHalfOpenEyes = Resources.resImgs[26];
		imgSadEyes = Resources.resImgs[28];
		imgPupil = Resources.resImgs[29];
		imgPupilSmall = Resources.resImgs[30];
		
		imgAli = Resources.resImgs[31];
		imgFatAli = Resources.resImgs[32];
		imgFatAliClothes = Resources.resImgs[33];
		
		// The option image and the add button share image 15.
		imgOption = Resources.resImgs[15];
		
		imgLeftBtn = imgFridge;
		
		imgIcon = Resources.resImgs[35];		
		
		imgPixel = Resources.resImgs[37];
		
		imgCoin = Resources.resImgs[38];
		imgBuyBtn = Resources.resImgs[39];
		imgLockBtn = Resources.resImgs[40];
		
		imgPlague = Resources.resImgs[42];
		imgDirt = Resources.resImgs[43];
		imgLevelBar = Resources.resImgs[44];
		imgLevelFill = Resources.resImgs[45];
		imgExcrement = Resources.resImgs[47];
		
		imgSoundOff = Resources.resImgs[22];
		imgSoundOn = Resources.resImgs[21];
		
		imgLock = Resources.resImgs[61];
		imgUsed = Resources.resImgs[62];
		imgInfoTutorial = Resources.resImgs[63];
		imgExitGame = Resources.resImgs[64];
		imgTutor = Resources.resImgs[65];
		imgSplash = Resources.resImgs[23];
		imgLogo = Resources.resImgs[24];
		
		imgFoam = Resources.resImgs[66];
		
		imgAbout = Resources.resImgs[67];
		
		// Every resSprs index read below must be listed here.
		Resources.loadSprites(new int[]{0, 1, 2, 3, 5, 4, 6, 12, 19, 20, 25});
		
		sprBG = Resources.resSprs[0];
		
		sprArrow = Resources.resSprs[1];
		sprArrowActive = Resources.resSprs[2];
		
		sprEnergy = Resources.resSprs[3];
		sprHealth = Resources.resSprs[5];
		sprFood = Resources.resSprs[4];
		sprMood = Resources.resSprs[6];
		
		sprGiveMeFood = Resources.resSprs[12];
		sprEating = Resources.resSprs[19];
		sprBGCorner = Resources.resSprs[20];
		sprDrops = Resources.resSprs[25];
		
		Resources.loadGFont(0);
		Resources.loadGFont(1);
		fontWhite = Resources.resGFonts[0];
		fontBlue  = Resources.resGFonts[1];
		
		//for shop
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
		
		loadShopItemsByRoom();
		
		setScreenParameters();
		
		preparedTextRoomName = new PreparedText(fontWhite);
		
		// set if is option or not, bag, shop
		updateOption();
		
		initParameters();
		
		// loadGame must run before the energy adjustment, because it supplies endTime, energy and
		// sleepMode.
		loadGame();
		long currentTime = System.currentTimeMillis();
		// minutes elapsed since the game was last saved
		int diffEnergy = (int)((currentTime - endTime) / 60000);
		if (sleepMode) {
			energy = energy + diffEnergy;
		}else {
			energy = energy - diffEnergy;
		}
		
		// turn light
		setLamp();
		// init exp progress
		initExperienceLvl();
		changeSound();
		
		// random events in the home
		randomDecreaseHealth();
		randomDirty();
		
		updateLevelBar();
	}
   
   @Override
   public void beforeInteruption() {
	   System.out.println("before interuption");
	   MainCanvas.soundManager.Stop();
	   saveGame();
   }
   
   @Override
   public void afterInteruption() {
	   System.out.println("after interuption");
	   saveGame();
   }
   
   public void paintBg(Graphics g) {
	   if (sprBG != null) {
		   // The sprite is centred on the canvas. For example, a 240 px canvas and a 360 px sprite
		   // give x = 120 - 180 = -60.
		   int x = (MainCanvas.WIDTH >> 1) - (sprBG.getWidth() >> 1);
		   int y = (MainCanvas.HEIGHT >> 1) - (sprBG.getHeight() >> 1);
		   // screenRoom selects the frame, so every room index must be a valid frame of this
		   // sprite.
		   sprBG.setFrame(screenRoom);
		   sprBG.setPosition(x, y);
		   sprBG.paint(g);
	   }
   }
   
   private void initParameters() {
	   
	   setWeight();
	   
	   if (MainCanvas.HEIGHT <= 307) {
		   if (MainCanvas.HEIGHT <= 220) {
			   MAX_SELECT_SHOWED_BAG = 3;
			   MAX_SELECT_SHOWED_SHOP = 3;
			   
		   } else if (MainCanvas.HEIGHT < 290) {
			   MAX_SELECT_SHOWED_BAG = 4;
			   MAX_SELECT_SHOWED_SHOP = 5;			   
		   }
		   if (MainCanvas.WIDTH >= 240) {
			   MAX_ITEMS_LINE = 4;
			   
			   if (MainCanvas.HEIGHT >= 300) {
				   MAX_SELECT_SHOWED_BAG = 4;
				   MAX_SELECT_SHOWED_SHOP = 5;
			   }
			   // Widths of 320 and up replace the height-based row counts with 3 and 4, even at
			   // heights of 300 or more.
			   if (MainCanvas.WIDTH >= 320) {
				   MAX_ITEMS_LINE = 5;
				   
				   MAX_SELECT_SHOWED_BAG = 3;
				   MAX_SELECT_SHOWED_SHOP = 4;
			   }
		   }
	   }
	   else if (MainCanvas.HEIGHT <= 432) {
		   if (MainCanvas.HEIGHT >= 400) {
			   MAX_SELECT_SHOWED_BAG = 5;
			   MAX_SELECT_SHOWED_SHOP = 6;
		   } else if (MainCanvas.HEIGHT < 420 && MainCanvas.HEIGHT > 340) {
			   MAX_SELECT_SHOWED_BAG = 4;
			   MAX_SELECT_SHOWED_SHOP = 5;
		   } else if (MainCanvas.WIDTH > 350) {
			   MAX_ITEMS_LINE = 4;
		   }
		   
	   }
	   else if (MainCanvas.HEIGHT < 640) {
		   MAX_SELECT_SHOWED_BAG = 5;
		   MAX_SELECT_SHOWED_SHOP = 5;
		   
		   if (MainCanvas.WIDTH >= 640) {
			   MAX_ITEMS_LINE = 8;
		   }
	   }
	   else if (MainCanvas.HEIGHT >= 640) {
		   MAX_SELECT_SHOWED_BAG = 5;
		   MAX_SELECT_SHOWED_SHOP = 5;
		   
		   if (MainCanvas.WIDTH > 480) {
			   MAX_ITEMS_LINE = 4;
		   }
	   }
	   
	   // This overrides every bag value set above, so on all screens the branches only decide the
	   // shop rows and items per line.
	   MAX_SELECT_SHOWED_BAG = 4;
	   
	   initTopPanelParameters();
	   initBarsParameters();
	   
	   initTopArrowsParameters();
	   
	   // shop parameters
	   initShopParameters();
	   initSettingsDialogParameters();
	   
	   initBotBtnsParameters();
	   
	   initScrollParameters();
	   initPowParameters();
	   
	   initEyesParameters();
	   initMouthParameters();
	   
	   initBackParameters();
	   
	   initQuitParameters();
	   initSettingsParameters();
	   initOptionParameters();
	   
	   initSprinklerParameters();
	   
	   initLevelBar();
	   
	   initExcrementParameters();
	   
	   initSettButtons();
	   
	   initQuestion();
	   
	   initMouthBig();
	   
	   waitXFrames = 5;
   }
   
   private void paintTopPanel(Graphics g) {
		   
		   paintBar(g, indexEnergy, sprEnergy, 0);
		   paintBar(g, indexMood, sprMood, 1);
		   paintBar(g, indexHealth, sprHealth, 2);
		   paintBar(g, indexFood, sprFood, 3);
			
		   
		   // The coin icon sits one and a half coin widths left of xCoinTxt and the amount one
		   // width right of it. With a 16 px coin that puts the icon at x-24 and the text at x+16.
		   g.drawImage(imgCoin, 
		   		   xCoinTxt - imgCoin.getWidth() - (imgCoin.getWidth() >> 1), 
		   		   yCoinTxt, 
		   		   96 );
		   
		   
		   fontWhite.drawString( g, (coins + "").toCharArray(), 
				   xCoinTxt + imgCoin.getWidth(), 
				   yCoinTxt, 
				   96 );
		   
		   fontWhite.drawString( g, ("LVL: " + lvl).toCharArray(), 
				   xLvlTxt, 
				   yLvlTxt, 
				   96 );
   }
   
   
   private void paintSetting(Graphics g) {
	   if (settPressed) {
		   imgSet = imgSettActive;
	   }else {
		   imgSet = imgSett;
	   }
	   g.drawImage(imgSet, rectSetting.x, rectSetting.y, Graphics.TOP | Graphics.LEFT);
   }
   
   
   private void paintBotButtons(Graphics g) {	   
	   int countBtns = 2;
	   for (int indexBtn = 0; indexBtn < countBtns; indexBtn++) {
		   if (indexBtn == 0) { //left button
			   
			   // In room 4 the left slot shows the sprinkler instead of the bag button, and
			   // nothing is drawn there while the sprinkler is in use.
			   if (screenRoom != 4) {
				   
				   if (bagPressed) {
					   imgBotLeft = imgLeftBtnActive;
				   }else {
					   imgBotLeft = imgLeftBtn;
				   }
				   // The offset uses half of imgBtn's size, so both buttons line up on rectangles
				   // sized from the shop image.
				   g.drawImage(imgBotLeft          , 
						   rectBotBtns[indexBtn].x + (imgBtn.getWidth() >> 1), 
						   rectBotBtns[indexBtn].y + (imgBtn.getHeight() >> 1), 
						   96);
			   }else if(!useSprinkler) {
				   if (itemSprinkle == null) {
					   // Returning here also skips the shop button for this frame, because it is
					   // drawn on the next loop pass.
					   return;
				   }
				   drawSprite(g, sprinkler, itemSprinkle.getFrame(), 
						   rectBotBtns[indexBtn].getCenterX() - (sprinkler.getWidth() >> 1),
						   rectBotBtns[indexBtn].getCenterY() - (sprinkler.getHeight() >> 1));
			   }
		   }
		   else { //right button - shop
			   
			   if (shopPressed) {
				    imgBotRight = imgShopActive;
			   }else {
				    imgBotRight = imgShop;
			   }
			   g.drawImage(imgBotRight          , 
					   rectBotBtns[indexBtn].x + (imgBtn.getWidth() >> 1), 
					   rectBotBtns[indexBtn].y + (imgBtn.getHeight() >> 1), 
					   96);
		   }
	   }
   }
   
   private void paintArrowsTop(Graphics g) {	   
   		   
		   if (leftTopArrowPressed) {
			   sprArr = sprArrowActive;
		   }else {
			   sprArr = sprArrow;
		   }
		   sprArr.setFrame(0);
		   // Both arrow sprites are shared between the two arrows and the transform persists. Each
		   // arrow has to set its own, or the left one would stay mirrored after the right one is
		   // painted.
		   sprArr.setTransform(Sprite.TRANS_NONE);
		   sprArr.setPosition(rectArrowsTop[0].x, rectArrowsTop[0].y);
		   sprArr.paint(g);
		   
		   //right arrow
		   if (rightTopArrowPressed) {
			   sprArr = sprArrowActive;
		   }else {
			   sprArr = sprArrow;
		   }
		   sprArr.setFrame(0);
		   sprArr.setTransform(Sprite.TRANS_MIRROR);
		   sprArr.setPosition(rectArrowsTop[1].x, rectArrowsTop[1].y);
		   sprArr.paint(g);
   }
   
}
