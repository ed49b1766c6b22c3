/*
 * Stand-in for the missing MIDP layer (javax.microedition.rms.RecordComparator): only the type of
 * RecordStore.enumerateRecords' parameter. The game always passes null, and this stand-in
 * neither filters nor sorts.
 */
package javax.microedition.rms;

public interface RecordComparator {
}
