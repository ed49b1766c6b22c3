/*
 * Follows the same single-entry pattern as Data, for one ShopItemData. setDefault writes 0,
 * meaning empty, and saveGame sets the entry. save and load write or read a marker 1, then size,
 * then all ids, all counts and all levels as three separate runs.
 */
package sk.minotra.pow.saves;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import sk.minotra.pow.rms.RMSHandler;

public class Shop implements RMSHandler {
	private Vector<ShopItemData> shop;
	
	public Shop() {
		shop = new Vector<ShopItemData>();
	}
	
	public ShopItemData getShopItemData() {
		return (shop.size() > 0) ? shop.firstElement() : null;
	}
	
	public void load(DataInputStream dis, String filename) throws IOException {
		shop.removeAllElements();
		int size = dis.readInt();
		if (size != 0) {
			ShopItemData shopIt = new ShopItemData();
			// The stored size drives allocation, so after load each of the three arrays has
			// exactly size entries.
			shopIt.size = dis.readInt();
			shopIt.count = new int[shopIt.size];
			shopIt.id = new int[shopIt.size];
			shopIt.level = new int[shopIt.size];
			for (int i = 0; i < shopIt.size; i++) {
				shopIt.id[i] = dis.readInt();
			}
			for (int i = 0; i < shopIt.size; i++) {
				shopIt.count[i] = dis.readInt();
			}
			for (int i = 0; i < shopIt.size; i++) {
				shopIt.level[i] = dis.readInt();
			}
			shop.addElement(shopIt);
		}
		
	}
	
	public void save(DataOutputStream dos, String filename) throws IOException {
		ShopItemData shopData = shop.firstElement();
		dos.writeInt(1);
		// Each array must hold at least size entries; with size 3 the record is 4+4+3*12 = 44
		// bytes.
		dos.writeInt(shopData.size);
		for (int i = 0; i < shopData.size; i++) {
			dos.writeInt(shopData.id[i]);
		}
		for (int i = 0; i < shopData.size; i++) {
			dos.writeInt(shopData.count[i]);
		}
		for (int i = 0; i < shopData.size; i++) {
			dos.writeInt(shopData.level[i]);
		}
	}
	
	public void setDefault(DataOutputStream dos, String filename) throws IOException {
		dos.writeInt(0);
	}
	
	
	public void saveGame(ShopItemData shopIt) {
		if ( shop.size() > 0)
			shop.setElementAt(shopIt, 0);
		else
			shop.addElement(shopIt);
	}
}
