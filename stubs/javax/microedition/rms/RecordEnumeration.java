/*
 * Stand-in for the missing MIDP layer (javax.microedition.rms.RecordEnumeration): the record ids
 * of a store in ascending order, as they were when RecordStore.enumerateRecords was called.
 */
package javax.microedition.rms;

public interface RecordEnumeration {

	/** RecordStoreException when there is no next record. */
	int nextRecordId() throws RecordStoreException;
}
