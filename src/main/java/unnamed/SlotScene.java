package unnamed;

import java.util.Vector;

/**
 * Slots whose contents are kept once received (SlotSelectAction, ClearFlagAction): store holds
 * the keys (slot numbers as text) in the same order as a scene's entries (the slot data);
 * apply makes an entry's data the shown one. state is 1 while a slot is shown, 0 after.
 */
public class SlotScene {
    public static SlotScene store = new SlotScene();
    public Vector keys = new Vector();
    public Vector entries = new Vector();
    public byte[] shown;
    public int state;

    public final int find(String key) {
        return keys.indexOf(key);
    }

    public final void apply(byte[] data) {
        shown = data;
    }

    public static Vector getEntries(SlotScene scene) {
        return scene.entries;
    }
}
