/*
 * Keeps one handler-defined byte record in a named MIDP record store. create() wipes the store and
 * writes the handler's default bytes as its first record. save() and load() then find the first
 * record by enumeration, and either overwrite it from the RMSHandler or pass its bytes to it
 * through Data streams. Each call opens and closes the store itself, so no store handle is kept
 * between calls.
 */
package sk.minotra.pow.rms;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

public class RMSConnect {

	private String rmsName;
	private RMSHandler handler;
	/**
	 * Id of the record last written or read; stays -1 until create(), save() or load() sets it.
	 */
	private int rmsId = -1;

	public RMSConnect(String name, RMSHandler handler) {
		this.rmsName = name;
		this.handler = handler;
	}

	public void save() {
		RecordStore recS = null;
		try {
			recS = RecordStore.openRecordStore(rmsName, true);

			RecordEnumeration e = recS.enumerateRecords(null, null, false);
			// Takes the first id from an unordered enumeration, so the store is expected to hold
			// the single record create() added; on an empty store this throws and the exception is
			// only printed.
			rmsId = e.nextRecordId();

			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);

			handler.save(dos, rmsName);

			// Overwrites that record in place rather than adding one, so repeated saves keep a
			// single record.
			recS.setRecord(rmsId, baos.toByteArray(), 0,
					baos.toByteArray().length);

		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			try {
				// The Throwable catch also covers the case where opening failed and recS is still
				// null.
				recS.closeRecordStore();
			} catch (Throwable t) {
			}
		}
	}

	public boolean load() {
		RecordStore recS = null;
		try {
			// Opened without create, so a missing store fails here and load() returns false
			// without calling the handler.
			recS = RecordStore.openRecordStore(rmsName, false);

			RecordEnumeration e = recS.enumerateRecords(null, null, false);
			rmsId = e.nextRecordId();

			byte[] rec = recS.getRecord(rmsId);
			ByteArrayInputStream bais = new ByteArrayInputStream(rec);
			DataInputStream dis = new DataInputStream(bais);

			handler.load(dis, rmsName);
			recS.closeRecordStore();

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			try {
				recS.closeRecordStore();
			} catch (Throwable t) {
			}
		}
		return true;
	}

	public final void create() {
		try {
			// Deleting first drops any earlier record, so the getNumRecords check below sees 0 and
			// the defaults get written.
			RecordStore.deleteRecordStore(rmsName);
		} catch (Exception e) {

		}

		RecordStore recS = null;
		try {
			recS = RecordStore.openRecordStore(rmsName, true);

			if (recS.getNumRecords() == 0) {

				// get default values
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				DataOutputStream dos = new DataOutputStream(baos);

				handler.setDefault(dos, rmsName);
				rmsId = recS.addRecord(baos.toByteArray(), 0,
						baos.toByteArray().length);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			try {
				recS.closeRecordStore();
			} catch (Throwable t) {
				t.printStackTrace();
			}
		}
	}

	public boolean delete() {
		try {
			// A store that does not exist counts as deleted and still gives true; other record
			// store errors give false.
			RecordStore.deleteRecordStore(rmsName);
		} catch (RecordStoreNotFoundException e) {

		} catch (RecordStoreException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	public boolean isExist() {
		RecordStore r = null;
		try {
			// Any failure other than a missing store, even an unrelated exception, is reported as
			// existing; a store opened here is closed in finally.
			r = RecordStore.openRecordStore(rmsName, false);
		} catch (RecordStoreNotFoundException e) {
			return false;
		} catch (Exception e) {

			return true;
		} finally {
			try {
				r.closeRecordStore();
			} catch (Throwable t) {

			}
		}
		return true;
	}
}
