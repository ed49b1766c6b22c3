package sk.minotra.pow.screen;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import sk.minotra.pow.MainCanvas;
import sk.minotra.pow.RMSObjects;
import sk.minotra.pow.ShopCategory;
import sk.minotra.pow.ShopCategoryList;
import sk.minotra.pow.ShopItem;
import sk.minotra.pow.graphics.GFont;
import sk.minotra.pow.util.Rectangle;

public class ScreenRooms implements IScreen {
	
	private ShopCategory[] shopCategory;
	private ShopCategory[] shopCategoryPow;
	private ShopCategory[] shopCategoryFood;

	private ShopItem[] shopFoods;
	private ShopItem[] shopFruitVegetable;
	private ShopItem[] shopDrink;
	private ShopItem[] shopDesert;
	private ShopItem[] shopCandy;
	private ShopItem[] shopOutfit;
	private ShopItem[] shopOutfitIcon;
	private ShopItem[] shopHat;
	private ShopItem[] shopHatIcon;
	private ShopItem[] shopHair;
	private ShopItem[] shopHairIcon;
	private ShopItem[] shopMostache;
	private ShopItem[] shopMostacheIcon;
	private ShopItem[] shopPills;
	private ShopItem[] shopBalls;
	private ShopItem[] shopSoap;
	private ShopItem[] shopSprinkler;

	private Rectangle[] rectBuy;
	private int[] yMenuItem;
	private int[] yBotTxts;
	private int[] yTopTxts;
	private int[] yBuyBtn;
	private Rectangle[] rectTextShop;
	private Rectangle[] rectMenuList;
	private Rectangle rectAllMenuList;
	private Rectangle rectAllMenuBtns;

	private ShopItem[] shopItems;
	private ShopCategory[] shopCat;
	private Rectangle[] rectItemsBought;
	private Rectangle[] rectItems;
	private Rectangle rectScroll;
	private GFont fontBlue;
	private Image imgIcon;
	private ShopCategoryList shopList;

	private ShopItem itemOption;
	private Rectangle rectMouthBig;
	private Rectangle rectOption;
	private Image imgAddBtn;
	private Image imgAddBtnActive;

	private boolean shopPressed = false;
	private boolean bagShowed = false;
	private boolean shopShowed = false;
	private boolean isCategory = true;
	private boolean movingRight = false;
	private boolean movingUp = false;
	private boolean addPressed = false;
	private boolean eating = false;
	private boolean sleepMode = false;

	private int screenRoom = 0;
	private int screenShopOrBag = 0;
	private int xPressed;
	private int yPressed;
	private int yPointerPressed = -1;
	private int yDiffPos = 0;
	private int maxItems = 0;
	private int food;
	private int energy;
	private int mood;
	private int health;
	private int xMoveOption;
	private int yMoveOption;
	private int waitXFrames;
	private int animationFramesCount = 30;
	private int giveMeFoodCounter = 0;

	Vector<ShopItem> list;
	Vector<ShopItem> fridge;
	Vector<ShopItem> soap;
	Vector<ShopItem> closet;
	Vector<ShopItem> ball;
	Vector<ShopItem> shelt;

	private int coins;
	private int sleepingCounter;

	private void loadShopItemsByRoom() {
		// Order matters: the vectors are loaded, then completed by id, before items are selected
		// and the used ones added.
		list = loadByRoom(6,RMSObjects.allroom);

		fridge = getItemsBagByRoom(1);
		soap = getItemsBagByRoom(4);
		closet = getItemsBagByRoom(0);
		ball = getItemsBagByRoom(2);
		shelt = getItemsBagByRoom(3);

		list = fillItemsByID(list);
		fridge = fillItemsByID(fridge);
		soap = fillItemsByID(soap);
		closet = fillItemsByID(closet);
		ball = fillItemsByID(ball);
		shelt = fillItemsByID(shelt);

		selectItemsFromCloset();
		selectItemsFromSoap();

		addUsedItems();
	}


	private void setScreenParameters() {
		System.out.println("SET SCREEN PARAMETERS");
		if (shopShowed) {
			switch (screenShopOrBag) {
				case 0:
					// maxItems must be set before checkItemsShopAndBag runs, because that method
					// loops over maxItems entries of the array.
					maxItems = shopCategory.length;
					shopCat = shopCategory;
					isCategory = true;

					break;

				case 1:
					maxItems = shopCategoryPow.length;
					shopCat = shopCategoryPow;
					isCategory = true;

					break;

				case 2:
					maxItems = shopCategoryFood.length;
					shopCat = shopCategoryFood;
					isCategory = true;

					break;

				case 3:
					maxItems = shopOutfit.length;
					shopItems = shopOutfit;
					isCategory = false;

					break;

				case 19:
					maxItems = shopHat.length;
					shopItems = shopHat;
					isCategory = false;

					break;

				case 21:
					maxItems = shopHair.length;
					shopItems = shopHair;
					isCategory = false;

					break;

				case 23:
					maxItems = shopMostache.length;
					shopItems = shopMostache;
					isCategory = false;

					break;

				case 24:
					maxItems = shopMostacheIcon.length;
					shopItems = shopMostacheIcon;
					isCategory = false;

					break;

				case 20:
					maxItems = shopHatIcon.length;
					shopItems = shopHatIcon;
					isCategory = false;

					break;

				case 22:
					maxItems = shopHairIcon.length;
					shopItems = shopHairIcon;
					isCategory = false;

					break;

				case 18:
					maxItems = shopOutfitIcon.length;
					shopItems = shopOutfitIcon;
					isCategory = false;

					break;

				case 4:
					maxItems = shopDrink.length;
					shopItems = shopDrink;
					checkItemsShopAndBag(shopItems,list);
					isCategory = false;

					break;

				case 6:
					maxItems = shopDesert.length;
					shopItems = shopDesert;
					checkItemsShopAndBag(shopItems,list);
					isCategory = false;

					break;

				case 5:
					maxItems = shopCandy.length;
					shopItems = shopCandy;
					checkItemsShopAndBag(shopItems,list);
					isCategory = false;

					break;

				case 7:
					maxItems = shopFoods.length;
					shopItems = shopFoods;
					checkItemsShopAndBag(shopItems,list);
					isCategory = false;

					break;

				case 8:
					maxItems = shopFruitVegetable.length;
					shopItems = shopFruitVegetable;
					checkItemsShopAndBag(shopItems,list);
					isCategory = false;

					break;

				case 14:
					maxItems = shopSoap.length;
					shopItems = shopSoap;
					checkItemsShopAndBag(shopItems,list);
					isCategory = false;

					break;

				case 15:
					maxItems = shopPills.length;
					shopItems = shopPills;
					checkItemsShopAndBag(shopItems,list);
					isCategory = false;

					break;

				case 16:
					maxItems = shopBalls.length;
					shopItems = shopBalls;
					isCategory = false;

					break;

				case 17:
					maxItems = shopSprinkler.length;
					shopItems = shopSprinkler;
					checkItemsShopAndBag(shopItems,list);
					isCategory = false;

					break;
			}

		}
		else
		if (bagShowed) {
			// Showing the bag reloads every room's items from storage, so unsaved in-memory
			// changes to these vectors are replaced.
			fridge = getItemsBagByRoom(1);
			soap = getItemsBagByRoom(4);
			list = getItemsBagByRoom(5);
			closet = getItemsBagByRoom(0);
			ball = getItemsBagByRoom(2);
			shelt = getItemsBagByRoom(3);

			switch (screenRoom) {
				default:
					break;

				case 0:
					maxItems = closet.size();
					break;

				case 1:
					maxItems = fridge.size();
					break;

				case 2:
					maxItems = ball.size();
					break;

				case 3:
					maxItems = shelt.size();
					break;

				case 4:
					maxItems = soap.size();
					break;
			}

		}

		// Layout is rebuilt only once rectScroll exists; before that, only the list selection and
		// maxItems change.
		if (rectScroll != null) {
			setRectMenuBtns();
			setRectMenuList();
			initScrollParameters();
		}

	}


	/**
	 * Runs only while a drag is active (yPointerPressed >= 0), and applies the pending yDiffPos
	 * once; it is reset to 0 on every path, so a later call does not move the list again.
	 */
	private void updateScroll() {
		if (yPointerPressed >= 0) {
			int diff = 0;
			if (shopShowed) {
				rectAllMenuList.y += yDiffPos;

				// A list shorter than the viewport never scrolls; the offset is dropped and the
				// rows keep their positions.
				if (rectAllMenuList.height < rectScroll.height) {
					yDiffPos = 0;
					return;
				}

				// When the block is dragged past an edge it is clamped, and diff is the amount
				// that lines the first row up with the clamped block. Example: rectScroll.y = 40
				// and the first row at 55 give diff = 15, so every row moves up 15 and the first
				// lands at 40.
				if (rectAllMenuList.y >= rectScroll.y) {
					rectAllMenuList.y = rectScroll.y;
					diff = rectMenuList[0].y - rectScroll.y;

				} else if (rectAllMenuList.getBottom() <= rectScroll.getBottom()) {
					rectAllMenuList.y = rectScroll.getBottom()
							- rectAllMenuList.height;
					diff = rectAllMenuList.y - rectMenuList[0].y;
				}

				/*
				 *
				 * diff - kolik pixeluu pricist resp. odecist
				 */

				for (int index = 0; index < maxItems; index++) {
					// Every coordinate array for a row must move by the same amount, or text, buy
					// buttons and hit areas drift apart.
					if (rectAllMenuList.y == rectScroll.y) {
						rectMenuList[index].y -= diff;
						yMenuItem[index] -= diff;
						yBotTxts[index] -= diff;
						yTopTxts[index] -= diff;
						yBuyBtn[index] -= diff;
						rectBuy[index].y -= diff;
						rectTextShop[index].y -= diff;

					} else if ((rectAllMenuList.y == (rectScroll.getBottom() - rectAllMenuList.height))) {
						rectMenuList[index].y += diff;
						yMenuItem[index] += diff;
						yBotTxts[index] += diff;
						yTopTxts[index] += diff;
						yBuyBtn[index] += diff;
						rectBuy[index].y += diff;
						rectTextShop[index].y += diff;

					} else {
						rectMenuList[index].y += yDiffPos;
						yMenuItem[index] += yDiffPos;
						yBotTxts[index] += yDiffPos;
						yTopTxts[index] += yDiffPos;
						yBuyBtn[index] += yDiffPos;
						rectBuy[index].y += yDiffPos;
						rectTextShop[index].y += yDiffPos;
					}
				}

			} else if (bagShowed) {
				rectAllMenuBtns.y += yDiffPos;

				if (rectAllMenuBtns.height < rectScroll.height) {
					yDiffPos = 0;
					return;
				}

				// Same clamping as the shop list, but it is measured against the bought-item
				// slots.
				if (rectAllMenuBtns.y >= rectScroll.y) {
					rectAllMenuBtns.y = rectScroll.y;

					diff = rectItemsBought[0].y - rectScroll.y;
				} else if (rectAllMenuBtns.getBottom() <= rectScroll
						.getBottom()) {
					rectAllMenuBtns.y = rectScroll.getBottom()
							- rectAllMenuBtns.height;

					diff = rectAllMenuBtns.y - rectItemsBought[0].y;
				}

				/*
				 *
				 * diff - kolik pixeluu pricist resp. odecist
				 */

				for (int index = 0; index <= maxItems; index++) {
					if (rectAllMenuBtns.y == rectScroll.y) {
						rectItemsBought[index].y -= diff;
					} else if ((rectAllMenuBtns.y == (rectScroll.getBottom() - rectAllMenuBtns.height))) {
						rectItemsBought[index].y += diff;
					} else
					{
						rectItemsBought[index].y += yDiffPos;
					}
				}

			}

			yDiffPos = 0;
		}

	}


	private void save() {
		System.out.println("-------------------");
		System.out.println("SAVE BUY" );

		saveGame();

		// Each non-null bag goes to its own store and slot. Bag ids do not match save slots; for
		// example soap, bag 4, is saved as 5.
		if (soap != null) {
			saveByRoom(soap,5,RMSObjects.bathroom);
		}

		if (fridge != null) {
			saveByRoom(fridge,2,RMSObjects.kitchen);
		}

		if (list != null) {
			saveByRoom(list,6,RMSObjects.allroom);
		}

		if (closet != null) {
			saveByRoom(closet,1,RMSObjects.bedroom);
		}

		if (ball != null) {
			saveByRoom(ball,3,RMSObjects.gameroom);
		}

		if (shelt != null) {
			saveByRoom(shelt,4,RMSObjects.laboratory);
		}
	}


	/**
	 * A max-one item already owned (count 1) is not bought again and no coins are spent. A type 4
	 * item also grants experience equal to its info value.
	 */
	private void buy(int id) {
		System.out.println("\tBUY");

		if (coins >= shopItems[id].getPrice()) {

			if (shopItems[id].getCount() == 1
					&& shopItems[id].getIsMaxOne()) {
				System.out.println("was bought");
			} else {
				coins -= shopItems[id].getPrice();

				shopItems[id].setCount((shopItems[id].getCount() + 1));

				if (shopItems[id].getType() == 4) {
					addExperience(shopItems[id].getInfo());
				}

				addItem(id);
			}
		}

	}


	private void addItem(int position) {


		// KNTROLOVAT CI VOPRSTED NMA ZKUPEN PRODUKT
		if (!list.isEmpty()) {
			// An id already in the list has its entry removed and appended again, so it moves to
			// the end. A new id is appended only when the loop reaches the last entry without a
			// match.
			int count = list.size();
			int id = shopItems[position].getId();

			for (int index = 0; index < count; index++) {

				ShopItem item = list.get(index);

				if (list.isEmpty()
						|| ((index == count - 1) && (item.getId() != id))) {
					list.addElement(shopItems[position]);
				}

				if (item.getId() == id) {

					int numberOfCount = shopItems[position].getCount();

					list.removeElementAt(index);

					shopItems[position].setCount(numberOfCount);
					list.addElement(shopItems[position]);
					break;
				}
			}

		} else {
			list.addElement(shopItems[position]);
		}
	}


	private void confirmPressedItem() {
		System.out.println("confirmPressedItem");

		int x = xPressed;
		int y = yPressed;

		byte[] option = null;

		if (shopShowed) {
			rectItems = rectMenuList;

			switch (screenShopOrBag) {
				case 0:
					option = new byte[] { 1,
							2, 15,
							16, 17,
							14 };
					break;

				case 1:
					option = new byte[]{18, 20, 22, 24};
					break;

				case 2:
					option = new byte[] { 7,
							4, 5,
							6, 8 };
					break;

				case 3:
				case 7:
				case 8:
				case 4:
				case 5:
				case 6:
				case 14:
				case 15:
				case 16:
				case 17:
				case 24:
				case 20:
				case 19:
				case 22:
				case 21:
				case 18:
					option = new byte[] {};
					break;

			}
			confirmChanged(rectItems, x, y, option);

		}
		else
		if (bagShowed) {
			switch (screenRoom) {
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
					// Inclusive bound: the extra index is the plus button after the room's items.
					for (int index = 0; index <= getItemsBagByRoom(screenRoom).size(); index++) {
						if (rectItemsBought[index].contains(x, y)) {

							// ---- + PRIDAJ

							if (index == getItemsBagByRoom(screenRoom).size()) {
								/*
								 * OTVOR SHOP,
								 * MAJ ZASATAVENY PLUS BTN
								 */
								loadShopItemsByRoom();

								addPressed = true;
								shopPressed = changePressed(shopPressed);
								shopShowed = true;
								bagShowed = false;

								// The plus button opens the shop on a category screen chosen by
								// the room. Room 4 has no case here and keeps the current
								// screenShopOrBag.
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

								setScreenParameters();
								updateDialogName();
								break;
							} else {
								// Any other slot selects the bought item at that index.
								selectItem(getItemsBagByRoom(screenRoom), index);
							}
							break;
						}
					}
					break;

				default:
					break;
			}
		}
	}


	private void confirmChanged(Rectangle[] rect, int x, int y, byte[] option) {

		// Category screens are hit-tested on whole rows, and item screens only on their buy
		// buttons.
		Rectangle[] itemList = (isCategory ? rectMenuList : rectBuy);

		for (int index = 0; index < maxItems; index++) {

			if (itemList[index].contains(x, y)) {
				// option[index] is the screen opened by the row at that index, so each option
				// array must follow the row order of its category list. Item screens pass an empty
				// array, and a hit there changes no screen.
				if (option.length > 0) {

					screenShopOrBag = option[index];
					setScreenParameters();
					// Pauses input handling for a few frames after navigating.
					waitXFrames = 5;
				}
				break;
			}
		}

		resetSelect();
	}


	private void checkItemsShopAndBag(ShopItem[] shopItems,
			Vector<ShopItem> list) {

		if (shopItems != null) {
			// Each shop entry's count is reset, then copied from the first bag entry with the same
			// id. Items absent from the bag show 0.
			for (int index = 0; index < maxItems; index++) {
				shopItems[index].setCount(0);

				for (int i = 0; i < list.size(); i++) {
					ShopItem it = list.get(i);

					if (shopItems[index].getId() == it.getId()) {
						shopItems[index].setCount(it.getCount());
						break;
					}
				}
			}

		}

	}


	private Vector<ShopItem> removeDuplicates(Vector<ShopItem> items) {
		for (int index = 0; index < items.size(); ++index) {
			ShopItem item = items.get(index);

			for (int i = index + 1; i < items.size(); ++i) {
				if (item.getId() == items.get(i).getId()) {
					items.removeElementAt(index);
				}
			}
		}

		return items;
	}


	private void paintPlusItem(Graphics g, int x, int y) {
		if (addPressed) {
			g.drawImage(imgAddBtnActive, x, y,
					96);
		} else {
			g.drawImage(imgAddBtn, x, y, 96);
		}
	}


	private void paintRoomItems(Graphics g) {
		rectItems = rectItemsBought;
		Vector<ShopItem> itemList = new Vector<>();

		itemList = getItemsByRoom(screenRoom);

		g.setClip(rectScroll.x, rectScroll.y, rectScroll.width, rectScroll.height);

		// Inclusive bound: index == size draws the plus button in the slot after the last item.
		for (int index = 0; index <= itemList.size(); index++) {

			if (itemList.size() == index) {
				paintPlusItem(
						g,
						rectItemsBought[index].getCenterX(),
						rectItemsBought[index].getCenterY()
				);
				break;
			}

			Sprite s = shopList.getSpriteByID(itemList.get(index).getId());

			if (s != null) {
				int i = itemList.get(index).getFrame();
				g.drawImage(
						imgIcon,
						rectItemsBought[index].x + (imgIcon.getWidth() >> 1),
						rectItemsBought[index].y + (imgIcon.getHeight() >> 1),
						96
				);

				drawSprite(
						g,
						s,
						i,
						rectItemsBought[index].x + (imgIcon.getWidth() >> 4),
						rectItemsBought[index].y + (imgIcon.getHeight() >> 4)
				);

				// --- NUMBER OF ITEM

				if (!itemList.elementAt(index).getIsMaxOne()) {
					fontBlue.drawString(
							g,
							(itemList.elementAt(index).getCount() + " ")
									.toCharArray(),
							(rectItemsBought[index].getRight()
									- (imgIcon.getWidth() >> 4)),
							(rectItemsBought[index].getBottom() - (imgIcon
									.getHeight() >> 2))
									- (imgIcon.getHeight() >> 4),
							96
					);

				}

			}
		}

		// Restores the full-screen clip so later painting is not cut to the scroll area.
		g.setClip(0, 0, MainCanvas.WIDTH, MainCanvas.HEIGHT);
	}


	/**
	 * Steps back from a sub-screen to its parent category (1 or 2) or to the root list 0. Other
	 * screen ids keep their value.
	 */
	private void backShopItem() {
		if (shopShowed) {
			switch (screenShopOrBag) {

				case 2:
				case 1:
				case 14:
				case 16:
				case 15:
				case 17:

					screenShopOrBag = 0;
					break;

				case 20:
				case 22:
				case 18:
				case 24:

					screenShopOrBag = 1;
					break;

				case 7:
				case 4:
				case 5:
				case 6:
				case 8:

					screenShopOrBag = 2;
					break;

			}

		}

	}


	/**
	 * vyohodnoti prave vybrane jedlo/napoj
	 */

	private void executionOption(int x, int y) {
		switch (screenRoom) {
			case 0:

				if (rectOption.contains(x, y)) {
					// Room 0 toggles sleep and restarts the sleep counter.
					sleepMode = (sleepMode) ? false : true;
					sleepingCounter = 0;
					setLamp();
				}

				break;

			case 1:
			case 3:

				if (rectMouthBig.contains(x, y)) {
					if (itemOption.getCount() > 0) {
						int value = itemOption.getInfo();
						switch (itemOption.getType()) {
							case 0:
								// A stat already at its cap refuses the item. It returns before
								// eating, consumption and save, so the count stays the same. Food
								// caps at 125 and the others at 100. Food and health refuse only a
								// positive value, but mood and energy refuse any value.
								if (food >= 125 && value > 0) {
									giveMeFoodCounter = 0;
									animationFramesCount = 0;
									return;
								} else {
									food = updateIndex(itemOption.getType(),value);
								}

								break;
							case 1:
								if (health >= 100 && value > 0) {
									giveMeFoodCounter = 0;
									animationFramesCount = 0;
									return;
								} else {

									health = updateIndex(itemOption.getType(),value);
								}

								break;

							case 2:
								if (mood >= 100) {
									giveMeFoodCounter = 0;
									animationFramesCount = 0;
									return;
								} else {

									mood = updateIndex(itemOption.getType(),value);
								}

								break;

							case 3:
								if (energy >= 100) {
									giveMeFoodCounter = 0;
									animationFramesCount = 0;
									return;
								} else {

									energy = updateIndex(itemOption.getType(),value);
								}

								break;

							// Type 4 changes no stat; it only adds experience.
							case 4:
								addExperience(value);
								break;

						}
						eating = true;

						if (screenRoom == 1) {
							playSoundEat();
						} else {
							playSoundBottle();
						}

						resetPupils();

						// JEDLA -- odcitam dana jedla

						itemOption.setCount((itemOption.getCount() - 1));

						addExperience(3);
					}

					// An exhausted item leaves its bag: shelt for room 3 and fridge for room 1.
					if (itemOption.getCount() == 0) {
						if (screenRoom == 3) {
							removeFromList(shelt, itemOption);
						} else {
							removeFromList(fridge, itemOption);
						}
					}

					// Saves after every tap on the mouth that did not return early, even when
					// nothing was consumed.
					save();
					updateOption();

					waitXFrames = 5;
				} else {
					// A tap outside the mouth clears giveMeFoodCounter, but only when it is 1.
					if (giveMeFoodCounter== 1) {
						giveMeFoodCounter = 0;
					}
				}

				break;
		}

		getItemsBagByRoom(screenRoom);

	}


	private void moveBall(int x, int y) {
		// BOUNDES LEFT SITE
		int colissionLeftSite = xMoveOption - (rectOption.width >> 1);
		// Direction flips when the ball's half-size edge reaches a screen border. The checks run
		// before the move, so the ball can overshoot by one step before it turns.
		if (colissionLeftSite <= 0) {
			movingRight = true;
			soundBounce();
		}

		// BOUNDES RIGHT SITE

		if ((xMoveOption + (rectOption.width >> 1)) >= MainCanvas.WIDTH) {
			movingRight = false;
			soundBounce();
		}

		// BOUNDES UP SITE

		if ((yMoveOption - (rectOption.height >> 1)) <= 0) {
			movingUp = false;
			soundBounce();
		}

		// BOUNDES DOWN SITE

		if ((yMoveOption + (rectOption.height >> 1)) >= MainCanvas.HEIGHT) {
			movingUp = true;
			soundBounce();
		}

		// MOVING RIGHT

		if (movingRight)
			xMoveOption += x;
		else
			xMoveOption -= x;

		// MOVING UP

		if (movingUp)
			yMoveOption -= y;
		else
			yMoveOption += y;

	}

}
