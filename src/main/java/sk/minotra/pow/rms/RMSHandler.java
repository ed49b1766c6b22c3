/*
 * Callbacks RMSConnect uses to fill or read one record's bytes; filename receives the store name,
 * and setDefault writes the initial record.
 */
package sk.minotra.pow.rms;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public interface RMSHandler {
	public void save(DataOutputStream dos, String filename) throws IOException;

	public void load(DataInputStream dis, String filename) throws IOException;

	public void setDefault(DataOutputStream dos, String filename)
			throws IOException;
}
