package unnamed;

import java.util.Vector;

import multime.MultiME;

public class bikenvnee
{
    Vector items;

    public int size() {
        return this.items.size();
    }

    public void addItem(final String item) {
        this.items.insertElementAt(item, this.size());
    }

    public String[] toArray() {
        final String[] array = new String[this.items.size()];
        this.items.copyInto(array);
        return array;
    }

    // Splits text at every occurrence of separator.
    public bikenvnee(final String text, final String separator) {
        this.items = new Vector();
        if (text.indexOf(separator) != -1) {
            final int length = separator.length();
            int startIndex = 0;
            final String joined = text + separator;
            for (int n = joined.indexOf(separator); n != -1; n = joined.indexOf(separator, startIndex = n + length)) {
                this.addItem(joined.substring(startIndex, n));
            }
        }
        else {
            this.addItem(text);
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
