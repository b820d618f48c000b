package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import multime.MultiME;

/**
 * Static helpers: random numbers, abs, and one string kept in a record store of its own
 * (record 1 holds the string).
 */
public final class Random {

    private static final java.util.Random rng = new java.util.Random();

    private Random() {
    }

    /** A number from 0 to n - 1. */
    public static int nextInt(int n) {
        return rng.nextInt(n);
    }

    public static int abs(int value) {
        return value < 0 ? -value : value;
    }

    /** The string saved under storeName, or null when the store is absent or empty. */
    public static String readString(String storeName) {
        RecordStore store = null;
        try {
            if ((store = MultiME.openRecordStore(storeName, false, "rms")) == null
                    || store.getNumRecords() <= 0) {
                return null;
            }
            byte[] data = store.getRecord(1);
            return data == null ? "" : new String(data, "UTF-8");
        } catch (Exception e) {
            return null;
        } finally {
            close(store);
        }
    }

    /** Saves value as the one record of the store storeName, creating the store if needed. */
    public static void writeString(String storeName, String value) {
        RecordStore store = null;
        try {
            store = MultiME.openRecordStore(storeName, true, "rms");
            byte[] data = value.getBytes("UTF-8");
            if (store.getNumRecords() <= 0) {
                store.addRecord(data, 0, data.length);
            } else {
                store.setRecord(1, data, 0, data.length);
            }
        } catch (Exception e) {
        } finally {
            close(store);
        }
    }

    private static void close(RecordStore store) {
        if (store != null) {
            try {
                store.closeRecordStore();
            } catch (RecordStoreException e) {
            }
        }
    }
}
