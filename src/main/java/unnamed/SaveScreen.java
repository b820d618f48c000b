package unnamed;

import javax.microedition.rms.RecordStore;

/**
 * A named value the player types and keeps (SaveAction, ReleaseAction): input is the typed text,
 * value the accepted one, saved the one last stored. save writes it to the record store
 * "save" + slot type as "title\nvalue"; release drops the screen's values.
 */
public class SaveScreen {
    public String input = "";
    public String value = "";
    public String saved = "";

    public static String getInput(SaveScreen screen) {
        return screen.input;
    }

    public static String getValue(SaveScreen screen) {
        return screen.value;
    }

    public static void setValue(SaveScreen screen, String value) {
        screen.value = value;
    }

    public static void setSaved(SaveScreen screen, String saved) {
        screen.saved = saved;
    }

    public static void save(SaveScreen screen, int slotType, String title) {
        try {
            RecordStore store = RecordStore.openRecordStore("save" + slotType, true);
            byte[] data = (title + "\n" + screen.saved).getBytes("UTF-8");
            if (store.getNumRecords() == 0) {
                store.addRecord(data, 0, data.length);
            } else {
                store.setRecord(1, data, 0, data.length);
            }
            store.closeRecordStore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void release(SaveScreen screen) {
        screen.input = "";
        screen.value = "";
        screen.saved = "";
    }
}
