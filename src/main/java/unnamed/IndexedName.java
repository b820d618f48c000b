package unnamed;

import multime.MultiME;

final class IndexedName
{
    public String label;
    public int index;

    static {
        MultiME.classLoaded("xh");
    }
    
    public IndexedName(final int i, final String s) {
        this.index = i;
        this.label = s;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("xh");
    }

    public static void staticSuperCleaningRoutine() {}
}
