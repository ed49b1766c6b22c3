/*
 * Holds at most one SavedGameData and serializes it as the record RMSConnect stores. setDefault
 * writes only an int 0, which load() reads as no saved game and leaves the list empty. save()
 * writes a 1 followed by every field, and load() reads the same fields back in the same order.
 * saveGame() sets or replaces the single entry that save() reads.
 */
package sk.minotra.pow.saves;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import sk.minotra.pow.rms.RMSHandler;

public class Data implements RMSHandler {
	private Vector<SavedGameData> data;
	
	public Data() {
		data = new Vector<SavedGameData>();
	}
	
	public SavedGameData getSavedGameData() {
		System.out.println("data size : "+data.size());
		return (data.size() > 0) ? data.firstElement() : null;
	}
	
	public void save(DataOutputStream dos, String filename) throws IOException {
		// Requires saveGame() to have been called first; with an empty list firstElement throws.
		SavedGameData savedIt = data.firstElement();
		// Record layout: marker 1, seven ints, two booleans, a long, six booleans, so 4+28+2+8+6 =
		// 48 bytes; load() must read in exactly this order.
		dos.writeInt(1);
		dos.writeInt(savedIt.coins);
		dos.writeInt(savedIt.level);
		dos.writeInt(savedIt.food);
		dos.writeInt(savedIt.health);
		dos.writeInt(savedIt.fun);
		dos.writeInt(savedIt.energy);
		dos.writeInt(savedIt.experience);
		dos.writeBoolean(savedIt.hasExcrement);
		dos.writeBoolean(savedIt.sleepMode);
		dos.writeLong(savedIt.endTime);
		dos.writeBoolean(savedIt.firstRun);
		dos.writeBoolean(savedIt.isSound);
		dos.writeBoolean(savedIt.isDirty);
		dos.writeBoolean(savedIt.wearOutfit);
		dos.writeBoolean(savedIt.wearHat);
		dos.writeBoolean(savedIt.wearMostache);
	}

	public void load(DataInputStream dis, String filename) throws IOException {
		// Cleared first so a record holding the default 0 leaves getSavedGameData() returning
		// null.
		data.removeAllElements();
		int size = dis.readInt();
		if (size != 0) {
			SavedGameData savedIt = new SavedGameData();
			savedIt.coins = dis.readInt();
			savedIt.level = dis.readInt();
			savedIt.food = dis.readInt();
			savedIt.health = dis.readInt();
			savedIt.fun = dis.readInt();
			savedIt.energy = dis.readInt();
			savedIt.experience = dis.readInt();
			savedIt.hasExcrement = dis.readBoolean();
			savedIt.sleepMode = dis.readBoolean();
			savedIt.endTime = dis.readLong();
			savedIt.firstRun = dis.readBoolean();
			savedIt.isSound = dis.readBoolean();
			savedIt.isDirty = dis.readBoolean();
			savedIt.wearOutfit = dis.readBoolean();
			savedIt.wearHat = dis.readBoolean();
			savedIt.wearMostache = dis.readBoolean();
			data.addElement(savedIt);
		}
		
	}
	
	public void setDefault(DataOutputStream dos, String filename) throws IOException {
		dos.writeInt(0);
	}
	
	public void saveGame(SavedGameData savIt) {
		if ( data.size() > 0)
			data.setElementAt(savIt, 0);
		else
			data.addElement(savIt);
	}
}
