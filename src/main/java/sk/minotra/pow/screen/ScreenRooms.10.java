package sk.minotra.pow.screen;

import android.annotation.SuppressLint;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import sk.minotra.pow.MainCanvas;
import sk.minotra.pow.Resources;
import sk.minotra.pow.ShopCategoryList;
import sk.minotra.pow.ShopItem;
import sk.minotra.pow.Sounds;
import sk.minotra.pow.X;
import sk.minotra.pow.fx.SoundManager;
import sk.minotra.pow.graphics.GFont;
import sk.minotra.pow.text.PreparedText;
import sk.minotra.pow.util.Rectangle;

public class ScreenRooms implements IScreen{
    
    /** coin animation */
    private boolean coinAnim = false;
    
    /** Rectangle for animation */
    private Rectangle  rectCoin;
    
    private Rectangle rectMouth, rectMouthBig, rectNo, rectYes, rectPow;
    
    /** energy bar, dialog corner and clothing sprites */
    private Sprite sprEnergy, sprBGCorner, sprOutfitAli, sprHatAli, sprMostacheAli;
    
    /** coin image */
    private Image imgCoin;
    
    private Image  imgTutor, imgLogo, imgArrow;
    
    private GFont fontBlue, fontWhite;
    
    private int[] xNewLevel, yNewLevel;
    
    private static PreparedText preparedTextTutorial;
    
    private boolean newLevel;
    
    private boolean wearOutfit, wearHat, wearMostache;
    
    private int coins;
    
    private long timer = 0L;
    
    private int newLevelCoins, xCoinTxt, yCoinTxt;
    private ShopCategoryList shopList;
    
    private void initCoinAnimation(int x, int y, int n){
        // The coin's right edge sits at x and it is centred vertically on y.
        rectCoin = new Rectangle(x - imgCoin.getWidth(), y - (imgCoin.getHeight() >> 1), imgCoin.getWidth(), imgCoin.getHeight());
        coinAnim = true;
        addCoin = n;
    }
    
    /** moves the coin towards the coin counter, adding the coins once it arrives */
    private void coinAnimation(int xOld, int yOld){
        // The target is two coin widths left of the counter text, centred on its y.
        int xCoin = xCoinTxt - (imgCoin.getWidth() << 1), 
        yCoin = yCoinTxt - (imgCoin.getHeight() >> 1);
        
        int xDiff = xCoin - rectCoin.x;
        // xDiff is target minus coin and yDiff is coin minus target, so a positive value on either
        // axis means the coin still has to move that way.
        int yDiff = rectCoin.y - yCoin;
        // The comparison is signed, so a coin at or past the target on both axes counts as
        // arrived.
        if(xDiff <= imgCoin.getWidth() >> 1 && yDiff <= imgCoin.getHeight() >> 1){
            coinAnim = false;
            // The next countdown is drawn from 2..9.
            randomGameCounter = getRandomUInt(1000) % 8 + 2;
            gameCounter = 0;
            coins+=addCoin;
            return;
        }
        int xMove = xOld;
        int yMove = yOld;
        // The dominant axis gets a step scaled by the distance ratio. From zero steps with xDiff
        // 100 and yDiff 20, yMove is 1 and xMove is 5 + 1 = 6.
        if(Math.abs(xDiff) > Math.abs(yDiff)){
            ++yMove;
            if(Math.abs(yDiff) > 0){
                xMove += Math.abs(xDiff)/Math.abs(yDiff);
                if(Math.abs(xDiff) * 10/Math.abs(yDiff) >= 5){
                    ++xMove;
                }
            }
            else{
                // With no distance left on the minor axis, the major step jumps to half the coin
                // width.
                xMove = imgCoin.getWidth() >> 1;
            }
        }
        else{
            ++xMove;
            if(Math.abs(xDiff) > 0){
                yMove += Math.abs(yDiff)/Math.abs(xDiff);
                if(Math.abs(yDiff) * 10/Math.abs(xDiff) >= 5){
                    ++yMove;
                }
            }
            else{
                yMove = imgCoin.getHeight() >> 1;
            }
        }
        if(xDiff > 0){
            rectCoin.x += xMove;
        }else if(xDiff < 0){
            rectCoin.x -= xMove;
        }
        
        if(yDiff < 0){
            rectCoin.y += yMove;
        }
        else if(yDiff > 0){
            rectCoin.y -= yMove;
        }
        
        // This uses the distances from before this move, so arrival is judged one step late.
        if(xDiff <= imgCoin.getWidth() >> 1 && yDiff <= imgCoin.getHeight() >> 1){
            coinAnim = false;
            randomGameCounter = getRandomUInt(1000) % 8 + 2;
            gameCounter = 0;
            coins+=addCoin;
        }
        else if(xMove < imgCoin.getWidth() >> 1 && yMove < imgCoin.getHeight() >> 1){
            coinAnimation(xMove, yMove);
        }
    }
    
    /** painting of coin animation */
    private void paintCoin(Graphics g){
        // Anchor 20 is TOP | LEFT, so rectCoin holds the top-left corner.
        g.drawImage(imgCoin, rectCoin.x, rectCoin.y, 20);
    }
    
    private void initNewLevel(){
        // Spawns one coin at the centre of rectPow while timer % 200 is in 0..40, until
        // newLevelCoins coins exist.
        if(newLevelCoins > createCoinCounter && timer % 200 < 41){
            int x = rectPow.getCenterX(), y = rectPow.getCenterY();
            xNewLevel[createCoinCounter] = x;
            yNewLevel[createCoinCounter] = y;
            ++createCoinCounter;
        }
    }
    
    /** moves one new level coin towards the coin counter; -1 marks a coin that has arrived */
    private void updateCoinAnimation(int index, int xOld, int yOld){
        int xCoin = xCoinTxt - (imgCoin.getWidth() << 1), 
        yCoin = yCoinTxt - (imgCoin.getHeight() >> 1);
        
        int xDiff = xCoin - xNewLevel[index];
            
             
        int yDiff = yNewLevel[index] - yCoin;

        // Both axes are compared against half the coin width.
        if(xDiff <= imgCoin.getWidth() >> 1 && yDiff <= imgCoin.getWidth() >> 1){
            // -1 on both axes marks an arrived coin, which updateNewLevel and paintNewLevel skip.
            xNewLevel[index] = -1;
            yNewLevel[index] = -1;
            // Each new level coin is worth 10.
            coins+=10;
            // Ends only when every coin was created and the last one created has arrived. Coins
            // still moving are zeroed and stop being drawn, because createCoinCounter becomes 0.
            if(newLevelCoins == createCoinCounter && xNewLevel[createCoinCounter - 1] == -1){
                createCoinCounter = 0;
                newLevel = false;
                for(int i = 0; i < newLevelCoins; ++i){
                    xNewLevel[i] = 0;
                    yNewLevel[i] = 0;
                }
                return;
            }
        }
        else{
            int xMove = xOld, yMove = yOld;
            if(Math.abs(xDiff) > Math.abs(yDiff)){
                ++yMove;
                if(Math.abs(yDiff) > 0){
                    xMove += Math.abs(xDiff)/Math.abs(yDiff);
                    if(Math.abs(xDiff)*10/Math.abs(yDiff) >= 5){
                        ++xMove;
                    }
                }
                else{
                    xMove = imgCoin.getWidth() >> 1;
                }
            }
            else{
                ++xMove;
                if(Math.abs(xDiff) > 0){
                    yMove += Math.abs(yDiff)/Math.abs(xDiff);
                    if(Math.abs(yDiff)*10/Math.abs(xDiff) >= 5){
                         ++yMove;
                    }
                }
                else{
                    yMove = imgCoin.getHeight() >> 1;
                }
            }
            
            if(xDiff > 0){
                xNewLevel[index] += xMove;
            }else if(xDiff < 0){
                xNewLevel[index] -= xMove;
            }
            if(yDiff < 0){
                yNewLevel[index] += yMove;
            }
            else if(yDiff > 0){
                yNewLevel[index] -= yMove;
            }
            if(xDiff <= imgCoin.getWidth() >> 1 && yDiff <= imgCoin.getWidth() >> 1){
                xNewLevel[index] = -1;
                yNewLevel[index] = -1;
                coins+=10;
                if(newLevelCoins == createCoinCounter && xNewLevel[createCoinCounter - 1] == -1){
                    createCoinCounter = 0;
                    newLevel = false;
                    for(int i = 0; i < newLevelCoins; ++i){
                        xNewLevel[i] = 0;
                        yNewLevel[i] = 0;
                    }
                }
            }
            else if(xMove < imgCoin.getWidth() >> 1 && yMove < imgCoin.getHeight() >> 1){
                updateCoinAnimation(index, xMove, yMove);
            }

        }
    
    }
    
    /**
     * Every live coin restarts from zero step sizes each frame.
     */
    private void updateNewLevel(){
        for(int i = 0; i < createCoinCounter; ++i){
            if(xNewLevel[i] != -1 && yNewLevel[i] != -1)
                updateCoinAnimation(i, 0, 0);
        }
    }
    
    private void paintNewLevel(Graphics g){
        for(int i = 0; i < createCoinCounter; ++i){
            if(xNewLevel[i] == -1 && yNewLevel[i] == -1)
                continue;
            else
                g.drawImage(imgCoin, xNewLevel[i], yNewLevel[i], 20);
        }
    }
    
    private void paintTutorialImage(Graphics g){
        g.drawImage(imgTutor, MainCanvas.getCenterX(), MainCanvas.getCenterY(), 96);
    }
       
    private Rectangle rectTextTutorial, rectTutorialBG, rectScrollTutorial;
    
    private int colsTutBG, rowsTutBG;
    
    private void paintTutorialText(Graphics g){
        paintBg(g);
        paintDialogTutorial(g);
        paintQuit(g);
        // The text is clipped to the scroll view, then the full-screen clip is restored for later
        // painting.
        g.setClip(rectScrollTutorial.x, rectScrollTutorial.y, rectScrollTutorial.width, rectScrollTutorial.height);
        preparedTextTutorial.drawText(g, rectTextTutorial, 80);
        g.setClip(0, 0, MainCanvas.WIDTH, MainCanvas.HEIGHT);
    }
    
    private void initTutorialParameters(){
        colsTutBG = MainCanvas.WIDTH / sprBGCorner.getWidth();
        rowsTutBG = MainCanvas.HEIGHT / sprBGCorner.getHeight();
        // Shift binds looser than minus, so this halves the whole difference: HEIGHT 480 with 32px
        // tiles gives 15 rows and (480 - 13*32) >> 1 = 32.
        int yTutStart  = MainCanvas.HEIGHT - ((rowsTutBG - 2) * sprBGCorner.getHeight()) >> 1;
        int xTutStart = MainCanvas.WIDTH - (colsTutBG * sprBGCorner.getWidth()) >> 1;
        int tutWidth = (colsTutBG - 2) * sprBGCorner.getWidth();
        int tutHeight = (rowsTutBG - 4) * sprBGCorner.getHeight();
        // With WIDTH 320 and 32px tiles: 10 cols, 8*32 = 256 inner width, 11*32 = 352 inner
        // height, so the background is 320x416 at (0,32).
        rectTutorialBG = new Rectangle(xTutStart, yTutStart, tutWidth + (sprBGCorner.getWidth() << 1), tutHeight + (sprBGCorner.getHeight() << 1));
        xTutStart += sprBGCorner.getWidth();
        yTutStart += (sprBGCorner.getHeight() << 1);
        tutHeight -= (sprBGCorner.getHeight() << 1);
        // The scroll view sits one tile in and two tiles down from the background, and is two
        // tiles shorter. The example gives (32,96) with size 256x288.
        rectScrollTutorial = new Rectangle(xTutStart, yTutStart, tutWidth , tutHeight);
        preparedTextTutorial = new PreparedText(fontBlue);
    }
    
    private void paintDialogTutorial(Graphics g){
        int width = sprBGCorner.getWidth(), height = sprBGCorner.getHeight(), 
        x = rectTutorialBG.x, y = rectTutorialBG.y;
        // The top and bottom rows draw a corner, cols - 1 edges and a second corner, cols + 1
        // tiles in all.
        int cols = (rectTutorialBG.width/width) - 1;
        int rows = (rectTutorialBG.height/height);
        // A Sprite keeps its last transform, so each draw sets it again first.
        sprBGCorner.setTransform(0);
        drawSprite(g, sprBGCorner, 0, x, y);
        
        for(int i = 0; i < cols - 1; ++i){
            x += width;
            sprBGCorner.setTransform(0);
            drawSprite(g, sprBGCorner, 2, x, y);
        }
        x += width;
        sprBGCorner.setTransform(2);
        drawSprite(g, sprBGCorner, 0, x, y);
        y += height;
        // The first and last rows are the top and bottom edges, leaving rows - 2 rows in between.
        for(int c = 0; c < rows - 2; ++c){
            x = rectTutorialBG.x;
            sprBGCorner.setTransform(0);
            drawSprite(g, sprBGCorner, 3, x, y);
            for(int i = 0; i < cols; ++i){
                x += width;
                sprBGCorner.setTransform(0);
                drawSprite(g, sprBGCorner, 5, x, y);
            }
            sprBGCorner.setTransform(2);
            drawSprite(g, sprBGCorner, 3, x, y);
            y += height;
        }
        
        x = rectTutorialBG.x;
        sprBGCorner.setTransform(6);
        drawSprite(g, sprBGCorner, 0, x, y);
        for(int i = 0; i < cols - 1; ++i){
            x += width;
            sprBGCorner.setTransform(1);
            drawSprite(g, sprBGCorner, 2, x, y);
        }
        x += width;
        sprBGCorner.setTransform(3);
        drawSprite(g, sprBGCorner, 0, x, y);
    }
    
    private void updateScrollTutorialTouch(int yDiff){
        // Scrolling only happens when the text is taller than its view.
        int maxMove = rectTextTutorial.height - rectScrollTutorial.height;
        if(maxMove > 0){
            // Moving up is allowed while the text bottom is still below the view bottom.
            if(yDiff < 0 && rectTextTutorial.y + maxMove > rectScrollTutorial.y){
                
                    rectTextTutorial.y += yDiff;
                
            }
            else if(yDiff > 0 && rectTextTutorial.y < rectScrollTutorial.y){
                
                
                    rectTextTutorial.y += yDiff;
                
            }
        }
    }
    
    private void playSoundBall(){
        SoundManager.playSfx(Sounds.GAME_SOUND_FILES[Sounds.SOUND_BALL_BOUNCE]);
    }
    
    private void playSoundCarres(){
        SoundManager.playSfx(Sounds.GAME_SOUND_FILES[Sounds.SOUND_CARRES]);
    }
    
    private void playSoundEat(){
        SoundManager.playSfx(Sounds.GAME_SOUND_FILES[Sounds.SOUND_EAT]);
    }
    
    private void playSoundHappy(){
        SoundManager.playSfx(Sounds.GAME_SOUND_FILES[Sounds.SOUND_HAPPY]);
    }
    
    private void playSoundBottle(){
        SoundManager.playSfx(Sounds.GAME_SOUND_FILES[Sounds.SOUND_MEDICINE_BOTTLE]);
    }
    
    private void playSoundSick(){
        SoundManager.playSfx(Sounds.GAME_SOUND_FILES[Sounds.SOUND_SICK]);
    }
    
    private void playSoundButton(){
        SoundManager.playSfx(Sounds.GAME_SOUND_FILES[Sounds.SOUND_BUTTON]);
    }
    
    private void playSoundHungryRumble(){
        SoundManager.playSfx(Sounds.GAME_SOUND_FILES[Sounds.SOUND_HUNGRY_RUMBLE]);
    }
    
    private void playSoundShower(){
        MainCanvas.soundManager.Play(Sounds.MUSIC_SHOWER, -1);
    }
    private int indexEnergy = 0, gameCounter = 0, createCoinCounter = 0;
    private int randomGameCounter, addCoin;
    
    /**
     * The first bounce count falls in 5..9.
     */
    private int bounceCounter = 0, randomBounceNumber = getRandomUInt(100) % 5 + 5;
    
    private void initQuestion(){
        // The No button spans from the arrow width to the screen centre. Yes takes the same width
        // from the centre.
        int x = imgArrow.getWidth(), y = MainCanvas.HEIGHT - fontWhite.getHeight() - (fontWhite.getHeight() >> 1);
        int width = MainCanvas.getCenterX() - x;
        int height =  fontWhite.getHeight() << 2;
        rectNo = new Rectangle(x, y, width, height);
        x = MainCanvas.getCenterX();
        rectYes = new Rectangle(x, y, width, height);
    }
    
    /** plays the ball sound, and the caress sound after a random number of bounces */
    private void soundBounce(){
        ++bounceCounter;
        // Every randomBounceNumber-th bounce, 5..9, plays the caress sound instead of the ball
        // sound. Then a new count is drawn.
        if(bounceCounter == randomBounceNumber){
            playSoundCarres();
            bounceCounter = 0;
            randomBounceNumber = getRandomUInt(100) % 5 + 5;
        }
        else{
            playSoundBall();
        }
    }
   
    /**
     * The outfit, hat and moustache ids each set their flag. Any id saves the game.
     */
    private void selectedItem(int ID, boolean state){
        switch(ID){
            case 3:
            case 18: wearOutfit = state; break;
            case 19:
            case 20:
            case 21:
            case 22: wearHat = state; break;
            case 23:
            case 24: wearMostache = state; break;
        }
        saveGame();
    }
    
    @SuppressLint("DefaultLocale")
    private void paintAbout(Graphics g){
        String txt;
        paintDialog(g);
        txt = X.singleton.getAppProperty("MIDlet-Name").toUpperCase();
        g.drawImage(imgLogo, MainCanvas.WIDTH >> 1, (MainCanvas.HEIGHT >> 1) - (fontWhite.getHeight() >> 1), 96);
        fontBlue.drawString(g, txt.toCharArray(), MainCanvas.WIDTH >> 1, (MainCanvas.HEIGHT >> 1) + (fontBlue.getHeight() >> 1) + (imgLogo.getHeight() >> 1), 96);
        txt = String.valueOf(Resources.resTexts[0].getHashedString(106)) + " " + X.singleton.getAppProperty("MIDlet-Version").toUpperCase();
        fontBlue.drawString(g, txt.toCharArray(), MainCanvas.WIDTH >> 1, (MainCanvas.HEIGHT >> 1) + (fontBlue.getHeight() >> 1) + (imgLogo.getHeight() >> 1) + fontBlue.getHeight(), 96);
    }
    
    private int sleepingCounter;
    
    private void paintSleepingAnim(Graphics g){
        
        int index = indexEnergy - sleepingCounter;
        // Every time timer % 500 falls in 0..40, the bar drops one more step and wraps back to
        // indexEnergy after 0. With indexEnergy 3 it shows 3, 2, 1, 0, 3.
        if(timer % 500 < 41){
            ++sleepingCounter;
            --index;
            if(index < 0){
                index = indexEnergy;
                sleepingCounter = 0;
            }
        }
        paintBar(g, index, sprEnergy, 0);
    }
    
    private void setWear(int id){
        // The ranges are 250..260 for outfit, 270..319 for hat and 320..327 for moustache. The
        // game is saved even when the id matches none of them.
        if(id <= 260 && id >= 250){
            wearOutfit = true;
        }
        else if(id >= 270 && id <= 319){
            wearHat = true;
        }
        else if(id >= 320 && id <= 327){
            wearMostache = true;
        }
        saveGame();
    }
    
    private ShopItem itemOutfit, itemHat, itemMostache;
    
    private void setClothes(){
        ShopItem item = null;
        if(itemOutfit != null){
            // The item frame is both the index into the shop list and the frame shown on the
            // sprite.
            int frame = itemOutfit.getFrame();
            item = shopList.getShopOutfit()[frame];
            sprOutfitAli = shopList.getSpriteByID(item.getId());
            sprOutfitAli.setFrame(frame);            
        }
        if(itemHat != null){
            int frame = itemHat.getFrame();
            // Hat ids below 290 index the hat list, and ids from 290 up to 319 index the hair
            // list.
            if(itemHat.getId() < 290)
                item = shopList.getShopHat()[frame];
            else if(itemHat.getId() < 320)
                item = shopList.getShopHair()[frame];
            sprHatAli = shopList.getSpriteByID(item.getId());
            sprHatAli.setFrame(frame);
        }
        if(itemMostache != null){
            int frame = itemMostache.getFrame();
            item = shopList.getShopMostache()[frame];
            sprMostacheAli = shopList.getSpriteByID(item.getId());
            sprMostacheAli.setFrame(frame);
        }
    }
    
    private void initMouthBig(){
        // The new rectangle is twice the size, centred on the same x and sharing the same bottom
        // edge. For example, (100,50,20,10) becomes (90,40,40,20).
        int x = rectMouth.x - (rectMouth.width >> 1);
        int y = rectMouth.y - rectMouth.height;
        rectMouthBig = new Rectangle(x, y, rectMouth.width << 1, rectMouth.height << 1);
    }
}
