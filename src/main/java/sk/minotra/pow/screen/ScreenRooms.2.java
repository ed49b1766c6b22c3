package sk.minotra.pow.screen;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import sk.minotra.pow.MainCanvas;
import sk.minotra.pow.ShopCategoryList;
import sk.minotra.pow.ShopItem;
import sk.minotra.pow.Sounds;
import sk.minotra.pow.X;
import sk.minotra.pow.util.Particles;
import sk.minotra.pow.util.Rectangle;

/**
 * ScreenRooms s update() , paint(), keyboard a pointer inputmi
 * spracovanie
 */
public class ScreenRooms implements IScreen {

	private int brakeCounter = 0;

	// bools
	private boolean settPressed = false;
	private boolean leftTopArrowPressed = false, rightTopArrowPressed = false;
	private boolean bagShowed = false, shopShowed = false, isCategory = true, useOption = false, useBall = false, shopActiveOption = false,
			addPressed = false, ballMoving = false,
			settShowed = false, eating = false, pressedItem = false, sleepMode = false, isShowering = false,
			useSprinkler = false, isWinking = false, isSadly = false, hasExcrement = false, isLol = false, 
			needShower = false, canTickle = false, coinAnim = false, needCleaning = false, soundShower = false, aboutShowed = false,
			startScreen = true, endSplash = false;

	// ints
	private int screenRoom = 0, screenShopOrBag = 0, keyPressed,
			energy, indexEnergy = 0, mood, indexMood = 0, food, indexFood = 0, health, indexHealth = 0, yPointerPressed = -1,
			yFirstPressed = -1, yDiffPos = 0, animEat = 0, animationFramesCount = 30, giveMeFoodCounter = 0, xMoveOption, yMoveOption, xMoveBall, yMoveBall, xMouthCenter,
			yMouthCenter, frameCounter = 0, xPressed, yPressed, dirtyCounter = 0, waitXFrames, timeToEnd = 2000;

	// long
	private long timer = 0, canTickTime = 0, randomWink = getRandomUInt(150) + 50, frames = 0;

	// Sprite
	private Sprite sprEating;

	// rect
	private Rectangle rectScroll, rectSprinkler, rectSetting, rectPow, rectNo, rectYes, rectSound, rectTutorial, rectOption, rectExcrement, rectAbout, rectQuitGame,
			rectScrollTutorial, rectQuit, rectBack, rectAllMenuBtns, rectAllMenuList;
		
	// Image
	private Image imgOption;

	//array
	private Rectangle[] rectArrowsTop, rectBotBtns;
	private int[][] ballDraggedArrayPos;
	private int iterateBallArray;

	private boolean isDirty;

	private int selectedMainMenu, action;

	// particles
	private Particles partTest;

	private ShopItem itemOption;

	private boolean isIll;

	private long excrementRandomNumber;

	private boolean newLevel, isEndQuestion, isTutorial, isTutorialImage, isTutorialText, logoShowed;
    
    MainCanvas mainCanvas;
    private ShopCategoryList shopList;

	public void update(long lastRunLenght) {
		if (mainCanvas.isInterrupted())
			return;

		if (waitXFrames > 0) {
			wait3Frames();
		}

		if (startScreen) {
			updateStartScreen(lastRunLenght);
			if (waitXFrames == 0)
				turnOffClick();
			mainCanvas.repaint();
		} else {
			if (coinAnim)
				coinAnimation(0, 0);

			excrementRandomNumber -= lastRunLenght;

			if (!sleepMode) {
				if (!isDirty) {
					dirtyCounter += lastRunLenght;
				}
			}

			// The counter only grows while awake and not dirty. 5 * 60000 = 300000 units of
			// lastRunLenght must pass before the room turns dirty.
			if (dirtyCounter >= 5 * 60000) {
				isDirty = true;
				needCleaning = true;
			}

			if (canTickle) {
				canTickTime += lastRunLenght;
				// This is a 40-unit-wide window on a growing total, so at a frame length near 40
				// the tickle action fires once, about 3000 units after tickling starts.
				if (canTickTime > 3000 && canTickTime < 3041) {
					action = 4;
					confirmAction();
				}
			}

			if (screenRoom == 4) {
        		updateDirty();
				if (isShowering) {
					// The reward of 5 experience, 3 coins and 5 mood is given only when a needed
					// shower also clears a pending cleaning.
					if (isShowered() && needShower) {
						needShower = false;
						if(needCleaning){
							needCleaning = false;
							addExperience((long) 5);
							initCoinAnimation(rectSprinkler.getCenterX(), rectSprinkler.getCenterY(), 3);
							
							mood += 5;
						}
					}
				}
			}

			// Showering only takes effect while the sprinkler's bottom is above Pow's centre and
			// its x lies within Pow's horizontal span. Otherwise the leftover particles drain.
			if (isShowering && rectSprinkler.getBottom() < rectPow.getCenterY() && rectSprinkler.x <= rectPow.getRight()
					&& rectSprinkler.x >= rectPow.x && needShower) {
				updateShowering();
			} else {
				if (partTest.activeParticles() > 0) {
					partTest.update();
				} else if (partTest.activeParticles() == 0) {
					// The shower sound stops only once the last particle is gone.
					if (soundShower) {
						MainCanvas.soundManager.stop(Sounds.MUSIC_SHOWER);
					}
					soundShower = false;
				}

			}

			if (newLevel) {
				initNewLevel();
				updateNewLevel();
			}

			updateBars(lastRunLenght);
			// The indices are computed after updateBars so they match this frame's values.
			indexEnergy = updateBarIndex(energy);
			indexFood = updateBarIndex(food);
			indexMood = updateBarIndex(mood);
			indexHealth = updateBarIndex(health);

			if (useOption) {
				updateMoveOption();
			} else if (useSprinkler) {

				updateSprinklerPosition();

			}

			if (!shopShowed && !bagShowed) {

				if (eating && animationFramesCount > 0) {

					// The eating animation runs 30 frames, then the counter is reset to 30 for the
					// next meal.
					animationFramesCount--;
					if (animationFramesCount == 0) {
						animationFramesCount = 30;
						eating = false;
					}

				}

				if (leftTopArrowPressed || rightTopArrowPressed || waitXFrames == 4)
					updateOption();

				// thrown ball
				if (useBall && ballMoving) {
					// A frame lands in this window only when timer sits within 40 units past a
					// whole thousand, so mood gains about one point per thousand units of timer
					// rather than every frame.
					if (timer % 1000 < 41)
						mood++;

					brakeCounter = brakeCounter + 1;
					int halfBallWidth = shopList.getSprite(16).getWidth() >> 1;
					int halfBallHeight = shopList.getSprite(16).getHeight() >> 1;
					// The ball image is centred on the drag or throw point.
					rectOption.x = xMoveOption - halfBallWidth;
					rectOption.y = yMoveOption - halfBallHeight;

					moveBall(xMoveBall, yMoveBall);

					moveEyes(rectOption.x, rectOption.y);

					// Every 10 frames the throw speed drops by one on each axis.
					if (brakeCounter == 10) {

						brakeMoveBallPos();

						// If either axis reaches zero, the whole throw stops and the ball is
						// released.
						if (xMoveBall == 0 || yMoveBall == 0) {
							xMoveBall = 0;
							yMoveBall = 0;
							useBall = false;
						}

						brakeCounter = 0;

					}

					if (xMoveBall == 0 || yMoveBall == 0)
						ballMoving = false;

				}
			} else {

				if (waitXFrames <= 0)
					updateScroll();

				if (pressedItem) {
					// After an item is used, the list is reloaded for the current room. The bag
					// closes, while the shop stays open.
					confirmPressedItem();
					loadShopItemsByRoom();
					updateOption();
					pressedItem = false;
					if (bagShowed) {
						bagShowed = false;
						shopShowed = false;
					}
				}

			}

			// Random wink, when nothing else is in progress
			if ((!useOption && !ballMoving) && !sleepMode) {

				frames++;

				// Once enough frames pass, a wink starts and the next threshold is redrawn as
				// getRandomUInt(150) + 50.
				if (frames > randomWink) {
					isWinking = true;
					frames = 0;
					randomWink = getRandomUInt(150) + 50;
				}

				if (isWinking) {
					frameCounter++;
					winking();
				}

			}

			// Depressive animation
			if (food < 25 || mood < 25) {
				isSadly = true;
			} else
				isSadly = false;

			if (isSadly)
				sadlyAnimation();

			// Excrement
			if (excrementRandomNumber <= 40 && excrementRandomNumber > 0 && !hasExcrement) {
				hasExcrement = true;
			}

			if (waitXFrames == 0)
				turnOffClick();

		mainCanvas.repaint();
		}
		
	}

	/**
	 * Each component is lowered by one, but only while both are non-zero.
	 */
	private void brakeMoveBallPos() {
		if (xMoveBall != 0 && yMoveBall != 0) {
			if (xMoveBall > yMoveBall) {
				xMoveBall = xMoveBall - 1;
				yMoveBall = yMoveBall - 1;
			} else {

				yMoveBall = yMoveBall - 1;
				xMoveBall = xMoveBall - 1;
			}
		}
	}

	public void paint(Graphics g) {
		// The tutorial replaces the whole screen, including the background.
		if (isTutorial) {
			if (isTutorialImage) {
				paintTutorialImage(g);
			} else if (isTutorialText) {
				paintTutorialText(g);
			}
		} else {
			// The calls below run in draw order, so later ones paint on top.
			paintBg(g);
			if (startScreen) {
				paintStartScreen(g);
			} else if (isEndQuestion) {
				paintQuestion(g);
			} else if (aboutShowed) {
				paintAbout(g);
			} else {
				paintTopPanel(g);
				paintArrowsTop(g);

				paintNameRoom(g);
				paintBotButtons(g);

				if (newLevel) {
					paintNewLevel(g);
				}

				paintPow(g);

				paintBotTxt(g);

				paintSetting(g);

				paintLevelBar(g);

				if (isIll)
					paintPlague(g);

				if (isDirty) {
					paintDirty(g);
				}

				paintEyes(g);
				paintOutfit(g);

				if (eating && animationFramesCount > 0 && (screenRoom == 1 || screenRoom == 3)) {
					paintEating(g);
					// The give-me-food counter is held at zero while eating is shown.
					giveMeFoodCounter = 0;
				} else
					paintGiveMeFood(g);

				if (isLol) {
					paintGiveMeFood(g);
				}

				if (screenRoom == 4) {
					paintFoam(g);
				}

				paintOption(g);

				if (sleepMode) {
					// In sleep mode the option and setting button are drawn again above the sleep
					// overlay so they stay usable.
					paintSleepMode(g);
					paintOption(g);
					paintSetting(g);
					paintSleepingAnim(g);
					if (settShowed) {
						paintSettingsDialog(g);
						paintDialogName(g);
						paintQuit(g);
					}
				} else {
					if (isShowering) {
						paintSprinkler(g);
					}
					if (settShowed) {
						paintSettingsDialog(g);
						paintQuit(g);
					} else if (shopShowed || bagShowed) {
						paintDialog(g);
						paintDialogName(g);
						paintQuit(g);
						if (shopShowed && !addPressed) {
							if (screenShopOrBag != 0) {
								paintBackArrow(g);
							}

							if (isCategory) {
								paintCategory(g);
							} else {
								paintItems(g);
							}
						} else if (bagShowed) {
							paintRoomItems(g);
						}
					} else {
						if (hasExcrement) {
							paintExcrement(g);
						}
					}

					if (coinAnim) {
						paintCoin(g);
					}
					partTest.paint(g);
				}
			}
		}

	}

	private void paintEating(Graphics g) {
		drawSprite(g, sprEating, animEat, xMouthCenter - (sprEating.getWidth() >> 1), yMouthCenter - (sprEating.getHeight() >> 1));
		animationEatIndex();
	}
	
	public void keyPressed(int keyCode) {
	}

	public void keyReleased(int keyCode) {
	}

	public void pointerPressed(int x, int y) {
		// Taps are ignored while an option or the sprinkler is being dragged.
		if (useOption || useSprinkler)
			return;

		if(aboutShowed){
			if(x > 0 && x < MainCanvas.WIDTH && y < MainCanvas.HEIGHT && y > 0){
				aboutShowed = false;
			}

		}
		else if(isTutorial){
			if (isTutorialImage) {
				if(x > 0 && x < MainCanvas.WIDTH && y > 0 && y < MainCanvas.HEIGHT){
					isTutorialImage = false;
					isTutorialText = true;
					playSoundButton();
				}
			} else if (isTutorialText) {
				if (rectQuit.contains(x, y)) {
					action = 1;
					confirmAction();
					playSoundButton();
				}
				if (rectScrollTutorial.contains(x, y)) {
					xPressed = x;
					yPressed = y;
					yFirstPressed = y;
				}

			} 
		} else {
			// End Question
			if (isEndQuestion) {
				if (rectNo.contains(x, y)) {
					isEndQuestion = false;
					settShowed = false;
					settPressed = false;
					playSoundButton();
				} else if (rectYes.contains(x, y)) {
					playSoundButton();
					X.quitApp();
				}
			} else if (startScreen) {
				if (!logoShowed) {
					if (x > 0 && x < MainCanvas.WIDTH && y > 0 && y < MainCanvas.HEIGHT) {
						// A tap on the splash shortens its remaining time to 100.
						timeToEnd = 100;
						playSoundButton();
					}
				} else {
					if (!endSplash) {
						if (x > 0 && x < MainCanvas.WIDTH && y > 0 && y < MainCanvas.HEIGHT) {
							timeToEnd = 100;
							playSoundButton();
						}
					}
				}
			} else if (sleepMode) {
				// In sleep mode these checks are not exclusive, so one tap can trigger more than
				// one of them.
				if (rectOption.contains(x, y))
					executionOption(x, y);

				if (rectSetting.contains(x, y)) {
					selectedMainMenu = 2;
					confirm();
				}

				if (settShowed) {
					if (rectSound.contains(x, y)) {
						action = 7;
						confirmAction();
					} else if (rectTutorial.contains(x, y)) {
						action = 8;
						confirmAction();
					} else if (rectQuitGame.contains(x, y)) {
						action = 6;
						confirmAction();
					}

					if (rectQuit.contains(x, y)) {
						action = 1;
						confirmAction();
					}
				}

			} else if (settShowed) {

				if (rectSound.contains(x, y)) {
					action = 7;
					confirmAction();
				} else if (rectTutorial.contains(x, y)) {
					action = 8;
					confirmAction();
				} else if (rectQuitGame.contains(x, y)) {
					action = 6;
					confirmAction();
				} else if (rectAbout.contains(x,y)){
					action = 9;
					confirmAction();

				}

				if (rectQuit.contains(x, y)) {
					action = 1;
					confirmAction();
				}

			} else {
				if (!bagShowed && !shopShowed) {

					if (rectOption.contains(x, y)) {
						if (shopActiveOption) {
							selectedMainMenu = 5;

							confirm();
						} else {

							// In room 0 and for the ball in room 2, the method returns before the
							// click-ignore window is set.
							if (screenRoom == 0) {
								xPressed = x;
								yPressed = y;
								selectedMainMenu = 5;
								confirm();
								return;
							}
							if (screenRoom == 2 && itemOption != null) {
								if (ballMoving || useBall)
									return;
								xPressed = x;
								yPressed = y;
								useBall = true;

								xMoveOption = x;
								yMoveOption = y;

								return;
							}
							useOption = true;
							// A dragged option starts at the horizontal screen centre, at the
							// vertical middle of the option image.
							xMoveOption = MainCanvas.WIDTH >> 1;
							yMoveOption = rectOption.y + (imgOption.getHeight() >> 1);
						}
					} else if (rectArrowsTop[0].contains(x, y)) {
						selectedMainMenu = 0;
						confirm();
					} else if (rectArrowsTop[1].contains(x, y)) {
						selectedMainMenu = 1;
						confirm();
					} else if (rectBotBtns[0].contains(x, y)) {
						// The sprinkler is centred on the tap point before it is taken up.
						rectSprinkler.x = x - (rectSprinkler.width >> 1);
						rectSprinkler.y = y - (rectSprinkler.height >> 1);
						selectedMainMenu = 4;
						confirm();
					} else if (rectBotBtns[1].contains(x, y)) {
						selectedMainMenu = 6;
						confirm();
					} else if (rectSetting.contains(x, y)) {
						selectedMainMenu = 2;
						confirm();
					} else if (rectExcrement.contains(x, y) && hasExcrement) {
						action = 3;
						confirmAction();
					} else if (rectPow.contains(x, y)) {
						canTickle = true;
					} else {
						// A tap on empty space neither acts nor starts the click-ignore window.
						return;
					}
				} else {
					// shop or bag dialog
					if (rectQuit.contains(x, y)) {
						action = 1;
						confirmAction();
					} else if (rectBack.contains(x, y)) {
						action = 2;
						confirmAction();
						return;
					} else if (rectScroll.contains(x, y)) {
						xPressed = x;
						yPressed = y;
					}

					// This y is the reference point for the next drag delta in the list.
					yPointerPressed = y;
				}

				// ignore further clicks for a few frames
				waitXFrames = 5;
			}

		}
	}

	public void pointerDragged(int x, int y) {
		if (sleepMode || settShowed)
			return;

		if (startScreen) {
			return;
		}

		if (ballMoving) {
			return;
		}

		if (isEndQuestion) {
			return;
		}

		if(aboutShowed) return;
		if (isTutorial) {
			if (isTutorialText) {
				if (rectScrollTutorial.contains(x, y)) {
					// The scroll moves by the delta from the previous drag point, not from the
					// first touch.
					int yTutDiff = y - yFirstPressed;
					yFirstPressed = y;
					updateScrollTutorialTouch(yTutDiff);
				}
			}
		} else {
			// The eyes follow every drag outside the tutorial.
			moveEyes(x, y);

			if (useSprinkler) {
				rectSprinkler.x = x - (rectSprinkler.width >> 1);
				rectSprinkler.y = y - (rectSprinkler.height >> 1);
			} else if (useOption) {
				if (screenRoom == 0)
					return;

				xMoveOption = x;
				yMoveOption = y;

				updateDraggedOption(x, y);

			} else if (!ballMoving && useBall) {
				xMoveOption = x;
				yMoveOption = y;

				// The last three drag points are kept in a ring, so ballDraggedArrayPos needs at
				// least three rows.
				ballDraggedArrayPos[iterateBallArray][0] = x;
				ballDraggedArrayPos[iterateBallArray][1] = y;

				iterateBallArray++;

				if (iterateBallArray == 3) {
					iterateBallArray = 0;

				}

			} else if (!bagShowed && !shopShowed) {

				if (rectPow.contains(x, y)) {

					canTickle = true;
					isLol = true;

					updateDraggedOption(x, y);

				} else {
					// Leaving Pow ends tickling and resets the food-request counter.
					canTickle = false;
					giveMeFoodCounter = 0;

				}

			} else if (shopShowed) {
				// The shop list scrolls only when its content is taller than the scroll area. The
				// drag delta is doubled, so a 10-pixel drag gives 20.
				if (rectAllMenuList.height > rectScroll.height) {
					if (rectScroll.contains(x, y)) {
						yDiffPos = ((y - yPointerPressed)) << 1;
						yPointerPressed = y;
					}
				}
			} else if (bagShowed) {
				// The bag is measured by rectAllMenuBtns instead of the shop's list rectangle.
				if (rectAllMenuBtns.height > rectScroll.height) {
					if (rectScroll.contains(x, y)) {
						yDiffPos = ((y - yPointerPressed)) << 1;
						yPointerPressed = y;
					}
				}
			}

		}
	}
}
