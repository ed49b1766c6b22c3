/*
 * Names positions in the two file lists that MainCanvas hands to SoundManager: music goes to
 * LoadPlayList and effects to LoadSfxList.
 */
package sk.minotra.pow;

public class Sounds {

    /** Music and sfx indexes */
    public static int MUSIC_MENU = 0;

    /**
     * Each effect index equals its position in GAME_SOUND_FILES, so SOUND_SHOWER 8 selects
     * "ShowerLoop.ogg"; the constants and the list must change together.
     */
    public static int SOUND_BALL_BOUNCE = 0;
    public static int SOUND_CARRES = 1;
    public static int SOUND_EAT = 2;
    public static int SOUND_HAPPY = 3;
    public static int SOUND_MEDICINE_BOTTLE = 4;
    public static int SOUND_SICK = 5;
    public static int SOUND_BUTTON = 6;
    public static int SOUND_HUNGRY_RUMBLE = 7;
    public static int SOUND_SHOWER = 8;

    public static int MUSIC_SHOWER = 0;

    public final static String[] GAME_MUSIC_FILES = {
	    "/ShowerLoop.mp3"
    };

    public final static String[] GAME_SOUND_FILES = { "BallBounce.ogg",
	    "BouCaress.ogg", // 1
	    "BouEat.ogg", // 2
	    "BouHappy.ogg", // 3
	    "BouMedicineBottle.ogg", // 4
	    "BouSick.ogg", // 5
	    "Button.ogg", // 6
	    "HungryRumble.ogg", // 7
	    "ShowerLoop.ogg"  // 8
    };
}
