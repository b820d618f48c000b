package unnamed;

import java.util.Vector;

import multime.MultiME;

public class bikenvnee
{
    Vector items;

    public int size() {
        return this.items.size();
    }

    public void addItem(final String s) {
        this.items.insertElementAt(s, this.size());
    }

    public String[] toArray() {
        final String[] array = new String[this.items.size()];
        this.items.copyInto(array);
        return array;
    }

    // Splits s at every occurrence of p.
    public bikenvnee(final String s, final String p) {
        this.items = new Vector();
        if (s.indexOf(p) != -1) {
            final int length = p.length();
            int startIndex = 0;
            final String joined = s + p;
            for (int n = joined.indexOf(p); n != -1; n = joined.indexOf(p, startIndex = n + length)) {
                this.addItem(joined.substring(startIndex, n));
            }
        }
        else {
            this.addItem(s);
        }
    }

    static {
        MultiME.classLoaded("bikenvnee");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bikenvnee");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
