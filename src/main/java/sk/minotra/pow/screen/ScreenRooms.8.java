package sk.minotra.pow.screen;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import sk.minotra.pow.MainCanvas;
import sk.minotra.pow.ShopCategoryList;
import sk.minotra.pow.graphics.GFont;
import sk.minotra.pow.util.Rectangle;

/*
 * Room screen: layout setup for the settings dialog, bottom buttons, top panel, eyes, arrows,
 * scroll area, mouth, back button, quit button and options, plus the dialog confirmation
 * handling and movement helpers.
 */
public class ScreenRooms implements IScreen {

  // Bag And Shop rectangles.
    
    private Rectangle rectGiveMeFood, rectQuit,  rectBack, rectShop, rectScroll, rectExcrement, rectPow, rectSett, rectBotBtns[];
    private Rectangle rectMouth,  rectSetting;
    private Rectangle rectPupils[];
    private Rectangle rectArrowsTop[], rectBars[];
    private Rectangle[] rectItemsBought, rectMenuList;
    private Rectangle rectTextTutorial, rectScrollTutorial, rectTutorialBG;

    private Rectangle[] rectDirty;
    
    private int keyPressed;
    private int selectedDialogItem; 
    
    private boolean settPressed = false;
    private boolean quitPressed = false;
    
    private boolean bagShowed = false;
    private boolean shopShowed = false;
    private boolean backPressed = false;
    private boolean shopActiveOption = false;
    private boolean settShowed = false;
    
    private boolean hasExcrement = false;
    private boolean isLol = false;
    private boolean isSound = false;
    private boolean firstRun = true;
    private boolean aboutShowed = false;
    private boolean startScreen = true;
    
  // Other things.
    private int rightPupil, botTopPanel, topBotPanel, leftPupil, yEyes, topTopArrows, yLvlTxt, xCoinTxt, yCoinTxt, xLvlTxt;
    private int yBack, yNameRoom, xBotTxt[], yBotTxt, yRoomTxt, yPow;
    private int xPow, heightOneItem, xPupils[], yPupils, xBack,  xStartTopPanel, yTopPanel;
    private int xMouthCenter, yMouthCenter;
    private int xOption, yOption;
    private int widthNameRoom;
    private int xOutfit, yOutfit;
    private int xSettStart, ySettStart;
    
    private int screenRoom = 0;
    private int screenShopOrBag = 0; 
    
    private int xQuitPos, yQuitPos, giveMeFoodCounter = 0;
    
    private boolean[] isFoamed;
    private Sprite sprArrow, sprEnergy, sprBGCorner;
    private Image imgPixel, imgQuit, imgOpenEyes, imgArrow, imgBtn, ali,
            imgOption,   imgSett;
    
    private Image imgSoundOn;
    private Sprite sprGiveMeFood;

    private int colsSettBG, rowsSettBG;
    private int colsWithoutCorner;
    
  // Eyes Move.
    private int  xMoveOption = 0;
    private int  yMoveOption = 0;

    private GFont fontWhite;
    
    private long excrementRandomNumber;

    private int waitXFrames;
    private boolean isEndQuestion;
    
    private int action;
    private int MAX_SELECT_SHOWED_BAG;
    private int MAX_SELECT_SHOWED_SHOP;

    private boolean isTutorial;
    private boolean isTutorialImage;
    private boolean isTutorialText;
    
    private ShopCategoryList shopList;
    
    private void initSettingsDialogParameters() {
        this.colsSettBG = MainCanvas.WIDTH / this.sprBGCorner.getWidth() - 2;
        this.colsWithoutCorner = this.colsSettBG - 2;

        // Integer division, so the rows cover about two sound icons in height, rounded down.
        this.rowsSettBG = 2 * this.imgSoundOn.getHeight() / this.sprBGCorner.getHeight();

        // Centres the inner columns on the screen. For example, with WIDTH 240 and a 16-pixel
        // corner tile there are 13 columns and 11 inner ones, so the start is 120 - (5*16 + 8) =
        // 32.
        this.xSettStart = (MainCanvas.WIDTH >> 1) - ((this.colsWithoutCorner >> 1) * this.sprBGCorner.getWidth() + (this.sprBGCorner.getWidth() >> 1));
        this.ySettStart = (MainCanvas.HEIGHT >> 1) - (this.rowsSettBG >> 1) * this.sprBGCorner.getHeight();

        if (MainCanvas.HEIGHT <= 307) {
            this.ySettStart -= this.sprBGCorner.getHeight();
            this.rowsSettBG += 2;
            if (MainCanvas.HEIGHT <= 287) {
                this.ySettStart -= this.sprBGCorner.getHeight();
                this.xSettStart += this.sprBGCorner.getWidth();
                this.rowsSettBG += 2;
                this.colsSettBG--;
            }

            if (MainCanvas.WIDTH >= 240) {
                this.xSettStart = this.xSettStart + (this.sprBGCorner.getWidth() >> 1);
                this.colsSettBG--;
                if (MainCanvas.WIDTH >= 320) {
                    this.colsSettBG--;
                }
            }

            if (MainCanvas.HEIGHT >= 300) {
                this.ySettStart -= this.sprBGCorner.getHeight();
                this.rowsSettBG += 2;
            }

            if (MainCanvas.WIDTH <= 176) {
                this.xSettStart -= this.sprBGCorner.getWidth();
            }

        } else if (MainCanvas.HEIGHT <= 432) {
            this.ySettStart -= this.sprBGCorner.getHeight() << 1;
            this.rowsSettBG += 4;
        } else if (MainCanvas.HEIGHT <= 480) {
            this.ySettStart -= this.sprBGCorner.getHeight();
            this.colsSettBG++;
            this.rowsSettBG += 3;
        } else if (MainCanvas.HEIGHT <= 640) {
            this.ySettStart -= this.sprBGCorner.getHeight();
            this.xSettStart -= this.sprBGCorner.getWidth() >> 3;
            this.colsSettBG++;
            this.rowsSettBG += 2;

            if (MainCanvas.WIDTH >= 480) {
                this.xSettStart -= this.sprBGCorner.getWidth();
                this.xSettStart -= this.sprBGCorner.getWidth() >> 1;
                this.rowsSettBG += 1;
            }
        } else if (MainCanvas.HEIGHT <= 854) {
            this.ySettStart -= this.sprBGCorner.getHeight();
            this.xSettStart -= this.sprBGCorner.getWidth() >> 3;
            this.colsSettBG++;
            this.rowsSettBG += 3;
        }
      // Width spans one column fewer than colsSettBG; the odd-count correction below adds one
      // back.
      int rectW = (this.colsSettBG - 1) * this.sprBGCorner.getWidth();
        int rectH = this.rowsSettBG * this.sprBGCorner.getHeight();

        // An odd column count widens the dialog by one tile and moves its start one tile left, so
        // rectW stays a whole number of tiles.
        if (this.colsSettBG % 2 == 1) {
            this.xSettStart -= this.sprBGCorner.getWidth();
            rectW += this.sprBGCorner.getWidth();
        }

        if (this.rowsSettBG % 2 == 1) {
            this.ySettStart -= this.sprBGCorner.getHeight();
            rectH += this.sprBGCorner.getHeight();
        }
        // This overwrites every earlier change to ySettStart, so the vertical shifts in the height
        // bands above have no effect on the final top edge. Only the changes to rowsSettBG move
        // it, by re-centring rectH on the screen.
        this.ySettStart = (MainCanvas.HEIGHT >> 1) - (rectH >> 1);
        this.rectSett = new Rectangle(this.xSettStart, this.ySettStart, rectW, rectH);
        
          // This reads rectArrowsTop, so initTopArrowsParameters must already have run.
          initSettingsParameters();
    }

    private void initBotBtnsParameters() {
        this.rectBotBtns = new Rectangle[2];
        int x1 = this.imgBtn.getWidth() >> 4;
        // The right button mirrors the left one's margin of one sixteenth of its width.
        int x2 = MainCanvas.WIDTH - ((this.imgBtn.getWidth() >> 4) + this.imgBtn.getWidth());
        rectBotBtns[0] = new Rectangle(x1, this.topBotPanel, imgBtn.getWidth(), this.imgBtn.getHeight());
        rectBotBtns[1] = new Rectangle(x2, topBotPanel, this.imgBtn.getWidth(), this.imgBtn.getHeight());
        this.yBotTxt = rectBotBtns[0].getBottom() + (fontWhite.getHeight() >> 2);
        this.xBotTxt = new int[3];
        this.xBotTxt[0] = rectBotBtns[0].x;
        // This uses whatever xOption holds now. initOptionParameters derives xOption, but it also
        // reads rectBotBtns[0], so the call order decides which value is taken here.
        this.xBotTxt[1] = xOption + (imgOption.getWidth() >> 1);
        this.xBotTxt[2] = rectBotBtns[1].getRight();
        
    }

    private void confirmAction() {
        switch (action) {
            // Quit / close the current dialog.
            case 1:
                // Progress is saved before any dialog state changes.
                save();

                if (settShowed) {
                    settShowed = false;
                    quitPressed = changePressed(quitPressed);
                } else if (isTutorialText) {
                    isTutorialText = false;
                    isTutorial = false;
                    quitPressed = true;
                    // Rewinds the tutorial text to the top of its scroll area, so it starts from
                    // the beginning next time.
                    rectTextTutorial.y = rectScrollTutorial.y;
                } else {
                    loadShopItemsByRoom();
                    bagShowed = false;
                    shopShowed = false;// resets the shop view to default
                    quitPressed = changePressed(quitPressed);
                    shopActiveOption = false;
                    screenShopOrBag = 0;
                    resetSelect();
                    updateOption();
                }
                playSoundButton();
                break;
 
            // Back.
            case 2:
                save();
                backPressed = true;
                backShopItem();
                setScreenParameters();
                loadShopItemsByRoom();
                // Delays handling by five frames after going back.
                waitXFrames = 5;
                resetSelect();
                playSoundButton();
            
                break;
            // Excrement cleaned.
            case 3:
                hasExcrement = false;
                addExperience(5L);
                initCoinAnimation(rectExcrement.getCenterX(), rectExcrement.getCenterY(), 3);
           
                // For a non-negative random value this lands between 60,000 and 179,000.
                excrementRandomNumber = 1000 * (getRandomUInt(15000) % (120) + 60);
                
                playSoundButton();
                break;
            // Mouth.
            case 4:
                initCoinAnimation(rectPow.getCenterX(), rectPow.getCenterY(), 7);
                playSoundHappy();
            
                break;
   
            // Quit game.
            case 6:
                System.out.println("QUIT GAME...");
                isEndQuestion = true;
                playSoundButton();
                break;
            // Sound toggle.
            case 7:
               
                // The click plays only while sound is still on, before it is switched off. Turning
                // sound on is silent.
                if (isSound) {
                    playSoundButton();
                }
               isSound =  !isSound ;
               
                changeSound();
                break;
                
            // Tutorial.
            case 8:
                // A later tutorial request from the start screen only clears startScreen and opens
                // nothing. The first request also clears firstRun and persists it, then goes on to
                // open the tutorial.
                if (startScreen) {
                    startScreen = false;
                    if (firstRun) {
                        firstRun = false;
                        saveGame();
                    } else {
                        break;
                    }
                }
                settShowed = false;
                isTutorial = true;
                isTutorialImage = false;
                isTutorialText = true;
                // Must run after isTutorial is set, so that the quit button is placed on the
                // tutorial background.
                initQuitParameters();
                playSoundButton();
                break;
            // About.
            case 9:
                aboutShowed = true;
                settShowed = false;
                settPressed = false;
                break;
                
            default:
                break;
        }
    }
    
    private void initTopPanelParameters() {
        // The top panel is 1.5 energy sprites tall, and the arrows sit so that they end at twice
        // that height.
        this.botTopPanel = this.sprEnergy.getHeight() + (this.sprEnergy.getHeight() >> 1);

        // The bottom panel leaves room below the buttons for a quarter button height plus half a
        // text line.
        this.topBotPanel = MainCanvas.HEIGHT - ((this.imgBtn.getHeight() >> 2) + this.imgBtn.getHeight() + (this.fontWhite.getHeight() >> 1));
        this.topTopArrows = (this.botTopPanel << 1) - this.imgArrow.getHeight();

        if (MainCanvas.HEIGHT <= 307) {
            // Only heights up to 220 lift the arrows.
            if (MainCanvas.HEIGHT <= 220) {
                this.topTopArrows -= this.sprEnergy.getHeight() >> 1;
            }
        }

        this.xStartTopPanel = (MainCanvas.WIDTH >> 1) - ((this.sprEnergy.getWidth() << 1) + (this.sprEnergy.getHeight() - (this.sprEnergy.getHeight() >> 2)));
        this.yTopPanel = (this.botTopPanel >> 1) - (this.sprEnergy.getHeight() >> 1);
       
        // This is the right edge of bar index 3, using the same bar step as initBarsParameters.
        int rightBar = this.xStartTopPanel + (this.sprEnergy.getWidth() + (this.sprEnergy.getWidth() >> 3)) * 3 + this.sprEnergy.getWidth();
        // Shift binds looser than minus, so this is WIDTH - ((WIDTH - rightBar) >> 1): halfway
        // between the fourth bar's right edge and the screen edge. With WIDTH 240 and rightBar 200
        // it gives 220.
        this.xCoinTxt = MainCanvas.WIDTH - (MainCanvas.WIDTH - rightBar >> 1);
        
        
        this.yCoinTxt = this.fontWhite.getHeight();
        this.xLvlTxt = MainCanvas.WIDTH - (MainCanvas.WIDTH - rightBar >> 1);
        
        
        this.yLvlTxt = this.yCoinTxt + this.fontWhite.getHeight();
    }

    private void initEyesParameters() {
        // Pupils and eyes share one y, slightly above the pet's centre by 3/16 of the eye image
        // height.
        this.yPupils = this.yEyes = this.rectPow.getCenterY() - (this.imgOpenEyes.getHeight() >> 3) - (this.imgOpenEyes.getHeight() >> 4);
        this.leftPupil = (MainCanvas.WIDTH >> 1) - (this.imgOpenEyes.getWidth() >> 2);
        this.rightPupil = (MainCanvas.WIDTH >> 1) + (this.imgOpenEyes.getWidth() >> 2);

        this.xPupils = new int[]{this.leftPupil, this.rightPupil};
        this.rectPupils = new Rectangle[2];
        this.rectPupils[0] = new Rectangle(this.leftPupil, this.yPupils, this.imgOpenEyes.getWidth() >> 1, this.imgOpenEyes.getHeight());
        this.rectPupils[1] = new Rectangle(this.rightPupil, this.yPupils, this.imgOpenEyes.getWidth() >> 1, this.imgOpenEyes.getHeight());
    }

    private void initTopArrowsParameters() {
        int yTopArrow = this.topTopArrows;

        this.rectArrowsTop = new Rectangle[2];
        int leftTopArrow = (MainCanvas.WIDTH >> 2) - this.imgArrow.getWidth();
        int rightTopArrow = MainCanvas.WIDTH - (MainCanvas.WIDTH >> 2);

        this.rectArrowsTop[0] = new Rectangle(leftTopArrow, yTopArrow, this.imgArrow.getWidth(), this.imgArrow.getHeight());
        this.rectArrowsTop[1] = new Rectangle(rightTopArrow, yTopArrow, this.imgArrow.getWidth(), this.imgArrow.getHeight());
        // Depends on yBack, so initBackParameters must run before this. It yields the same value
        // as initBackParameters.
        this.yNameRoom = this.yBack + (this.imgArrow.getHeight() >> 1);

        this.yRoomTxt = this.rectArrowsTop[0].getCenterY();
        // The room name gets the gap between the arrows, minus a sixteenth of an arrow width.
        this.widthNameRoom = this.rectArrowsTop[1].x - (this.rectArrowsTop[0].x + this.imgArrow.getWidth() + (this.imgArrow.getWidth() >> 4));
    }

    private void initScrollParameters() {
        int left = this.rectShop.x + (this.imgArrow.getWidth() >> 1);
        int height = this.rectShop.height - (this.imgArrow.getHeight() << 1) - this.imgArrow.getHeight();

        if (MainCanvas.HEIGHT == 640) {
            left = this.rectShop.x + (this.imgArrow.getWidth() >> 2);
        }

        if (this.bagShowed) {
            // The open list's row count replaces the default height, which requires element 0 of
            // the matching rectangle array to exist.
            height = this.rectItemsBought[0].height * this.MAX_SELECT_SHOWED_BAG;
        } else if (this.shopShowed) {

            height = this.rectMenuList[0].height * this.MAX_SELECT_SHOWED_SHOP;
        }

        Sprite spr = this.shopList.getSprite(16);
        // One list row is 1.5 times the sprite's height.
        this.heightOneItem = spr.getHeight() + (spr.getHeight() >> 1);

        int top = (this.botTopPanel << 1) + (this.sprEnergy.getHeight() >> 2);
        if (MainCanvas.HEIGHT <= 307) {
            if (MainCanvas.HEIGHT >= 300) {
                top = top + this.sprBGCorner.getHeight();
            }
        } else if (MainCanvas.HEIGHT <= 432) {
            if (MainCanvas.HEIGHT > 340) {
                top = top - this.sprBGCorner.getHeight();
            }
        } else if (MainCanvas.HEIGHT > 480
                && MainCanvas.HEIGHT > 640) {
            if (MainCanvas.HEIGHT <= 854) {
                top = top - (this.imgArrow.getHeight() >> 1);
            }
        }

        this.rectScroll = new Rectangle(left, top, MainCanvas.WIDTH - (left << 1), height);
    }

    private void initMouthParameters() {
        this.xMouthCenter = MainCanvas.WIDTH >> 1;
        this.yMouthCenter = this.rectPow.getCenterY();

        int halfXFromCenter = this.sprGiveMeFood.getWidth() >> 1;
        int halfYFromCenter = this.sprGiveMeFood.getHeight() >> 1;

        this.rectGiveMeFood = new Rectangle(this.xMouthCenter - halfXFromCenter, this.yMouthCenter - halfYFromCenter, this.sprGiveMeFood.getWidth(), this.sprGiveMeFood.getHeight());
        // The mouth target is half the sprite's width and a quarter of its height. It starts a
        // sixteenth of the height below the centre, inside rectGiveMeFood.
        this.rectMouth = new Rectangle(this.xMouthCenter - (halfXFromCenter >> 1), this.yMouthCenter + (this.sprGiveMeFood.getHeight() >> 4), (this.sprGiveMeFood.getWidth() >> 1), (this.sprGiveMeFood.getHeight() >> 2));
    }
    
    private void initBackParameters() {
        int left = (MainCanvas.WIDTH >> 1) - (this.rectShop.width >> 1) + this.imgArrow.getWidth();
        // Parsed as ((WIDTH >> 1) - left) >> 1, which is half the gap between left and the screen
        // centre.
        this.xBack = (MainCanvas.WIDTH >> 1) - left >> 1;
        this.yBack = this.rectShop.y + (this.sprArrow.getHeight() >> 1);

        if (MainCanvas.HEIGHT <= 307) {
            if (MainCanvas.WIDTH >= 300) {
                this.yBack = this.yBack + this.sprBGCorner.getHeight();
            }
        }

        this.yNameRoom = this.yBack + (this.imgArrow.getHeight() >> 1);

        this.rectBack = new Rectangle(this.xBack, this.yBack, this.imgArrow.getWidth(), this.imgArrow.getHeight());
    }
      private void initPowParameters() {
        this.xPow = MainCanvas.WIDTH >> 1;
        // Centres ali vertically between the bottom of the top arrows and the top of the bottom
        // panel. It needs rectArrowsTop and topBotPanel to be set first.
        this.yPow = ((this.topBotPanel - (this.rectArrowsTop[0].y + this.imgArrow.getHeight())) >> 1)
                + (this.rectArrowsTop[0].y + this.imgArrow.getHeight())
                - (this.ali.getHeight() >> 1);

        this.rectPow = new Rectangle(this.xPow - (ali.getWidth() >> 1), this.yPow, ali.getWidth(), ali.getHeight());
        
        // The loop always fills 16 cells in row-major order (index = x + 4*y), so isFoamed must
        // have at least 16 entries.
        this.rectDirty = new Rectangle[isFoamed.length];
        for (int x = 0; x < 4; x++) {
            for (int y = 0; y < 4; y++) {
                int index = x + (y * 4);

                this.rectDirty[index] = new Rectangle(this.rectPow.x + (this.rectPow.width >> 2) * x, this.rectPow.y + (this.rectPow.height >> 2) * y, this.rectPow.width >> 2, this.rectPow.height >> 2);

                // right_x_mid / left_x_mid foam positions
                if (x == 0 && (y == 1 || y == 2)) {
                    // Cells 4 and 8 move half a cell left, cells 7 and 11 move half a cell right,
                    // and cells 1 and 2 move up a quarter cell.
                    this.rectDirty[index].x -= (this.rectDirty[index].width >> 1);
                }
                if (x == 3 && (y == 1 || y == 2)) {
                    this.rectDirty[index].x += (this.rectDirty[index].width >> 1);
                }

                // top_y_mid foam positions
                if (y == 0 && (x == 1 || x == 2)) {
                    this.rectDirty[index].y -= (this.rectDirty[index].height >> 2);
                }
            }
        }
    }
        private void initBarsParameters() {
        this.rectBars = new Rectangle[6];

        for (int bars = 0; bars < 6; bars++) {
            // Bars are spaced by their width plus an eighth. A 16-pixel bar gives a step of 18.
            int xBar = this.xStartTopPanel + (this.sprEnergy.getWidth() + (this.sprEnergy.getWidth() >> 3)) * bars;

            this.rectBars[bars] = new Rectangle(xBar, this.yTopPanel,
                    this.sprEnergy.getWidth(), this.sprEnergy.getHeight());
        }
    }
          private void initQuitParameters() {
        this.xQuitPos = this.rectShop.getRight() - (this.imgQuit.getWidth() >> 1) - (this.imgQuit.getWidth() >> 2);
        this.yQuitPos = this.rectShop.y - (this.imgQuit.getHeight() >> 1);
        if (MainCanvas.HEIGHT == 640
                && MainCanvas.WIDTH < 480) {
            this.xQuitPos += this.imgQuit.getWidth() >> 1;
        }
        if (MainCanvas.HEIGHT <= 307) {
            this.xQuitPos += this.imgQuit.getWidth() >> 1;
            if (MainCanvas.WIDTH <= 176) {
                this.xQuitPos -= this.imgQuit.getWidth() >> 1;
            }
        } else if (MainCanvas.HEIGHT <= 432) {
        } else if (MainCanvas.HEIGHT <= 480) {
            this.xQuitPos += this.imgQuit.getWidth() >> 1;
        }
        // settShowed takes priority over isTutorial when both are set.
        if (this.settShowed) {
            this.yQuitPos = this.rectSett.y - (this.imgQuit.getHeight() >> 1);

            if (MainCanvas.HEIGHT <= 854) {
                // For heights up to 640 this shift and the next one cancel out, so only heights
                // 641 to 854 move the quit button half an image left.
                this.xQuitPos -= this.imgQuit.getWidth() >> 1;
            }
            if (MainCanvas.HEIGHT <= 640) {
                this.xQuitPos += this.imgQuit.getWidth() >> 1;
            }
            if (MainCanvas.HEIGHT <= 240
                    && MainCanvas.WIDTH <= 320) {
                this.xQuitPos -= this.imgQuit.getWidth() >> 1;
            }
        } else if (this.isTutorial) {
            this.yQuitPos = this.rectTutorialBG.y - (this.imgQuit.getHeight() >> 1);
        }
        this.rectQuit = new Rectangle(this.xQuitPos, this.yQuitPos, this.imgQuit.getWidth(), this.imgQuit.getHeight());
        updateDialogName();
    }

    private void initSettingsParameters() {
        int x = this.rectArrowsTop[1].x + sprArrow.getWidth();
        int ySett = this.rectArrowsTop[0].y;
        // Centres the settings icon in the space between the right top arrow's right edge and the
        // screen edge. As above, the shift applies to (WIDTH - x).
        int xSett = (MainCanvas.WIDTH - x >> 1) + x - (this.imgSett.getWidth() >> 1);

        this.rectSetting = new Rectangle(xSett, ySett, this.imgSett.getWidth(), this.imgSett.getHeight());
    }

    private void initOptionParameters() {
        this.xOption = (MainCanvas.WIDTH >> 1) - (this.imgOption.getWidth() >> 1);

        this.yOption = this.rectBotBtns[0].getCenterY();

        setRectOption();
    }
       private void updateDraggedOption(int x, int y) {

        // The counter is 0 away from the pet, 1 over it in rooms 1 or 3, and 2 when also over the
        // mouth. With isLol set, the position over the pet is not required, but the mouth check
        // still applies.
        if ((this.rectPow.contains(x, y) && (this.screenRoom == 1 || this.screenRoom == 3)) || this.isLol) {
            this.giveMeFoodCounter = 1;
            if (this.rectMouth.contains(x, y)) {
                this.giveMeFoodCounter = 2;
            }
        } else {
            this.giveMeFoodCounter = 0;
        }

        // The eyes follow the point in every case.
        moveEyes(x, y);
    }
     private void paintSleepMode(Graphics g) {
        // Both axes step by the image width. Each loop allows one more tile past the screen edge,
        // so the last row and column overhang the screen.
        for (int y = 0; (y + 1) * this.imgPixel.getWidth() <= MainCanvas.HEIGHT + this.imgPixel.getHeight(); y++) {
            for (int x = 0; (x + 1) * this.imgPixel.getWidth() <= MainCanvas.WIDTH + this.imgPixel.getWidth(); x++) {
                g.drawImage(this.imgPixel, this.imgPixel.getWidth() * x, this.imgPixel.getWidth() * y, Graphics.TOP | Graphics.LEFT);
            }
        }
    }
     private void resetSelect() {
        this.selectedDialogItem = 0;

    }
       private void initOutfitParameters(Sprite spr) {
        this.xOutfit = this.rectPow.getCenterX() - (spr.getWidth() >> 1);
        this.yOutfit = this.rectPow.getBottom() - spr.getHeight();
    }

    // Moves the dragged option by 5 pixels in the direction of the pressed key.
    private void updateMoveOption() {
        // Codes 8, 9 and 10 move up, 14, 15 and 16 move down, 8, 11 and 14 move left, and 10, 13
        // and 16 move right. Corner codes therefore move diagonally, and other codes only re-send
        // the current point.
        if (9 == this.keyPressed
                || 8 == this.keyPressed
                || 10 == this.keyPressed) {
            this.yMoveOption -= 5;
        }
        if (15 == this.keyPressed
                || 14 == this.keyPressed
                || 16 == this.keyPressed) {
            this.yMoveOption += 5;
        }
        if (11 == this.keyPressed
                || 8 == this.keyPressed
                || 14 == this.keyPressed) {
            this.xMoveOption -= 5;
        }
        if (13 == this.keyPressed
                || 16 == this.keyPressed
                || 10 == this.keyPressed) {
            this.xMoveOption += 5;
        }
        // The moved point is handled exactly like a pointer drag.
        this.updateDraggedOption(this.xMoveOption, this.yMoveOption);
    }
  
}
