/*
 * Looks up strings by numeric id from a binary resource and caches the ones it finds.
 * getHashedString turns the id into its decimal text and, on a cache miss, calls getString.
 * getString opens "/assets" plus filename and scans it from the start.
 */
package sk.minotra.pow.text;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class ResourceBundle {
	private Hashtable<String, String> hashedStrings = null;
	private MIDlet midlet;
	private String filename;

	public ResourceBundle(MIDlet midlet, String filename) {
		this.filename = filename;
		this.midlet = midlet;
		hashedStrings = new Hashtable<String, String>();
	}

	public String getHashedString(int id) {
		String retString = "";
		String hashId = String.valueOf(id);

		if (hashedStrings.containsKey(hashId)) {
			retString = hashedStrings.get(hashId);
		} else {
			// Misses return null and are not cached, so each later request for that id rescans the
			// resource.
			retString = getString(hashId);
			// Hashtable does not accept null values
			if (retString != null) {
				hashedStrings.put(hashId, retString);
			}
		}

		return retString;
	}

	public String getString(String id) {
		InputStream is = null;
		try {
			is = midlet.getClass().getResourceAsStream("/assets" + filename);
			DataInputStream dis = new DataInputStream(is);
			// Resource format: an int count followed by count pairs of UTF id and UTF text.
			int count = dis.readInt();

			while (count > 0) {
				String nId = dis.readUTF();
				String nString = dis.readUTF();
				if (nId.equals(id)) {
					// The match is returned trimmed; an id not found, or any read error, falls
					// through to null.
					return nString.trim();
				}
				count--;
			}
		} catch (Throwable t) {
			System.out.println(Thread.currentThread()
					+ ": ResourceBundle.getString() - EXCEPTION: "
					+ t.getMessage());
			t.printStackTrace();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (Exception e) {

				}
			}
		}
		return null;
	}
}
