package sk.minotra.pow.screen;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.midlet.MIDlet;

import sk.minotra.pow.MainCanvas;
import sk.minotra.pow.ShopCategoryList;
import sk.minotra.pow.ShopItem;
import sk.minotra.pow.graphics.GFont;
import sk.minotra.pow.util.Particles;
import sk.minotra.pow.util.RandomNum;
import sk.minotra.pow.util.Rectangle;

public class ScreenRooms implements IScreen {
	// texts
	public static String[] str = new String[107];
	// Loaded pictures
	private Image imgSound;
	private Image imgSoundOn;
	private Image imgSoundOff;
	private Image imgLevelBar;
	private Image imgLevelFill;
	private Image imgPlague;
	private Image imgSplash;
	private Image imgLamp;
	private Image imgLampActive;
	private Image imgLogo;
	private Image imgDirt;
	private Image imgFoam;
	private Image imgExcrement;
	// Sprites
	private Sprite sprinkler;
	private Sprite sprDrops;
	private Image imgAli;
	private Image imgFatAli;
	private Image imgFatAliClothes;
	private Image ali; // current body image, fat and with clothes or not
	// Animation
	private Image imgHalfOpenEyes;
	private Image imgClosedEyes;
	private Image imgOption;
	private Image eye;
	private ShopItem itemOption;
	// Squares
	private Rectangle rectQuitGame;
	private Rectangle rectSett;
	private Rectangle rectYes;
	private Rectangle rectNo;
	private Rectangle rectTutorial;
	private Rectangle rectAbout;
	private Rectangle rectSprinkler;
	private Rectangle rectExcrement;
	private Rectangle rectPow;
	private Rectangle rectLevel;
	private Rectangle rectLevelBar;
	private Rectangle rectSound;
	private Rectangle[] rectDirty;
	private Rectangle[] rectBars;
	private Rectangle[] rectBotBtns;
	private Rectangle[] rectBuy;
	private Rectangle[] rectItemsBought;
	private Rectangle[] rectMenuList;
	// Coordinates
	private int yNameRoom;
	private int xSprinkler;
	private int ySprinkler;
	private int xLevelBar = 0;
	private int[] xNewLevel;
	private int[] yNewLevel;
	private int yDialogName = 0;
	private int[] xPupils;
	private int yPupils;
	private int[] xPupilsAnim;
	private int yPupilAnim;
	private int xMoveOption;
	private int yMoveOption;
	// Status bar
	private int health;
	private int energy;
	private int food;
	private int mood;
	private int coins;
	private int lvl = -1;
	private int experience = -1;
	// Bars
	private int botTopPanel;
	// Cycles
	private int winkingCounter = 0;
	private int frameCounter = 0;
	private int dirtyCounter = 0;
	private boolean sleepMode = false;
	private boolean bagShowed = false;
	private boolean shopShowed = false;
	private boolean isCategory = true;
	private boolean settShowed = false;
	private boolean isSound = false;
	Vector<ShopItem> list;
	Vector<ShopItem> fridge;
	Vector<ShopItem> soap;
	Vector<ShopItem> closet;
	Vector<ShopItem> ball;
	Vector<ShopItem> shelt;
	private boolean wearOutfit;
	private boolean wearHat;
	private boolean wearMostache;
	private ShopItem itemOutfit;
	private ShopItem itemHat;
	private ShopItem itemMostache;
	private ShopItem itemSprinkle;
	private boolean isIll;
	private boolean isWinking = false;
	private boolean needCleaning;
	private boolean isDirty;
	private int action;
	private boolean soundShower;
	private long startTimer = 0;
	private long timer = 0;
	private boolean endSplash = false;
	private int screenRoom = 0;
	private Particles partTest;
	private boolean needShower;
	private boolean isHungry;
	private String dialogName;
	private boolean newLevel;
	private int newLevelCoins;
	private boolean isEndQuestion;
	private GFont fontBlue;
	private GFont fontWhite;
	private boolean logoShowed;
	private int timeToEnd = 2000;
	private ShopCategoryList shopList;

	private void selectItemsFromCloset() {
		if (closet != null) {
			loadGame();
			ShopItem it = null;
			boolean outfit = false;
			boolean hat = false;
			boolean hair = false;
			boolean mostache = false;
			itemOutfit = null;
			itemHat = null;
			itemMostache = null;
			for (int i = 0; i < closet.size(); i++) {
				it = closet.get(i);
				int id = it.getId();
				if (outfit && (hat || hair) && mostache) {
					break;
				}
				// IDs 250..260 are outfits, 270..319 are hats and 320..327 are moustaches. The
				// first match of each kind is taken, and only when its wear flag is set.
				if (wearOutfit && !outfit && id <= 260 && id >= 250) {
					itemOutfit = it;
					outfit = true;
				} else if (wearHat && !hat && !hair
						&& (id >= 270 && id <= 319)) {
					itemHat = it;
					hat = true;
				} else if (wearMostache && !mostache && id >= 320 && id <= 327) {
					itemMostache = it;
					mostache = true;
				}
			}
		}
	}

	private boolean isFat = false;

	private void setWeight() {
		// isFat is set above 120 food and cleared only below 20. The fat body image is shown only
		// while food is above 120.
		if (food > 120) {
			if (itemOutfit != null) {
				ali = imgFatAliClothes;
			} else {
				ali = imgFatAli;
			}
			isFat = true;
		} else if (isFat && food < 20) {
			isFat = false;
			ali = imgAli;
		} else {
			ali = imgAli;
		}
	}

	private void updateBars(long value) {
		timer += value;
		// Each stat ticks when the accumulated timer lands in the first 41 ms of its period, so
		// one tick fires per period as long as each step adds no more than about 41 ms. Food and
		// health tick every 30 s, mood every 20 s, and energy every 20 s awake or every 60 s
		// asleep.
		if (timer % 30000 < 41) {
			food--;
			setWeight();
		}
		if (timer % 20000 < 41) {
			mood--;
		}
		if (isFat && timer % 30000 < 41) {
			health--;
		}
		if (isDirty && timer % 30000 < 41) {
			health--;
		}
		if (isIll && timer % 20000 < 41) {
			playSoundSick();
		}
		if (isHungry && timer % 23000 < 41) {
			playSoundHungryRumble();
		}
		if (food < 25) {
			isHungry = true;
		} else {
			isHungry = false;
		}
		if (health < 25) {
			isIll = true;
		} else {
			isIll = false;
		}
		if (timer % 20000 < 41 && !sleepMode) {
			energy--;
		} else if (timer % 60000 < 41 && sleepMode) {
			energy++;
		}
		if (food < 0) {
			food = 0;
		}
		if (mood < 0) {
			mood = 0;
		}
		if (health < 0) {
			health = 0;
		}
		if (energy < 0) {
			energy = 0;
		}
		if (mood > 100) {
			mood = 100;
		}
		if (energy > 100) {
			energy = 100;
		}
		if (health > 100) {
			health = 100;
		}
		// Food above 150 is reset to 130, not to 150. Every other stat is clamped to 0..100.
		if (food > 150) {
			food = 130;
		}
	}

	private void createParticles(int x, int y, int vx, int vy, int ax, int ay,
			Sprite sprite, int frameStart, int frameCount, int frameRate) {
		partTest.createParticle(x, y, vx, vy, ax, ay, sprite, frameStart,
				frameCount, frameRate);
	}

	private void updateShowering() {
		if (isDirty) {
			isDirty = false;
		}
		int explodeCount = sprinkler.getWidth() / sprDrops.getWidth() - 2;
		int ec = getRandomUInt(explodeCount) + 1;
		// Drops are emitted in a 41 ms window every 200 ms, but particles update on every call.
		if (timer % 200 < 41) {
			// soundShower is never cleared here, so the shower sound starts only once.
			if (!soundShower) {
				playSoundShower();
			}
			soundShower = true;
			for (int w = 0; w < ec; w++) {
				// Drops spawn across the sprinkler width, starting half a width left of
				// rectSprinkler.x.
				int xStart = rectSprinkler.x - (sprinkler.getWidth() >> 1);
				final int x = xStart
						+ getRandomUInt(sprinkler.getWidth());
				final int y = rectSprinkler.getBottom();
				// The vertical speed is the drop height times 16. For example, an 8 px drop gives
				// 128.
				createParticles(x, y, 0, (sprDrops.getHeight() << 4), 0, 1,
						sprDrops, 0, RandomNum.getRandomInt(10) + 5,
						sprDrops.getFrameSequenceLength());
			}
		}
		partTest.update();
	}

	private void paintSprinkler(Graphics g) {
		drawSprite(g, sprinkler, itemSprinkle.getFrame(), rectSprinkler.x,
				rectSprinkler.y);
	}

	private void initSprinklerParameters() {
		// Sprite 195 is the default and is used only when no sprinkler has been chosen.
		if (sprinkler == null) {
			sprinkler = shopList.getSpriteByID(195);
			sprinkler.setFrame(0);
		}
		xSprinkler = rectBotBtns[0].x;
		ySprinkler = rectBotBtns[0].y;
		rectSprinkler = new Rectangle(xSprinkler, ySprinkler,
				sprinkler.getWidth(), sprinkler.getHeight());
	}

	private void updateSprinklerPosition() {
		if (rectSprinkler.x < 0) {
			rectSprinkler.x = 0;
		}
		if (rectSprinkler.getRight() > MainCanvas.WIDTH) {
			rectSprinkler.x = (MainCanvas.WIDTH - sprinkler.getWidth());
		}
		if (rectSprinkler.y < 0) {
			rectSprinkler.y = 0;
		}
		// If the sprite is larger than the screen, the right and bottom clamps win and x or y ends
		// up negative.
		if (rectSprinkler.getBottom() > MainCanvas.HEIGHT) {
			rectSprinkler.y = (MainCanvas.HEIGHT - sprinkler.getHeight());
		}
	}

	private void paintPlague(Graphics g) {
		// Anchor 20 is TOP | LEFT.
		g.drawImage(imgPlague, rectPow.x, rectPow.y, 20);
	}

	private void selectItemsFromSoap() {
		ShopItem it = null;
		boolean soap = false;
		boolean sprinkle = false;
		// The local soap shadows the field, hence this.soap. IDs 195..199 are sprinklers and
		// 190..194 are soap.
		for (int i = 0; i < this.soap.size(); i++) {
			it = this.soap.get(i);
			int id = it.getId();
			if (soap && sprinkle) {
				break;
			}
			if (!sprinkle && (id <= 199 && id >= 195)) {
				itemSprinkle = it;
				itemSprinkle.setFrame(it.getFrame());
				sprinkle = true;
				// The sprinkler sprite is replaced by the chosen item's sprite, keeping that
				// item's frame.
				sprinkler = shopList.getSpriteByID(itemSprinkle.getId());
				sprinkler.setFrame(itemSprinkle.getFrame());
			}
			if (!soap && (id <= 194 && id >= 190)) {
				itemOption = it;
				soap = true;
			}
		}
	}

	private Vector<ShopItem> usedItems;

	private void addUsedItems() {
		// The list is rebuilt from scratch on each call. Only the first item of fridge, ball and
		// shelt is used.
		usedItems.removeAllElements();
		if (itemOutfit != null) {
			usedItems.addElement(itemOutfit);
		}
		if (itemHat != null) {
			usedItems.addElement(itemHat);
		}
		if (itemMostache != null) {
			usedItems.addElement(itemMostache);
		}
		if (!fridge.isEmpty()) {
			usedItems.addElement(fridge.firstElement());
		}
		if (!ball.isEmpty()) {
			usedItems.addElement(ball.firstElement());
		}
		if (!shelt.isEmpty()) {
			usedItems.addElement(shelt.firstElement());
		}
		if (itemSprinkle != null) {
			usedItems.addElement(itemSprinkle);
		}
		if (itemOption != null) {
			usedItems.addElement(itemOption);
		}
	}

	private boolean[] isFoamed;

	private void updateDirty() {
		// Moving the option over a region foams it and resets dirtyCounter.
		for (int w = 0; w < rectDirty.length; w++) {
			if (rectDirty[w].contains(xMoveOption, yMoveOption)
					&& !isFoamed[w]) {
				// these areas are never foamed
				if (w == 5 || w == 6 || w == 9 || w == 10) {
					continue;
				}
				isFoamed[w] = true;
				needShower = true;
				dirtyCounter = 0;
			}
			for (int pr = 0; pr < partTest.activeParticles(); pr++) {
				// Particle positions are divided by 10 to bring them to screen coordinates. A
				// particle inside a region washes its foam off.
				int xPos = partTest.getXPos(pr) / 10;
				int yPos = partTest.getYPos(pr) / 10;
				if (rectDirty[w].contains(xPos, yPos)) {
					isFoamed[w] = false;
				}
			}
		}
	}

	private void paintFoam(Graphics g) {
		for (int i = 0; i < rectDirty.length; i++) {
			if (isFoamed[i]) {
				g.drawImage(imgFoam, rectDirty[i].x, rectDirty[i].y, 20);
			}
		}
	}

	private int diffLevel;

	private void updateLevelBar() {
		// This works in fixed point scaled by 1000 so that integer division keeps its precision.
		// For example, a fill 100 px wide and 400 XP for the level give partLevel = 250, so 200 XP
		// gives diffLevel = 50 px. lvl must be a valid index into XPMap.
		int xpNextLevel = XPMap[lvl];
		int range = 1000;
		int partLevel = imgLevelFill.getWidth() * range / xpNextLevel;
		diffLevel = experience * partLevel / range;
	}

	private void initLevelBar() {
		// The bar is centred in the gap between rectBars[3] and the right screen edge. The shift
		// binds after the subtraction.
		int x = MainCanvas.WIDTH - (MainCanvas.WIDTH - rectBars[3].getRight() >> 1) - (imgLevelBar.getWidth() >> 1);
		int y =  botTopPanel - (imgLevelBar.getHeight() >> 1);
		// An eighth of the bar width is trimmed from each side of the fill area.
		int xStart = (imgLevelBar.getWidth() >> 3);
		rectLevel = new Rectangle(x, y, imgLevelBar.getWidth(), imgLevelBar.getHeight());
		rectLevelBar = new Rectangle(x + xStart, y, imgLevelBar.getWidth() - (xStart << 1), imgLevelBar.getHeight());
	}

	private void paintLevelBar(Graphics g) {
		g.drawImage(imgLevelBar, rectLevel.x, rectLevel.y, 20);
		g.setClip(rectLevelBar.x, rectLevelBar.y, rectLevelBar.width, rectLevelBar.height);
		// The fill image starts one full width to the left and is clipped to the bar, so only
		// diffLevel pixels of it show. The clip is then reset to the whole screen.
		int x = (rectLevelBar.x + xLevelBar) - imgLevelFill.getWidth() + diffLevel;
		g.drawImage(imgLevelFill, x, rectLevelBar.getCenterY() - (imgLevelFill.getHeight() >> 1), 20);
		g.setClip(0, 0, MainCanvas.WIDTH, MainCanvas.HEIGHT);
	}

	/**
	 * @return index touched in the mall or bag
	 */
	private int getPressedIndex(int x, int y) {
		if (shopShowed) {
			for (int i = 0; i < rectBuy.length; i++) {
				// In category mode this checks rectMenuList but loops over rectBuy.length, so
				// rectMenuList must be at least that long. The shop takes precedence over the bag.
				if ((isCategory) ? rectMenuList[i].contains(x, y) : rectBuy[i]
						.contains(x, y)) {
					return i;
				}
			}
		} else if (bagShowed) {
			for (int i = 0; i < rectItemsBought.length; i++) {
				if (rectItemsBought[i].contains(x, y)) {
					return i;
				}
			}
		}
		// -1 means nothing was hit or neither panel is open.
		return -1;
	}

	private void winking() {
		// Every third frame the eyes advance: half-open, closed, half-open, and then the wink ends
		// on the fourth step.
		if (frameCounter == 3) {
			frameCounter = 0;
			winkingCounter++;
			if (winkingCounter == 4) {
				winkingCounter = 0;
				isWinking = false;
			} else if (winkingCounter == 2) {
				eye = imgClosedEyes;
			} else {
				eye = imgHalfOpenEyes;
			}
		}
	}

	private void sadlyAnimation() {
		int xRand = getRandomInt(2);
		int yRand = getRandomInt(2);
		// The same offset goes to both pupils so that the eyes move together.
		xPupilsAnim[0] = xPupils[0] + xRand;
		xPupilsAnim[1] = xPupils[1] + xRand;
		yPupilAnim = yPupils + yRand;
	}

	private void resetPupils() {
		initEyesParameters();
	}

	private void initExcrementParameters() {
		int x = rectPow.getRight() - (imgExcrement.getWidth() >> 1);
		int y = rectPow.getBottom() - (imgExcrement.getHeight() >> 1);
		rectExcrement = new Rectangle(x, y, imgExcrement.getWidth(),
				imgExcrement.getHeight());
	}

	private void paintExcrement(Graphics g) {
		g.drawImage(imgExcrement, rectExcrement.x, rectExcrement.y, 20);
	}

	private void addExperience(long xpPoints) {
		// The long argument is narrowed to int by the compound assignment.
		experience += xpPoints;
		checkExperience();
		updateLevelBar();
	}

	private void checkExperience() {
		// This recurses so that one large gain can pass several levels, carrying the leftover XP
		// each time. It stops at the last XPMap entry. The coin reward is chosen from the level
		// before the increment.
		if (lvl < XPMap.length - 1 && experience >= XPMap[lvl]) {
			experience = (experience - XPMap[lvl]);
			if (lvl < 10) {
				newLevel = true;
				newLevelCoins = 10;
			} else if (lvl < 25) {
				newLevel = true;
				newLevelCoins = 20;
			} else {
				newLevel = true;
				newLevelCoins = 30;
			}
			xNewLevel = new int[newLevelCoins];
			yNewLevel = new int[newLevelCoins];
			lvl++;
			System.out.println("NEW LEVEL CONGRATULATION");
			checkExperience();
		}
		saveGame();
	}

	private void initExperienceLvl() {
		// lvl and experience both at -1 mark a game with no save. In that case starting stats and
		// items 190, 195 and 210 are set up and saved before loadGame reads them back.
		if (lvl == -1 && experience == -1) {
			lvl = 0;
			experience = 0;
			coins = 50;
			mood = 50;
			food = 25;
			health = 100;
			energy = 45;
			isDirty = true;
			needCleaning = true;
			experience = 0;
			int[] ids = { 190, 195, 210 };
			for (int i = 0; i < ids.length; i++) {
				ShopItem item = shopList.getShopItemFromCategory(ids[i]);
				item.setCount(1);
				list.addElement(item);
			}
			save();
			loadGame();
			loadShopItemsByRoom();
		}
	}

	private void initSettButtons() {
		int x = rectSett.x + (rectSett.width >> 2) - (imgSoundOff.getWidth() >> 1);
		// The buttons form a 2x2 grid at quarter widths, with rows at 3/8 and 3/4 of the panel
		// height. All of them are sized like imgSoundOff.
		int y = rectSett.y + (rectSett.height >> 3) + (rectSett.height >> 2) - (imgSoundOff.getHeight() >> 1);
		rectSound = new Rectangle(x, y, imgSoundOff.getWidth(), imgSoundOff.getHeight());
		x = rectSett.getRight() - (rectSett.width >> 2) - (imgSoundOff.getWidth() >> 1);
		rectTutorial = new Rectangle(x, y, imgSoundOff.getWidth(), imgSoundOff.getHeight());
		x = rectSett.x + (rectSett.width >> 2) - (imgSoundOff.getWidth() >> 1);
		y = rectSett.getBottom() - (rectSett.height >> 2) - (imgSoundOff.getHeight() >> 1);
		rectAbout = new Rectangle(x, y, imgSoundOff.getWidth(), imgSoundOff.getHeight());
		x = rectSett.getRight() - (rectSett.width >> 2) - (imgSoundOff.getWidth() >> 1);
		rectQuitGame = new Rectangle(x, y, imgSoundOff.getWidth(), imgSoundOff.getHeight());
	}

	private void changeSound() {
		if (isSound) {
			imgSound = imgSoundOn;
			soundOn();
		} else {
			imgSound = imgSoundOff;
			soundOff();
		}
	}

	private void paintDirty(Graphics g) {
		g.drawImage(imgDirt, rectPow.getCenterX(), rectPow.getCenterY(), 96);
	}

	private boolean isShowered() {
		// This is true when no region is foamed, including when there are no regions at all.
		for (int i = 0; i < isFoamed.length; i++) {
			if (isFoamed[i])
				return false;
		}
		return true;
	}

	private void randomDecreaseHealth() {
		System.out.println("RANDOM DECREASE HEALTH");
		int ran = getRandomUInt(15000) % 100;
		// Values 0..20 of 100 give about a 21% chance of losing 25..49 health. Health is not
		// clamped here.
		if (ran <= 20) {
			health -= (getRandomUInt(1000) % 25 + 25);
		}
	}

	private void randomDirty() {
		System.out.println("RANDOM DIRTY");
		int ran = getRandomUInt(15000) % 100;
		// The chance is about 51%. The game is saved only when it becomes dirty.
		if (ran <= 50) {
			isDirty = true;
			needCleaning = true;
			saveGame();
		}
	}

	private void paintStartScreen(Graphics g) {
		if (!logoShowed) {
			paintLogo(g);
		} else if (!endSplash) {
			paintSplash(g);
		}
	}

	private void updateStartScreen(long value) {
		startTimer += value;
		// The startTimer > 50 check keeps the first frames, where the remainder is already under
		// 41, from ending the logo or splash at once.
		if ((startTimer % timeToEnd < 41) && (startTimer > 50) && !logoShowed) {
			logoShowed = true;
			startTimer = 0;
			timeToEnd = 2000;
		}
		if ((startTimer % timeToEnd < 41) && startTimer > 50 && !endSplash) {
			endSplash = true;
		}
		// This runs on every update once the splash has ended.
		if (endSplash) {
			initTutorialParameters();
			initTexts();
			action = 8;
			confirmAction();
		}
	}

	private void paintQuestion(Graphics g) {
		String question = "";
		String yes = "";
		String no = "";
		if (isEndQuestion) {
			question = str[16];
			no = str[104];
			yes = str[103];
		}
		fontWhite.drawString(g, (question + "?").toCharArray(), MainCanvas.getCenterX(), MainCanvas.getCenterY(), 96);
		fontBlue.drawString(g, no.toCharArray(), rectNo.x, rectNo.y, 20);
		fontBlue.drawString(g, yes.toCharArray(), rectYes.getRight(), rectYes.y, 24);
		g.setColor(255, 0, 0);
		g.drawRect(rectNo.x, rectNo.y, rectNo.width, rectNo.height);
		g.drawRect(rectYes.x, rectYes.y, rectYes.width, rectYes.height);
	}

	private void paintSplash(Graphics g) {
		g.drawImage(imgSplash, MainCanvas.getCenterX(), MainCanvas.getCenterY(), 96);
	}

	private void paintLogo(Graphics g) {
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, MainCanvas.WIDTH, MainCanvas.HEIGHT);
		g.drawImage(imgLogo, MainCanvas.getCenterX(), MainCanvas.getCenterY(), 96);
	}

	/**
	 * Sound manager methods
	 */
	public void soundOn() {
		MainCanvas.soundManager.SetSoundOn(true);
	}

	public void soundOff() {
		MainCanvas.soundManager.Stop();
		MainCanvas.soundManager.SetSoundOn(false);
	}

	/**
	 * Returns the language code of the device locale.
	 * 
	 * @return two-letter language code; English if the locale is not
	 *         supported.
	 */
	private String getLangCode() {
		String strDefaultLanguage = MIDlet.DEFAULT_MIDLET
				.getAppProperty("locale");
		boolean bSupported = false;
		bSupported |= strDefaultLanguage.startsWith("en");
		bSupported |= strDefaultLanguage.startsWith("de");
		bSupported |= strDefaultLanguage.startsWith("fr");
		bSupported |= strDefaultLanguage.startsWith("it");
		bSupported |= strDefaultLanguage.startsWith("es");
		bSupported |= strDefaultLanguage.startsWith("pt");
		// Only the first two letters are kept. Prefixes are case-sensitive, and any other locale
		// falls back to "en".
		strDefaultLanguage = (bSupported) ? strDefaultLanguage.substring(0, 2)
				: "en";
		return strDefaultLanguage;
	}

	private void setLamp() {
		if (sleepMode) {
			imgOption = imgLamp;
		} else {
			imgOption = imgLampActive;
		}
	}

	private void updateDialogName() {
		yDialogName = yNameRoom;
		if (shopShowed) {
			dialogName = str[7];
		} else if (bagShowed) {
			// A room index outside 0..3 keeps the previous title.
			if (screenRoom == 1) {
				dialogName = str[8];
			} else if (screenRoom == 2) {
				dialogName = str[76];
			} else if (screenRoom == 0) {
				dialogName = str[33];
			} else if (screenRoom == 3) {
				dialogName = str[9];
			}
		} else if (settShowed) {
			yDialogName = rectSett.y + (rectSett.height >> 3);
			dialogName = str[11];
		}
	}

}
