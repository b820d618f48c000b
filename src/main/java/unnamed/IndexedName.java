/*
 * Mutable pair of an integer and a label; ServerSettingsSync parses each saved score row of the
 * form index|label into one.
 */
package unnamed;

import multime.MultiME;

final class IndexedName
{
    public String label;
    public int index;

    static {
        MultiME.classLoaded("xh");
    }
    
    public IndexedName(final int index, final String label) {
        this.index = index;
        this.label = label;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("xh");
    }

    public static void staticSuperCleaningRoutine() {}
}
