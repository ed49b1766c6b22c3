/*
 * Keeps one shared Shop per room and one Data object, plus a table of RMSConnect objects with one
 * slot per index constant. createRMSConnect fills a slot lazily, binding it to a fixed file name
 * and that slot's object, and freeRMSConnect empties the slot so a later create builds a new one.
 */
package sk.minotra.pow;

import sk.minotra.pow.rms.RMSConnect;
import sk.minotra.pow.saves.Data;
import sk.minotra.pow.saves.Shop;

public class RMSObjects {
    public static final int RMS_SAVED_DATA = 0;

    public static final int RMS_BEDROOM = 1;

    public static final int RMS_KITCHEN = 2;

    public static final int RMS_GAMEROOM = 3;

    public static final int RMS_LABORATORY = 4;

    public static final int RMS_BATHROOM = 5;

    public static final int RMS_ALL_ROOM = 6;

    /**
     * Sizes rmsConnects, so it must stay one above the highest index constant; an index outside 0
     * to 6 throws ArrayIndexOutOfBoundsException in both methods.
     */
    public static final int TOTAL_RMSS = 7;

    public static RMSConnect[] rmsConnects = new RMSConnect[TOTAL_RMSS];

    public static Shop bedroom = new Shop();

    public static Shop kitchen = new Shop();

    public static Shop gameroom = new Shop();

    public static Shop laboratory = new Shop();

    public static Shop bathroom = new Shop();

    public static Shop allroom = new Shop();

    public static Data data = new Data();

    public static void createRMSConnect(int rmsIdx) {
	// An existing connection is kept, so a second call with the same index leaves the first one in
	// place.
	if (rmsConnects[rmsIdx] == null) {
	    switch (rmsIdx) {
	    case RMS_SAVED_DATA:
		rmsConnects[rmsIdx] = new RMSConnect("data.conf", data);
		break;
	    case RMS_BEDROOM:
		rmsConnects[rmsIdx] = new RMSConnect("bedroom.conf", bedroom);
		break;
	    case RMS_KITCHEN:
		rmsConnects[rmsIdx] = new RMSConnect("kitchen.conf", kitchen);
		break;
	    case RMS_GAMEROOM:
		rmsConnects[rmsIdx] = new RMSConnect("gameroom.conf", gameroom);
		break;
	    case RMS_LABORATORY:
		rmsConnects[rmsIdx] = new RMSConnect("laboratory.conf",
			laboratory);
		break;
	    case RMS_BATHROOM:
		rmsConnects[rmsIdx] = new RMSConnect("bathroom.conf", bathroom);
		break;
	    case RMS_ALL_ROOM:
		rmsConnects[rmsIdx] = new RMSConnect("allroom.conf", allroom);
		break;
	    }
	}
    }
    
    public static void freeRMSConnect(int rmsIdx) {
	    rmsConnects[rmsIdx] = null;
	    System.gc();
    }
}
