/*
 * Stand-in for the missing MIDP layer (javax.microedition.rms.RecordStore). On Android each
 * store is one file of that name in the app's private files (MIDlet.HOST.getFilesDir()),
 * rewritten on every add or set, so it survives the activity and the process. File layout
 * (DataOutputStream): int next record id, int record count, then per record int id, int
 * length, the bytes. Opening reads the file; closing has nothing left to do. Only what the
 * game calls. JDK types only (see MIDletHost).
 */
package javax.microedition.rms;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.TreeMap;

import javax.microedition.midlet.MIDlet;

public class RecordStore {

	private final File file;
	private final TreeMap<Integer, byte[]> records = new TreeMap<Integer, byte[]>();
	private int nextId = 1;

	private RecordStore(File file) {
		this.file = file;
	}

	private static File storeFile(String name) {
		return new File(MIDlet.HOST.getFilesDir(), name);
	}

	/** RecordStoreNotFoundException if the store is missing and create is false. */
	public static synchronized RecordStore openRecordStore(String name, boolean create)
			throws RecordStoreException {
		RecordStore rs = new RecordStore(storeFile(name));
		try {
			if (rs.file.exists()) {
				DataInputStream in = new DataInputStream(new FileInputStream(rs.file));
				try {
					rs.nextId = in.readInt();
					for (int n = in.readInt(); n > 0; n--) {
						int id = in.readInt();
						byte[] data = new byte[in.readInt()];
						in.readFully(data);
						rs.records.put(id, data);
					}
				} finally {
					in.close();
				}
			} else if (create) {
				rs.write();
			} else {
				throw new RecordStoreNotFoundException(name);
			}
		} catch (IOException e) {
			throw new RecordStoreException(e.toString());
		}
		return rs;
	}

	/** RecordStoreNotFoundException if there is no such store. */
	public static synchronized void deleteRecordStore(String name) throws RecordStoreException {
		File f = storeFile(name);
		if (!f.exists()) {
			throw new RecordStoreNotFoundException(name);
		}
		if (!f.delete()) {
			throw new RecordStoreException("cannot delete " + name);
		}
	}

	private void write() throws IOException {
		synchronized (RecordStore.class) {
			DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
			try {
				out.writeInt(nextId);
				out.writeInt(records.size());
				for (Iterator<Integer> it = records.keySet().iterator(); it.hasNext();) {
					Integer id = it.next();
					byte[] data = records.get(id);
					out.writeInt(id);
					out.writeInt(data.length);
					out.write(data);
				}
			} finally {
				out.close();
			}
		}
	}

	public void closeRecordStore() {
	}

	public int getNumRecords() {
		return records.size();
	}

	public int addRecord(byte[] data, int offset, int numBytes) throws RecordStoreException {
		int id = nextId++;
		put(id, data, offset, numBytes);
		return id;
	}

	/** RecordStoreException for an unknown id. */
	public void setRecord(int recordId, byte[] newData, int offset, int numBytes)
			throws RecordStoreException {
		if (!records.containsKey(recordId)) {
			throw new RecordStoreException("no record " + recordId);
		}
		put(recordId, newData, offset, numBytes);
	}

	private void put(int recordId, byte[] newData, int offset, int numBytes)
			throws RecordStoreException {
		byte[] data = new byte[numBytes];
		System.arraycopy(newData, offset, data, 0, numBytes);
		records.put(recordId, data);
		try {
			write();
		} catch (IOException e) {
			throw new RecordStoreException(e.toString());
		}
	}

	/** A copy of the record; RecordStoreException for an unknown id. */
	public byte[] getRecord(int recordId) throws RecordStoreException {
		byte[] data = records.get(recordId);
		if (data == null) {
			throw new RecordStoreException("no record " + recordId);
		}
		return data.clone();
	}

	/** The filter and comparator are not applied (the game passes null). */
	public RecordEnumeration enumerateRecords(RecordFilter filter, RecordComparator comparator,
			boolean keepUpdated) {
		final Integer[] ids = records.keySet().toArray(new Integer[0]);
		return new RecordEnumeration() {
			private int next = 0;

			public int nextRecordId() throws RecordStoreException {
				if (next >= ids.length) {
					throw new RecordStoreException("no next record");
				}
				return ids[next++];
			}
		};
	}
}
