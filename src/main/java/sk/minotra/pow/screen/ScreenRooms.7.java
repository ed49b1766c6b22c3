package sk.minotra.pow.screen;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import sk.minotra.pow.MainCanvas;
import sk.minotra.pow.ShopCategoryList;
import sk.minotra.pow.ShopItem;
import sk.minotra.pow.text.PreparedText;
import sk.minotra.pow.util.Rectangle;

public class ScreenRooms implements IScreen {
	private static PreparedText preparedTextRoomName;

	public static String[] str = new String[107];
	private int botTopPanel;

	private boolean[] buyPressed;
	private int coins;
	private int colsSettBG;
	private int colsShopBG;
	private int colsWithoutCorner;

	private Image imgAddBtn;
	private Image imgArrow;
	private Image imgCloset;
	private Image imgClosetActive;
	private Image imgFridge;
	private Image imgFridgeActive;
	private Image imgGame;
	private Image imgGameActive;
	private Image imgLampActive;
	private Image imgLeftBtn;
	private Image imgLeftBtnActive;
	private Image imgMedKit;
	private Image imgMedKitActive;
	private Image imgOption;

	private int indexOfSprite;
	private boolean[] isUnlockItem;

	private ShopItem itemOption;

	private String leftBtnT;

	private int mood;

	private Rectangle rectAllMenuList;
	private Rectangle[] rectItemsBought;
	private Rectangle rectNameRoom;
	private Rectangle rectOption;
	private Rectangle rectScroll;
	private Rectangle rectSett;
	private Rectangle rectShop;
	private String room;

	private String roomName;
	private int rowsSettBG;
	private int rowsShopBG;

	private int[] shopBTN;
	private ShopItem[] shopItems;
	private Sprite sprBGCorner;
	private Sprite sprHatAli;

	private Sprite sprMostacheAli;
	private Sprite sprOutfitAli;
	private int waitXFrames;

	private int widthNameRoom;
	private int xCategoryImg;
	private int xMoveBall;

	private int xMoveOption;
	private int xOutfit;
	private int xPressed;
	private int xShopStart;
	private int yMoveBall;
	private int yMoveOption;

	private int yOutfit;
	private int yPressed;
	private int yRoomTxt;
	private int yShopStart;

	private boolean settPressed = false;
	private boolean shopPressed = false;
	private boolean bagPressed = false;
	private boolean leftTopArrowPressed = false;
	private boolean rightTopArrowPressed = false;
	private boolean bagShowed = false;
	private boolean shopShowed = false;
	private boolean isCategory = true;
	private boolean useOption = false;

	private boolean useBall = false;
	private boolean shopActiveOption = false;
	private boolean movingRight = false;
	private boolean movingUp = false;
	private boolean ballMoving = false;
	private boolean settShowed = false;
	private boolean pressedItem = false;
	private boolean isShowering = false;
	private boolean useSprinkler = false;
	private boolean startScreen = true;

	private int screenRoom = 0;
	private int screenShopOrBag = 0;
	private int yPointerPressed = -1;
	private int yDiffPos = 0;
	private int gameCounter = 0;
	private int yDialogName = 0;

	private int SELECT = 2;
	private int SELECTED = 3;
	Vector<ShopItem> list;
	Vector<ShopItem> fridge;
	Vector<ShopItem> soap;
	Vector<ShopItem> closet;
	Vector<ShopItem> ball;
	Vector<ShopItem> shelt;

	private ShopItem itemOutfit;
	private ShopItem itemHat;
	private ShopItem itemMostache;
	private ShopItem itemSprinkle;

	private int selectedMainMenu;
	private int selectedDialogItem;
	private int randomGameCounter;

	private ShopCategoryList shopList;

	/**
	 * itemOption is cleared first. A room whose list is empty then shows the add button and sets
	 * shopActiveOption, so pressing the option opens the shop.
	 */
	private void updateOption() {
		itemOption = null;
		switch (screenRoom) {
		case 0:
			leftBtnT = str[33];
			room = str[6];
			imgLeftBtn = imgCloset;
			imgLeftBtnActive = imgClosetActive;
			imgOption = imgLampActive;
			setLamp();
			indexOfSprite = 0;
			break;
		case 1:
			room = str[3];
			imgLeftBtn = imgFridge;
			imgLeftBtnActive = imgFridgeActive;

			if (fridge != null && fridge.size() > 0 && !fridge.isEmpty()) {
				itemOption = fridge.firstElement();
				if (itemOption != null) {
					indexOfSprite = shopList.getIndexFromCategory(itemOption
							.getId());
				}
			} else {
				imgOption = imgAddBtn;
				shopActiveOption = true;
			}
			leftBtnT = str[8];
			break;
		case 2:
			room = str[2];
			imgLeftBtn = imgGame;
			imgLeftBtnActive = imgGameActive;
			if (ball != null && ball.size() > 0 && !ball.isEmpty()) {
				itemOption = ball.firstElement();
				if (itemOption != null) {
					indexOfSprite = shopList.getIndexFromCategory(itemOption
							.getId());
				} else {
					// fall back to the first shop ball
					itemOption = shopList.getShopBall()[0];
					indexOfSprite = 0;
				}
			} else {
				imgOption = imgAddBtn;
				shopActiveOption = true;
			}
			leftBtnT = str[76];
			break;
		case 3:
			room = str[4];
			imgLeftBtn = imgMedKit;
			imgLeftBtnActive = imgMedKitActive;
			if (shelt != null && shelt.size() > 0 && !shelt.isEmpty()) {
				itemOption = shelt.firstElement();
				if (itemOption != null) {
					indexOfSprite = shopList.getIndexFromCategory(itemOption
							.getId());
				}
			} else {
				imgOption = imgAddBtn;
				shopActiveOption = true;
			}
			leftBtnT = str[9];
			break;
		case 4:
			room = str[5];
			imgLeftBtn = imgFridge;
			imgLeftBtnActive = imgFridge;
			if (soap != null && soap.size() > 0) {
				selectItemsFromSoap();
			}
			// Here itemOption is null unless selectItemsFromSoap set it.
			if (itemOption != null) {
				indexOfSprite = shopList.getIndexFromCategory(itemOption
						.getId());
			} else {
				imgOption = imgAddBtn;
				shopActiveOption = true;
			}
			if (itemSprinkle == null) {
				itemSprinkle = shopList.getShopSprinkler()[0];
			}
			leftBtnT = str[80];
			break;
		}
		setClothes();
		roomName = room;
		preparedTextRoomName.prepareText(roomName, widthNameRoom);
		// Places the name box above yRoomTxt by half plus a quarter of the text height. For
		// example, height 20 gives yRoomTxt - 10 - 5.
		rectNameRoom = new Rectangle(MainCanvas.getCenterX()
				- (widthNameRoom >> 1), yRoomTxt
				- (preparedTextRoomName.getTextHeight() >> 1)
				- (preparedTextRoomName.getTextHeight() >> 2),
				widthNameRoom, preparedTextRoomName.getTextHeight());
		setRectOption();
	}

	/**
	 * Removes the item from the room list, then removes entries of the full list that share its
	 * id.
	 */
	private void removeFromList(Vector<ShopItem> itemsList, ShopItem tmpItem) {
		itemsList.removeElement(tmpItem);
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).getId() == tmpItem.getId()) {
				list.removeElementAt(i);
			}
		}
	}

	/**
	 * Drawn in the order moustache, outfit, hat, so later layers paint over earlier ones. The
	 * position is recomputed per sprite before each draw.
	 */
	private void paintOutfit(Graphics g) {
		if (itemMostache != null) {
			initOutfitParameters(sprMostacheAli);
			drawSprite(g, sprMostacheAli, -1, xOutfit, yOutfit);
		}
		if (itemOutfit != null) {
			initOutfitParameters(sprOutfitAli);
			drawSprite(g, sprOutfitAli, -1, xOutfit, yOutfit);
		}
		if (itemHat != null) {
			initOutfitParameters(sprHatAli);
			drawSprite(g, sprHatAli, -1, xOutfit, yOutfit);
		}
	}

	private void resetBallMoving() {
		this.ballMoving = false;
		this.useBall = false;
		this.xMoveBall = 0;
		this.yMoveBall = 0;
	}

	private void paintDialog(Graphics g) {
		// With the default shop values, the panel frame is colsShopBG - 1 tiles wide and
		// rowsShopBG tiles tall, counting the corners. The settings panel uses colsSettBG - 1
		// instead, so it gets one more column.
		int x = xShopStart, y = yShopStart, cols = colsShopBG - 2, rows = rowsShopBG, xStart = xShopStart;
		if (settShowed) {
			cols = colsSettBG - 1;
			rows = rowsSettBG;
			x = rectSett.x;
			y = rectSett.y;
			xStart = rectSett.x;
		}
		if (startScreen) {
			y = MainCanvas.getCenterY() - (rectShop.height >> 1);
		}

		// The one corner sprite is reused for every tile and its transform persists, so the
		// transform is set before each draw. Frame 0 is the corner, 2 the top edge, 3 the side and
		// 5 the fill. Mirroring and rotating frame 0 gives all four corners.
		sprBGCorner.setTransform(Sprite.TRANS_NONE);
		drawSprite(g, sprBGCorner, 0, x, y);
		int i;
		// The top row is a corner, cols - 1 edges and a mirrored corner. For example, cols = 4
		// gives 6 tiles.
		for (i = 0; i < cols - 1; i++) {
			x += sprBGCorner.getWidth();
			sprBGCorner.setTransform(Sprite.TRANS_NONE);
			drawSprite(g, sprBGCorner, 2, x, y);
		}
		x += sprBGCorner.getWidth();
		sprBGCorner.setTransform(Sprite.TRANS_MIRROR);
		drawSprite(g, sprBGCorner, 0, x, y);
		y += sprBGCorner.getHeight();

		for (int c = 0; c < rows - 2; c++) {
			x = xStart;
			sprBGCorner.setTransform(Sprite.TRANS_NONE);
			drawSprite(g, sprBGCorner, 3, x, y);
			for (i = 0; i < cols; i++) {
				x += sprBGCorner.getWidth();
				sprBGCorner.setTransform(Sprite.TRANS_NONE);
				drawSprite(g, sprBGCorner, 5, x, y);
			}
			// x is not advanced here, so the mirrored side overwrites the last fill tile and the
			// middle rows match the width of the top row.
			sprBGCorner.setTransform(Sprite.TRANS_MIRROR);
			drawSprite(g, sprBGCorner, 3, x, y);
			y += sprBGCorner.getHeight();
		}
		x = xStart;
		sprBGCorner.setTransform(Sprite.TRANS_ROT270);
		drawSprite(g, sprBGCorner, 0, x, y);
		for (i = 0; i < cols - 1; i++) {
			x += sprBGCorner.getWidth();
			sprBGCorner.setTransform(Sprite.TRANS_MIRROR_ROT180);
			drawSprite(g, sprBGCorner, 2, x, y);
		}
		x += sprBGCorner.getWidth();
		sprBGCorner.setTransform(Sprite.TRANS_ROT180);
		drawSprite(g, sprBGCorner, 0, x, y);
	}

	private void confirm() {
		switch (selectedMainMenu) {
		case 0://Left Btn
			// Rooms 0..4 wrap around in both directions.
			screenRoom--;
			if(screenRoom < 0) {
				screenRoom = 4;
			}
			leftTopArrowPressed = changePressed(leftTopArrowPressed);
			shopActiveOption = false;
			resetBallMoving();
			resetPupils();
			playSoundButton();
			break;
		case 1: //Right Btn
			screenRoom++;
			if(screenRoom > 4) {
				screenRoom = 0;
			}
			rightTopArrowPressed = changePressed(rightTopArrowPressed);
			shopActiveOption = false;
			resetBallMoving();
			resetPupils();
			playSoundButton();
			break;
		case 2: //Settings
			settPressed = true;
			settShowed = true;
			initQuitParameters();
			playSoundButton();
			break;
		case 4: //Bag or shower
			if (!shopShowed) {
				shopShowed = false;
				if(screenRoom == 4) {
					isShowering = true;
					useSprinkler = true;
				} else {
					bagPressed = true;
					bagShowed = true;
					shopShowed = false;
					setScreenParameters();
					resetSelect();
					initQuitParameters();
					playSoundButton();
				}
			}
			break;
		case 5: //Room option (lamp, item use or ball)
			if (screenRoom == 0) {
				executionOption(xPressed, yPressed);
				playSoundButton();
			} else {
				if(shopActiveOption) {
					shopActiveOption = false;
					// Maps the room to its shop category. Room 4 leaves screenShopOrBag unchanged.
					// The recursive call with selectedMainMenu 6 then opens the shop.
					switch (screenRoom) {
					case 0:
						screenShopOrBag = 1;
						break;
					case 1:
						screenShopOrBag = 2;
						break;
					case 2:
						screenShopOrBag = 16;
						break;
					case 3:
						screenShopOrBag = 15;
						break;
					}
					selectedMainMenu = 6;
					confirm();
				} else {
					if(screenRoom == 2 && itemOption != null){
						if(!ballMoving) {
							this.useBall = true;
							// Direction is kept in movingRight and movingUp, and the stored steps
							// are made positive. A positive random x step means moving left.
							xMoveBall = getRandomUInt(12) + 10;
							yMoveBall = getRandomUInt(12) + 10;
							if(getRandomUInt(250) % 2 == 0) {
								this.xMoveBall *= -1;
							}
							if(getRandomUInt(250) % 2 == 0) {
								this.yMoveBall *= -1;
							}
							if(xMoveBall > 0) {
								this.movingRight = false;
							} else {
								this.movingRight = true;
							}
							if(yMoveBall > 0) {
								this.movingUp = true;
							} else {
								this.movingUp = false;
							}
							this.xMoveBall = Math.abs(xMoveBall);
							this.yMoveBall = Math.abs(yMoveBall);
							addExperience(3L);
							mood += 10;
							gameCounter++;
							// Coins are given when gameCounter reaches randomGameCounter. With
							// non-negative random values, the payout is 3..12 coins and the next
							// target is 2..9 games.
							if(randomGameCounter == gameCounter) {
								int coins = (getRandomUInt(1000) % 10)+3;
								initCoinAnimation(rectOption.getCenterX(), rectOption.getCenterY(), coins);
								randomGameCounter = (getRandomUInt(1000) % 8) + 2;
								gameCounter = 0;
							}
						}
					} else {
						this.useOption = true;
						this.xMoveOption = MainCanvas.WIDTH >> 1;
						this.yMoveOption = rectOption.y + (imgOption.getHeight() >> 1);
						playSoundButton();
					}
				}
			}
			break;
		case 6: //Shop
			if (!bagShowed) {
				shopPressed = changePressed(shopPressed);
				shopShowed = true;
				initQuitParameters();
				setScreenParameters();
				resetSelect();
				playSoundButton();
			}
			break;
		default:
			break;
		}
	}

	private void confirmDialog() {
		selectedDialogItem = getPressedIndex(xPressed, yPressed);
		// A negative index means the press hit no item; it is only logged.
		if (selectedDialogItem < 0) {
			System.out.println("selectedDialogItem je mensi ako 0");
		} else if (bagShowed) {
			// In the bag, the last rectangle opens the shop for the current room's category
			// instead of choosing an item.
			if (selectedDialogItem == rectItemsBought.length - 1) {
				this.bagShowed = false;
				this.selectedMainMenu = 6;
				switch (screenRoom) {
				case 0:
					screenShopOrBag = 1;
					break;
				case 1:
					screenShopOrBag = 2;
					break;
				case 2:
					screenShopOrBag = 16;
					break;
				case 3:
					screenShopOrBag = 15;
					break;
				}
				confirm();
			} else {
				shopActiveOption = false;
				screenShopOrBag = 0;
				resetSelect();
				waitXFrames = 5;
				pressedItem = true;
			}
		} else if (shopShowed) {
			if (!isCategory) {
				if (shopBTN[selectedDialogItem] == SELECTED) {
					selectedItem(screenShopOrBag, false);
					shopBTN[selectedDialogItem] = SELECT;
				} else if (shopBTN[selectedDialogItem] == SELECT) {
					// move the chosen item to the front of the list
					for(int i = 0; i < list.size(); i++) {
						if(list.get(i).getId() == shopItems[selectedDialogItem].getId()) {
							ShopItem item = list.get(i);
							for (int j = 0; j < i; j++) {
								ShopItem itItem = list.get(i - j - 1);
								list.setElementAt(itItem, (i-j));
							}
							list.setElementAt(item, 0);
							break;
						}
					}
					closet = getItemsBagByRoom(0);
					closet = fillItemsByID(closet);
					selectItemsFromCloset();

					// Runs the room 0 branch once so its state is rebuilt from the reordered
					// closet. It then restores the real room and rebuilds it last, so that room's
					// fields win.
					int fakeOutfit = screenRoom;
					screenRoom = 0;
					updateOption();
					screenRoom = fakeOutfit;
					updateOption();

					// A previously SELECTED button goes back to SELECT and the pressed one becomes
					// SELECTED. When none was selected, the check at the last index still marks
					// the pressed one.
					for (int i = 0; i < shopBTN.length; i++) {
						if (shopBTN[i] == SELECTED) {
							shopBTN[i] = SELECT;
							shopBTN[selectedDialogItem] = SELECTED;
							selectedItem(screenShopOrBag, true);
						}
						else if(i == (shopBTN.length - 1)){
							shopBTN[selectedDialogItem] = SELECTED;
							selectedItem(screenShopOrBag, true);
						}
					}
					save();
				} else if (isUnlockItem[selectedDialogItem]
						&& shopItems[selectedDialogItem].getPrice() > 0) {
					buy(selectedDialogItem);
					// Keeps the scroll offset across the list rebuild that setRectMenuList does,
					// so the list does not jump after a purchase.
					int diff = rectAllMenuList.y - rectScroll.y;
					setRectMenuList();
					yDiffPos = diff;
					yPointerPressed = 0;
					updateScroll();
					buyPressed[selectedDialogItem] = true;
					waitXFrames = 5;
				}
			} else {
				pressedItem = true;
				resetSelect();
			}
		}
	}

	private void initShopParameters() {
		colsShopBG = MainCanvas.WIDTH / sprBGCorner.getWidth();
		colsWithoutCorner = colsShopBG - 2;
		rowsShopBG = (MainCanvas.HEIGHT - botTopPanel)
				/ sprBGCorner.getHeight();
		// Simplifies to botTopPanel + one tile height. For example, a 40 px panel and 20 px tiles
		// give 60.
		yShopStart = MainCanvas.HEIGHT
				- (MainCanvas.HEIGHT - botTopPanel - sprBGCorner.getHeight());
		// Centres the inner columns. For example, width 240 with 20 px tiles gives cols 12, 10
		// inner and x = 120 - (100 + 10) = 10.
		xShopStart = (MainCanvas.WIDTH >> 1)
				- ((colsWithoutCorner >> 1) * sprBGCorner.getWidth() + (sprBGCorner
						.getWidth() >> 1));
		// Row, column and offset corrections are chosen per screen-height band.
		if (MainCanvas.HEIGHT <= 307) {
			if (MainCanvas.HEIGHT <= 220) {
				rowsShopBG--;
				yShopStart += sprBGCorner.getHeight() >> 1;
			} else {
				rowsShopBG -= 2;
				colsShopBG -= 2;
				xShopStart += sprBGCorner.getWidth();
				yShopStart += sprBGCorner.getHeight();
				if (MainCanvas.HEIGHT < 290) {
					rowsShopBG++;
				}
			}
			if (MainCanvas.HEIGHT <= 287) {
				rowsShopBG--;
			}
			if (MainCanvas.WIDTH >= 300) {
				yShopStart -= sprBGCorner.getHeight();
				yDialogName += sprBGCorner.getHeight();
			}
		} else if (MainCanvas.HEIGHT <= 432) {
			if (MainCanvas.HEIGHT <= 360) {
				rowsShopBG--;
			}
			if (MainCanvas.HEIGHT >= 400) {
				yShopStart -= sprBGCorner.getHeight() >> 1;
			}
		} else if (MainCanvas.HEIGHT <= 640) {
			rowsShopBG--;
		} else if (MainCanvas.HEIGHT > 640) {
			colsShopBG++;
		}
		int shopWidth = (colsShopBG - 2) * sprBGCorner.getWidth();
		int shopHeight = (rowsShopBG - 1) * sprBGCorner.getHeight();
		// An odd count of columns or rows cannot be centred on whole tiles. The start moves back
		// and the size grows so the panel stays centred.
		if (colsShopBG % 2 == 1) {
			this.xShopStart -= sprBGCorner.getWidth() >> 1;
			shopWidth += sprBGCorner.getWidth();
		}
		if (rowsShopBG % 2 == 1) {
			this.yShopStart -= sprBGCorner.getHeight();
			shopHeight += sprBGCorner.getHeight();
		}
		this.rectShop = new Rectangle(xShopStart, yShopStart, shopWidth,
				shopHeight);
		this.xCategoryImg = rectShop.getRight() - imgArrow.getWidth();

		if (MainCanvas.WIDTH >= 480) {
			this.xCategoryImg -= imgArrow.getWidth();
		}
		// The first test is implied by the second, so this applies only to heights above 432.
		if (MainCanvas.HEIGHT > 307 && MainCanvas.HEIGHT > 432) {
			if (MainCanvas.HEIGHT <= 480) {
				if (MainCanvas.WIDTH >= 640) {
					this.xCategoryImg += imgArrow.getWidth() << 1;
				}
			} else if (MainCanvas.HEIGHT <= 640) {
				this.xCategoryImg += imgArrow.getWidth();
			}
		}
		initSettingsParameters();
	}

}
