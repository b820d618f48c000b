/*
 * Plain holder of per-character values in public fields, with no behaviour; its static hooks only
 * report the class as loaded.
 */
package unnamed;

import multime.MultiME;

public final class CharacterData
{
    public String label;
    public int count;
    public byte slot;
    public byte level;
    public byte rank;
    public boolean active;
    public boolean hidden;

    static {
        MultiME.classLoaded("xu");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("xu");
    }

    public static void staticSuperCleaningRoutine() {}
}
