/*
 * Keeps one static cache of the game's images, frame-sliced sprites, bitmap fonts and text
 * bundles, each held in an array slot addressed by the integer constants declared here. Callers
 * first set the resource folders with initGraphicsDirs and initLangDirs, then request slots
 * through the load methods. Each load method builds a classpath path from a folder plus a fixed
 * file name and stores the result. Most loaders skip slots that are already filled, so repeated
 * calls only cost a check. createImage returns null on failure instead of throwing, so a missing
 * file leaves its slot null and a later load tries again; freeAllResources empties the image,
 * sprite and font arrays.
 */
package sk.minotra.pow;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import sk.minotra.pow.graphics.GFont;
import sk.minotra.pow.text.ResourceBundle;

/**
 * Every member is static, so all callers share the same arrays and folder settings.
 */
public class Resources {

    // Images
    public static final int IMG_ARROW = 1;
    public static final int IMG_FRIDGE = 2;
    public static final int IMG_SHOP = 3;
    public static final int IMG_SETT = 4;
    public static final int IMG_GAME = 5;
    public static final int IMG_GAME_ACTIVE = 6;
    public static final int IMG_SHOP_ACTIVE = 7;
    public static final int IMG_SETT_ACTIVE = 8;
    public static final int IMG_CLOSET_ACTIVE = 9;
    public static final int IMG_MEDICAL_KIT = 10;
    public static final int IMG_MEDICAL_KIT_ACTIVE = 11;
    public static final int IMG_FRIDGE_ACTIVE = 12;
    public static final int IMG_LAMP = 13;
    public static final int IMG_LAMP_ACTIVE = 14;
    public static final int IMG_ADD_BTN = 15;
    public static final int IMG_QUIT = 16;
    public static final int IMG_QUIT_ACTIVE = 17;
    public static final int IMG_MINI_HEALTH = 18;
    public static final int IMG_MINI_FOOD = 19;
    public static final int IMG_ADD_BTN_ACTIVE = 20;
    public static final int IMG_SOUND_ON = 21;
    public static final int IMG_SOUND_OFF = 22;    
    public static final int IMG_SPLASH = 23;         
    
    public static final int IMG_LOGO = 24;        
    public static final int IMG_OPEN_EYES = 25;        
    public static final int IMG_HALF_OPEN_EYES = 26; 
    public static final int IMG_CLOSED_EYES = 27; 
    public static final int IMG_SAD_EYES = 28; 
    public static final int IMG_PUPIL = 29; 
    public static final int IMG_PUPIL_SMALL = 30; 
    public static final int IMG_ALI = 31;
    public static final int IMG_FAT_ALI = 32;
    public static final int IMG_FAT_ALI_CLOTHES = 33;    
    public static final int IMG_CLOSET = 34; 
    public static final int IMG_ICON = 35; 
    public static final int IMG_KURSOR = 36; 
    public static final int IMG_PIXELS = 37; 
    public static final int IMG_COIN = 38; 
    public static final int IMG_BUY_BTN = 39; 
    public static final int IMG_LOCK_BTN = 40; 
    public static final int IMG_SPRINKLER = 41; 
    public static final int IMG_PLAGUE = 42; 
    public static final int IMG_DIRT = 43; 
    public static final int IMG_LEVEL_BAR = 44; 
    public static final int IMG_LEVEL_FILL = 45; 
    public static final int IMG_BAG_SELECTOR = 46; 
    public static final int IMG_EXCREMENT = 47; 
    public static final int IMG_MINI_ENERGY = 48; 
    
    public static final int IMG_FLAG_GB = 49; 
    public static final int IMG_FLAG_GB_2 = 50; 
    public static final int IMG_FLAG_DE = 51; 
    public static final int IMG_FLAG_DE_2 = 52; 
    public static final int IMG_FLAG_FR = 53; 
    public static final int IMG_FLAG_FR_2 = 54; 
    public static final int IMG_FLAG_IT = 55; 
    public static final int IMG_FLAG_IT_2 = 56; 
    public static final int IMG_FLAG_PR = 57; 
    public static final int IMG_FLAG_PR_2 = 58; 
    public static final int IMG_FLAG_SP = 59; 
    public static final int IMG_FLAG_SP_2 = 60; 
    
    public static final int IMG_LOCK = 61; 
    public static final int IMG_USED = 62; 
    public static final int IMG_TUTORIAL = 63;
    public static final int IMG_EXIT_GAME = 64; 
    public static final int IMG_TUT = 65;
    public static final int IMG_FOAM = 66; 
    public static final int IMG_ABOUT = 67; 
    
    /**
     * Sizes resImgs. The image constants run from 1 to 67, so slot 0 has no constant and no case
     * in loadImage. A new image needs a constant below this total, or a larger total, plus a
     * matching case in loadImage; without the case, loadImage ignores the index.
     */
    public static final int TOTAL_IMGS              = 68;

    // Sprites
    public static final int SPR_BG                  = 0;
    /**
     * Unlike the image constants, sprite indices start at 0, and each one has a case in loadSprite
     * that fixes its file and its grid of frames.
     */
    public static final int SPR_ARROW               = 1;
    public static final int SPR_ARROW_ACTIVE        = 2;
	public static final int SPR_ENERGY              = 3;
    public static final int SPR_FOOD                = 4;
	public static final int SPR_HEALTH              = 5;
    public static final int SPR_MOOD                = 6;	
    public static final int SPR_BREAKFAST_FASTFOOD  = 7;
    public static final int SPR_COFFEE_TEA          = 8;
    public static final int SPR_FRUIT_VEGETABLE     = 9;
    public static final int SPR_DESERT              = 10;
    public static final int SPR_CANDY               = 11;
    public static final int SPR_GIVE_ME_FOOD        = 12;
    public static final int SPR_OUTFIT              = 13;
    public static final int SPR_OUTFIT_ICON         = 14;
    public static final int SPR_HAT                 = 15;
    public static final int SPR_HAT_ICON            = 16;
    public static final int SPR_HAIR                = 17;
    public static final int SPR_HAIR_ICON           = 18;
    public static final int SPR_EATING              = 19;
    public static final int SPR_SHOP_CORNER         = 20;
    public static final int SPR_MOSTACHE            = 21;
    public static final int SPR_MOSTACHE_ICON       = 22;
    public static final int SPR_PILLS               = 23;
    public static final int SPR_BALLS               = 24;
    public static final int SPR_DROPS               = 25;
    public static final int SPR_SOAP                = 26;
    public static final int SPR_SPRINKLER           = 27;
    
    /**
     * Sizes resSprs to one slot for each sprite constant from 0 to 27.
     */
    public static final int TOTAL_SPRS              = 28;

    // Fonts
    public static final int GFONT_WHITE             = 0;
    public static final int GFONT_BLUE              = 1;

    /**
     * Sizes resGFonts to the two slots handled by loadGFont.
     */
    public static final int TOTAL_GFONTS            = 2;

    // Texts
    public static final int TEXT_MAIN               = 0;
    
    public static final int TEXT_GAME_TEXTS         = 10;
    
    /**
     * Sizes resTexts, so only index 0 has a slot.
     */
    public static final int TOTAL_TEXTS             = 1;

    /**
     * Reset to false by initLangDirs; nothing in this class reads it.
     */
    public static boolean sysFont;
    
    // Image resources
    private static String graphicsBaseDir = "/";
    /**
     * Both folders start at the root and are set to the same screen-size folder by
     * initGraphicsDirs. loadImage and loadSprite pick one or the other for each file, so any load
     * made before that call resolves at the root.
     */
    private static String graphicsDisplayDir = "/";

    /**
     * One slot per image constant. Null means the image is not loaded yet or failed to decode, and
     * loadImage only fills null slots.
     */
    public static Image[] resImgs = new Image[TOTAL_IMGS];

    // Sprite resources
    public static Sprite[] resSprs = new Sprite[TOTAL_SPRS];

    // Font resources
    public static GFont[] resGFonts = new GFont[TOTAL_GFONTS];

    // Text resources
    private static String langDir = "/";

    /**
     * Set by initLangDirs and used there to build langDir; it is empty until then.
     */
    public static String langCode = "";
    
    /**
     * Filled by loadText, which replaces the slot on every call instead of checking for an
     * existing bundle.
     */
    public static ResourceBundle[] resTexts = new ResourceBundle[TOTAL_TEXTS];
    
    //=====================================================================
    // Methods for loading and disposing image resources
    //=====================================================================

    public static void initGraphicsDirs(int w, int h) {
    	// Prints the folder as it was before this call, because the assignments come after the
    	// print.
    	System.out.println("graphicsBaseDir: " + graphicsBaseDir);
    	// Builds a folder named after the screen size, so files are looked up per resolution; for
    	// example, 240 and 320 give /240x320/.
    	graphicsBaseDir = "/" + w + "x" + h + "/";
    	graphicsDisplayDir = "/" + w + "x" + h + "/" ;
    }
    
    /**
     * Decodes a classpath image and returns null instead of throwing. Any Throwable from
     * Image.createImage, such as a missing file or an OutOfMemoryError, is swallowed by the empty
     * catch.
     */
    public static Image createImage(String filePath) {
    	Image image = null;
    	try {
    		System.out.println(filePath);
    		image = Image.createImage(filePath);
    	} catch (Throwable e){}
    	// Console trace for a failed decode; the caller still receives null and must handle it.
    	if (image == null) System.out.println("null");
        return image;
    }
    
    /**
     * Wraps an image in a Sprite whose frames form an even grid of sliceNumX columns by sliceNumY
     * rows. Frame size comes from integer division: a 240x60 image with 4 by 1 slices gives 60x60
     * frames.
     */
    public static Sprite createSprite(Image image, int sliceNumX, int sliceNumY) {
    	Sprite sprite = null;

    	try {
    		// A null image throws on getWidth, and a zero slice count throws on the division; both
    		// are caught below, so the method returns null instead of propagating.
    		int width = image.getWidth() / sliceNumX;
    		int height = image.getHeight() / sliceNumY;
    		
    		// Sprite needs the image width and height to be exact multiples of the frame size. A
    		// 250-pixel-wide image split into 4 gives 62-pixel frames, and 4 times 62 is only 248,
    		// so the constructor throws and the catch leaves sprite null.
    		sprite = new Sprite(image, width, height);
    	} catch(Exception e) {
    		System.out.println("Error loading sprites");
    		sprite = null;
    	}
    	return sprite;
    }    
    
    
    /**
     * Maps an image constant to its file and decodes it into resImgs unless the slot is already
     * filled. An index with no case leaves filePath null, and the call then does nothing.
     */
    public static void loadImage(int imgIndex) {
        String filePath = null;

        switch (imgIndex) {
        case IMG_ARROW:
            filePath = graphicsBaseDir + "Arrow_btn.png";
            break;
        case IMG_FRIDGE:
            filePath = graphicsBaseDir + "btn_Fridge.png";
            break;
        case IMG_SHOP:
            filePath = graphicsBaseDir + "btn_SHOP.png";
            break;        
        case IMG_SETT:
            filePath = graphicsBaseDir + "btn_Settings.png";
            break;            
        case IMG_GAME:
            filePath = graphicsBaseDir + "btn_Ball.png";
            break;
        case IMG_GAME_ACTIVE:
            filePath = graphicsBaseDir + "btn_Ball2.png";
            break;  
        case IMG_SHOP_ACTIVE:
            filePath = graphicsBaseDir + "btn_SHOP_2.png";
            break;  
        case IMG_SETT_ACTIVE:
            filePath = graphicsBaseDir + "btn_Settings_2.png";
            break;  
        case IMG_CLOSET_ACTIVE:
            filePath = graphicsBaseDir + "btn_Closet2.png";
            break;  
        case IMG_MEDICAL_KIT:
            filePath = graphicsBaseDir + "btn_MedicalKIT.png";
            break;     
        case IMG_MEDICAL_KIT_ACTIVE:
            filePath = graphicsBaseDir + "btn_MedicalKIT_2.png";
            break;  
        case IMG_FRIDGE_ACTIVE:
            filePath = graphicsBaseDir + "btn_Fridge2.png";
            break;  
        case IMG_LAMP:
            filePath = graphicsBaseDir + "Lamp_OFF.png";
            break;  
        case IMG_LAMP_ACTIVE:
            filePath = graphicsBaseDir + "Lamp_ON.png";
            break;      
        case IMG_ADD_BTN:
            filePath = graphicsBaseDir + "addBtn.png";
            break;    
        case IMG_ADD_BTN_ACTIVE:
            filePath = graphicsBaseDir + "addBtnActive.png";
            break;               
        case IMG_QUIT:
            filePath = graphicsBaseDir + "ExitButton.png";
            break;   
        case IMG_QUIT_ACTIVE:
            filePath = graphicsBaseDir + "ExitButton2.png";
            break;   
        case IMG_MINI_HEALTH:
            filePath = graphicsBaseDir + "minihealth.png";
            break;      
        case IMG_MINI_FOOD:
            filePath = graphicsBaseDir + "minifood.png";
            break;    
        case IMG_SOUND_ON:
            filePath = graphicsBaseDir + "SoundON.png";
            break; 
        case IMG_SOUND_OFF:
            filePath = graphicsBaseDir + "SoundOFF.png";
            break; 
        case IMG_SPLASH:
            // The splash reads from graphicsDisplayDir; every other image except IMG_TUT reads
            // from graphicsBaseDir, though initGraphicsDirs sets both folders to the same path.
            filePath = graphicsDisplayDir + "splash.png";
            break; 
        case IMG_LOGO:
            filePath = graphicsBaseDir + "logo.png";
            break; 
        case IMG_OPEN_EYES:
            filePath = graphicsBaseDir + "OpenEyes.png";
            break;  
        case IMG_HALF_OPEN_EYES:
            filePath = graphicsBaseDir + "HalfopenEyes.png";
            break;  
        case IMG_CLOSED_EYES:
            filePath = graphicsBaseDir + "closedEyes.png";
            break;  
        case IMG_SAD_EYES:
            filePath = graphicsBaseDir + "SadEyes.png";
            break;  
        case IMG_PUPIL:
            filePath = graphicsBaseDir + "pupil.png";
            break;     
        case IMG_PUPIL_SMALL:
            filePath = graphicsBaseDir + "pupilSmall.png";
            break;  
        case IMG_ALI:
            filePath = graphicsBaseDir + "Ali.png";
            break;  
        case IMG_FAT_ALI:
            filePath = graphicsBaseDir + "FatAli.png";
            break;  
        case IMG_FAT_ALI_CLOTHES:
            filePath = graphicsBaseDir + "FatAliWithClothes.png";
            break;  
        case IMG_CLOSET:
            filePath = graphicsBaseDir + "btn_Closet.png";
            break;  
        case IMG_ICON:
            filePath = graphicsBaseDir + "icon.png";
            break;
        case IMG_KURSOR:
            filePath = graphicsBaseDir + "kurzor.png";
            break;
        case IMG_PIXELS:
            filePath = graphicsBaseDir + "darkpixel.png";
            break;
        case IMG_COIN:
            filePath = graphicsBaseDir + "Coin.png";
            break;
        case IMG_BUY_BTN:
            filePath = graphicsBaseDir + "buybtn.png";
            break;
        case IMG_LOCK_BTN:
            filePath = graphicsBaseDir + "buybtn2.png";
            break;
        case IMG_SPRINKLER:
            filePath = graphicsBaseDir + "krhla.png";
            break;
        case IMG_PLAGUE:
            filePath = graphicsBaseDir + "plague.png";
            break;
        case IMG_DIRT:
            filePath = graphicsBaseDir + "spina.png";
            break;
        case IMG_LEVEL_BAR:
            filePath = graphicsBaseDir + "Bar.png";
            break;
        case IMG_LEVEL_FILL:
            filePath = graphicsBaseDir + "levelFill.png";
            break;
        case IMG_BAG_SELECTOR:
            filePath = graphicsBaseDir + "Selector.png";
            break;
        case IMG_EXCREMENT:
            filePath = graphicsBaseDir + "Hovno.png";
            break;
        case IMG_MINI_ENERGY:
            filePath = graphicsBaseDir + "minienergy.png";
            break;
        case IMG_FLAG_GB:
            filePath = graphicsBaseDir + "GB.png";
            break;
        case IMG_FLAG_GB_2:
            filePath = graphicsBaseDir + "GB_HL.png";
            break;
        case IMG_FLAG_DE:
            filePath = graphicsBaseDir + "Germany.png";
            break;
        case IMG_FLAG_DE_2:
            filePath = graphicsBaseDir + "Germany_HL.png";
            break;
        case IMG_FLAG_FR:
            filePath = graphicsBaseDir + "France.png";
            break;
        case IMG_FLAG_FR_2:
            filePath = graphicsBaseDir + "France_HL.png";
            break;
        case IMG_FLAG_IT:
            filePath = graphicsBaseDir + "Italy.png";
            break;
        case IMG_FLAG_IT_2:
            filePath = graphicsBaseDir + "Italy_HL.png";
            break;
        case IMG_FLAG_PR:
            filePath = graphicsBaseDir + "Portugal.png";
            break;
        case IMG_FLAG_PR_2:
            filePath = graphicsBaseDir + "Portugal_HL.png";
            break;
        case IMG_FLAG_SP:
            filePath = graphicsBaseDir + "Spain.png";
            break;
        case IMG_FLAG_SP_2:
            filePath = graphicsBaseDir + "Spain_HL.png";
            break;
        case IMG_LOCK:
            filePath = graphicsBaseDir + "Lock.png";
            break; 
        case IMG_USED:
            filePath = graphicsBaseDir + "Fajka.png";
            break;
        case IMG_TUTORIAL:
            filePath = graphicsBaseDir + "info.png";
            break;
        case IMG_EXIT_GAME:
            filePath = graphicsBaseDir + "exit.png";
            break;
        case IMG_TUT:
            // Like the splash, the tutorial image comes from graphicsDisplayDir.
            filePath = graphicsDisplayDir + "tutorial.png";
            break;
        case IMG_FOAM:
            filePath = graphicsBaseDir + "pena2.png";
            break;
        case IMG_ABOUT:
            filePath = graphicsBaseDir + "about.png";
            break;
            
        }
        // filePath is tested first, so an index outside the cases never reaches the array access
        // and cannot run past resImgs. A failed decode stores null, which lets the next call try
        // again.
        if (filePath != null && resImgs[imgIndex] == null) {
            resImgs[imgIndex] = createImage(filePath);
        }
    }

    public static void freeImage(int imgIndex) {
    }

    /**
     * Loads each listed index in order through loadImage, so duplicates and already-loaded entries
     * cost only the slot check.
     */
    public static void loadImages(int[] imgsIndex) {
        for (int i = 0; i < imgsIndex.length; i++) {
            Resources.loadImage(imgsIndex[i]);
        }
    }

    public static void freeImages(int[] imgsIndex) {
    }

    /**
     * Works like loadImage but slices the decoded image into frames. The slice counts start at 1
     * by 1, which makes the whole image a single frame unless a case sets more.
     */
    public static void loadSprite(int sprIndex) {
        String filePath = null;
        int sliceNumX = 1;
        int sliceNumY = 1;

        switch (sprIndex) {
        case SPR_BG:
            // The background is split into 5 frames side by side. It reads from the display
            // folder, while every other sprite reads from the base folder.
            filePath = graphicsDisplayDir + "background.png";
            sliceNumX = 5;
            sliceNumY = 1;
            break;  
        case SPR_ARROW:
            // createImage is called afresh for the sprite, independently of any image already held
            // in resImgs for IMG_ARROW.
            filePath = graphicsBaseDir + "Arrow_btn.png";
            sliceNumX = 1;
            sliceNumY = 1;
            break;
        case SPR_ARROW_ACTIVE:
            filePath = graphicsBaseDir + "Arrow_btn_2.png";
            sliceNumX = 1;
            sliceNumY = 1;
            break;
        case SPR_ENERGY:
        	filePath = graphicsBaseDir + "Energy.png";
            sliceNumX = 4;
            sliceNumY = 1;
        	break;   
        case SPR_FOOD:
            filePath = graphicsBaseDir + "Food.png";
            sliceNumX = 4;
            sliceNumY = 1;
        	break;   
        case SPR_HEALTH:
            filePath = graphicsBaseDir + "Health.png";
            sliceNumX = 4;
            sliceNumY = 1;
            break;           
        case SPR_MOOD:
            filePath = graphicsBaseDir + "Mood.png";
            sliceNumX = 4;
            sliceNumY = 1;
            break;    
        case SPR_BREAKFAST_FASTFOOD:
            filePath = graphicsBaseDir + "BreakfastFastfood.png";
            sliceNumX = 8;
            sliceNumY = 1;
            break;   
        case SPR_COFFEE_TEA:
            // A 9 by 2 grid gives 18 frames. Sprite numbers frames row by row, so frames 0 to 8
            // are the top row and 9 to 17 the bottom row.
            filePath = graphicsBaseDir + "CofeeTeaDrink.png";
            sliceNumX = 9;
            sliceNumY = 2;
            break;   
        case SPR_FRUIT_VEGETABLE:
            filePath = graphicsBaseDir + "FruitVegetable.png";
            sliceNumX = 9;
            sliceNumY = 2;
            break;   
        case SPR_DESERT:
            filePath = graphicsBaseDir + "Deserts.png";
            sliceNumX = 9;
            sliceNumY = 2;
            break;   
        case SPR_CANDY:
            filePath = graphicsBaseDir + "Candies.png";
            sliceNumX = 8;
            sliceNumY = 1;
            break;    
        case SPR_GIVE_ME_FOOD:
            filePath = graphicsBaseDir + "GimmeFood.png";
            sliceNumX = 3;
            sliceNumY = 1;
            break;   
        case SPR_OUTFIT:
            filePath = graphicsBaseDir + "Outfits.png";
            sliceNumX = 6;
            sliceNumY = 2;
            break;   
        case SPR_OUTFIT_ICON:
            filePath = graphicsBaseDir + "OutfitsIcon.png";
            sliceNumX = 11;
            sliceNumY = 1;
            break;  
        case SPR_HAT:
            // A 6 by 4 grid gives 24 frames numbered row by row; for example, frame 7 is the
            // second column of the second row.
            filePath = graphicsBaseDir + "Hats.png";
            sliceNumX = 6;
            sliceNumY = 4;
            break;  
        case SPR_HAT_ICON:
            filePath = graphicsBaseDir + "HatsIcon.png";
            sliceNumX = 20;
            sliceNumY = 1;
            break;     
        case SPR_HAIR:
            filePath = graphicsBaseDir + "Hair.png";
            sliceNumX = 5;
            sliceNumY = 4;
            break;     
        case SPR_HAIR_ICON:
            filePath = graphicsBaseDir + "HairIcon.png";
            sliceNumX = 5;
            sliceNumY = 4;
            break;    
        case SPR_EATING:
            filePath = graphicsBaseDir + "Eating.png";
            sliceNumX = 3;
            sliceNumY = 1;
            break;     
        case SPR_SHOP_CORNER:
            filePath = graphicsBaseDir + "Roh.png";
            sliceNumX = 3;
            sliceNumY = 3;
            break;   
        case SPR_MOSTACHE:
            filePath = graphicsBaseDir + "Mostache.png";
            sliceNumX = 6;
            sliceNumY = 2;
            break;   
        case SPR_MOSTACHE_ICON:
            filePath = graphicsBaseDir + "MostacheIcon.png";
            sliceNumX = 8;
            sliceNumY = 1;
            break;   
        case SPR_PILLS:
            filePath = graphicsBaseDir + "Pils.png";
            sliceNumX = 6;
            sliceNumY = 1;
            break;
        case SPR_BALLS:
            filePath = graphicsBaseDir + "Balls.png";
            sliceNumX = 4;
            sliceNumY = 1;
            break;    
        case SPR_DROPS:
            filePath = graphicsBaseDir + "drops.png";
            sliceNumX = 3;
            sliceNumY = 1;
            break;    
        case SPR_SOAP:
            filePath = graphicsBaseDir + "soap.png";
            sliceNumX = 5;
            sliceNumY = 1;
            break;    
        case SPR_SPRINKLER:
            // Uses the same file as IMG_SPRINKLER but cuts it into 5 horizontal frames, so each
            // frame is one fifth of the image width.
            filePath = graphicsBaseDir + "krhla.png";
            sliceNumX = 5;
            sliceNumY = 1;
            break;     
        } 

        // As in loadImage, filePath is checked first, so unknown indices never touch the array,
        // and only empty slots are loaded.
        if (filePath != null && resSprs[sprIndex] == null) {
            Image img = Resources.createImage(filePath);
            // If the file is missing, createImage returns null and createSprite turns that into a
            // null sprite. The slot stays empty, so a later call retries.
            resSprs[sprIndex] = createSprite(img, sliceNumX, sliceNumY);
        }
    }

    public static void freeSprite(int sprIndex) {
    }

    public static void loadSprites(int[] sprIndex) {
        for (int i = 0; i < sprIndex.length; i++) {
            Resources.loadSprite(sprIndex[i]);
        }
    }

    public static void freeSprites(int[] sprIndex) {
    }

    //=====================================================================
    // Methods for working with fonts 
    //=====================================================================
    /**
     * Creates GFont object for specified font image.
     * 
     * @param img font image
     * @return GFont object for specified image
     */
    private static GFont createGFontMain(Image img) {
        // Both keep these defaults unless the image height matches one of the cases below.
        short[] fontCharWidths = null;
        short spacing = 0;

        // Glyph order must match the order of every width table below: 100 entries in all. These
        // are the 26 plain capitals, 39 further letters, and then 35 symbols and digits.
        char[] fontLetters = new char[]{
                'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H',
                'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q',
                'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y',
                'Z', 
                '\u00C1',
                '\u00C0',
                '\u00C4',
                '\u00C5',
                '\u00C2',
                '\u00C3',
                
                '\u00C7',
                '\u010C',
                
                '\u010E',
                '\u00C9',
                '\u00C8',
                '\u00CB',
                '\u00CA',
                
                '\u011A',                
                '\u00CD',
                '\u00CC',
                '\u00CF',
                '\u00CE',     
                
                '\u013D',     
                '\u0147',     
                '\u00D1',     
                
                '\u00D3',
                '\u00D2',
                '\u00D6',
                '\u00D4',
                '\u00D5',     
                
                '\u00DA',
                '\u00D9',
                '\u00DC',
                '\u00DB',
                '\u016E',
                '\u00DD',
                
                '\u0154',
                '\u0158',
                '\u015A',
                '\u0160',
                '\u0164',
                '\u017D',
                
                '\u00DF',     
                
                '#', '&', '@', '*', '\\', '/', '(', ')', '%', '\u00b0', '+', '=',
                '~', '.', ',', ':', ';', '\u00b4', '"', '!', '?', '\u00a1', '\u00bf',
                '-', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '$'
        };

        // The image height picks the width table, so one letter list serves four pixel sizes. Only
        // images 14, 21, 25 or 32 pixels tall have a table; any other height leaves fontCharWidths
        // null.
        switch (img.getHeight()) { // Switch by font image height
            case 14:
                {
                    // Ten rows of ten widths, one per entry of fontLetters in the same order; for
                    // example, the first value, 9, is the width paired with 'A' in the 14-pixel
                    // font.
                    fontCharWidths = new short[]{
                            9, 7, 7, 7, 7, 6, 8, 8, 5, 6,
                            8, 6, 11, 8, 9, 7, 10, 9, 9, 9,
                            8, 7, 12, 10, 8, 7, 9, 9, 9, 10,
                            9, 9, 7, 7, 8, 7, 7, 7, 7, 7,
                            5, 4, 5, 4, 5, 8, 9, 9, 9, 9,
                            10, 10, 8, 8, 8, 7, 8, 9, 10, 9,
                            9, 8, 9, 8, 8, 9, 9, 10, 6, 6,
                            7, 4, 5, 8, 5, 9, 7, 4, 3, 4,
                            3, 4, 4, 5, 5, 6, 4, 7, 6, 7,
                            6, 7, 7, 9, 7, 7, 7, 7, 7, 8
                    };
                    spacing = 1;
                    break;
                }

            case 21:
                {
                    // Same 100-entry layout as the other tables; the 'A' width grows from 9 to 12
                    // as the image grows from 14 to 21 pixels tall.
                    fontCharWidths = new short[]{
                            12, 9, 10, 10, 9, 8, 10, 11, 6, 8,
                            11, 9, 15, 10, 13, 9, 14, 13, 11, 11,
                            10, 10, 16, 14, 11, 10, 12, 12, 12, 12,
                            13, 12, 10, 10, 10, 8, 9, 9, 9, 9,
                            5, 5, 5, 5, 5, 11, 10, 12, 12, 12,
                            13, 13, 10, 10, 11, 10, 11, 11, 12, 13,
                            12, 11, 11, 10, 10, 12, 12, 14, 9, 9,
                            8, 5, 6, 12, 5, 11, 9, 6, 4, 3,
                            4, 4, 3, 6, 5, 8, 5, 8, 8, 9,
                            8, 9, 8, 11, 9, 10, 10, 10, 9, 11
                    };
                    spacing = 1;
                    break;
                }

            case 25:
                {
                    fontCharWidths = new short[]{
                            14, 11, 12, 11, 10, 10, 12, 14, 6, 9,
                            12, 10, 18, 12, 15, 11, 17, 16, 14, 14,
                            12, 12, 19, 16, 13, 12, 14, 15, 15, 15,
                            15, 15, 11, 12, 12, 11, 10, 11, 11, 11,
                            7, 6, 6, 7, 6, 12, 12, 15, 15, 15,
                            15, 15, 12, 12, 12, 12, 12, 13, 16, 16,
                            13, 13, 14, 12, 13, 14, 15, 17, 10, 11,
                            10, 7, 7, 13, 5, 13, 11, 8, 4, 4,
                            4, 5, 4, 6, 6, 10, 6, 10, 9, 11,
                            9, 11, 11, 13, 11, 11, 12, 12, 11, 14
                    };
                    spacing = 1;
                    break;
                }

            case 32:
                {
                    fontCharWidths = new short[]{
                            18, 15, 15, 14, 13, 13, 15, 17, 9, 13,
                            16, 13, 23, 15, 19, 14, 22, 19, 17, 18,
                            15, 16, 24, 20, 17, 15, 19, 19, 19, 18,
                            19, 18, 15, 16, 15, 14, 13, 14, 14, 14,
                            9, 9, 8, 8, 9, 16, 15, 19, 19, 19,
                            19, 19, 15, 15, 15, 15, 15, 17, 20, 20,
                            17, 17, 17, 15, 16, 19, 18, 21, 13, 13,
                            13, 9, 8, 17, 8, 17, 14, 10, 5, 6,
                            6, 7, 6, 8, 8, 12, 8, 13, 11, 14,
                            12, 14, 13, 16, 14, 14, 15, 15, 14, 20
                    };
                    spacing = 1;
                    break;
                }
        }

        // Passes the letters, widths and spacing, plus the last width in the table as the final
        // argument. That last width is the one paired with '$', which is 8 for the 14-pixel font
        // and 20 for the 32-pixel font.
        return new GFont(img, fontLetters, fontCharWidths, spacing,
                fontCharWidths[fontCharWidths.length - 1]);
    }

    /**
     * Builds a font into the given slot only if the slot is empty. Both fonts share
     * createGFontMain and differ only in their image file.
     */
    public static void loadGFont(int gFontIndex) {
        if (resGFonts[gFontIndex] == null) {
            String filePath;
            Image img;

            switch (gFontIndex) {
                case GFONT_WHITE:
                    {
                        filePath = graphicsBaseDir + "white.png";
                        img = Resources.createImage(filePath);
                        // A missing image leaves the slot null, so a later call to this method
                        // tries the load again.
                        if (img != null) {
                            resGFonts[gFontIndex] = createGFontMain(img);
                        }
                        break;
                    }

                case GFONT_BLUE:
                    {
                        filePath = graphicsBaseDir + "blue.png";
                        img = Resources.createImage(filePath);
                        if (img != null) {
                            resGFonts[gFontIndex] = createGFontMain(img);
                        }
                        break;
                    }

            }
        }
    }

    /**
     * Clears one slot so the next loadGFont call rebuilds that font from its image.
     */
    public static void freeGFont(int gFontIndex) {
         resGFonts[gFontIndex] = null;
    }
    
    /**
     * Each index goes through the empty-slot check in loadGFont, so listing a font that is already
     * loaded does nothing.
     */
    public static void loadGFonts(int[] gFontIndex) {
        for (int i = 0; i < gFontIndex.length; i++) {
            Resources.loadGFont(gFontIndex[i]);
        }
    }

    /**
     * Applies the same clearing as freeGFont to every listed index; an index outside 0 to 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void freeGFonts(int[] gFontIndex) {
        for (int i = 0; i < gFontIndex.length; i++) {
            resGFonts[gFontIndex[i]] = null;
        }
    }

    //=====================================================================
    // Methods for resource bundles
    //=====================================================================
    public static void initLangDirs(String aLangCode) {
        // Only updates paths; bundles already in resTexts keep their old language until loadText
        // runs again.
        langCode = aLangCode;
        
        sysFont = false;
        // For example, code en gives /lang/en/, from which loadText reads m.csr.
        langDir = "/lang/" + langCode + "/";
    }

    /**
     * Builds the bundle path from langDir at call time, so initLangDirs must run first for the
     * chosen language to apply; before that call the path is /m.csr at the root.
     */
    public static void loadText(int textIndex) {
        String filePath = null;

        switch (textIndex) {
            case TEXT_MAIN:
                System.out.println("langDir = " + langDir);
        		 filePath = langDir + "m.csr"; 
                break;
        } 
        // Creates a new ResourceBundle on every call, replacing any bundle in the slot, and passes
        // X.singleton as its first argument.
        resTexts[textIndex] = new ResourceBundle(X.singleton, filePath);
    }

    public static void freeText(int textIndex) {
    }
    
    /**
     * Drops every reference in the image, sprite and font arrays so the load methods refill them
     * on demand; resTexts and the folder settings are left as they are.
     */
    public static void freeAllResources() {
    	for (int i = 0; i < resImgs.length; i++) {
    		resImgs[i] = null;
    	}

    	for (int i = 0; i < resSprs.length; i++) {
    		resSprs[i] = null;
    	}

    	for (int i = 0; i < resGFonts.length; i++) {
    		resGFonts[i] = null;
    	}    	
    }
}
