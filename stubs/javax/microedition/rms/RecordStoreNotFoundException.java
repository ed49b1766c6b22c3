/*
 * Stand-in for the missing MIDP layer (javax.microedition.rms.RecordStoreNotFoundException).
 */
package javax.microedition.rms;

public class RecordStoreNotFoundException extends RecordStoreException {

	public RecordStoreNotFoundException(String message) {
		super(message);
	}
}
