/*
 * Mutable holder for one saved game's values, which Data writes and reads field by field; a fresh
 * instance starts at zero with firstRun and the three wear flags true.
 */
package sk.minotra.pow.saves;

public class SavedGameData {
	public int coins = 0;
	public int level = 0;
	
	public int food = 0;
	public int health = 0;
	public int fun = 0;
	public int energy = 0;
	
	public int experience = 0;
	
	public boolean hasExcrement = false;
	public boolean sleepMode = false;
	public long endTime = 0;
	public boolean firstRun = true;
	public boolean isSound= false;
	
	public boolean isDirty= false;
	public boolean wearOutfit = true;
	public boolean wearHat = true;
	public boolean wearMostache = true;
}
