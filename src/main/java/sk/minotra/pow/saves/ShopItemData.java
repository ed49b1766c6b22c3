/*
 * Parallel arrays that Shop walks with one shared index, with size as the entry count it writes.
 */
package sk.minotra.pow.saves;

public class ShopItemData {
	public int[] id;
	public int[] count;
	public int[] level;
	public int size;
	
	public ShopItemData() {
		id = new int[0];
		count = new int[0];
		level = new int[0];
		size = 0;
	}
}
