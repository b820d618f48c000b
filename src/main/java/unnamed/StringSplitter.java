package unnamed;

import java.util.Vector;

public class StringSplitter {

    static {
        multime.MultiME.classLoaded("qc");
    }

    public int size() {
        return this.items.size();
    }

    public void add(final String part) {
        this.items.insertElementAt(part, this.size());
    }

    public String[] toArray() {
        final String[] parts = new String[this.items.size()];
        this.items.copyInto(parts);
        return parts;
    }

    public StringSplitter(final String text, final String separator) {

        final int sepLength = separator.length();
        int start = 0;
        if (text.indexOf(separator) == -1) {
            this.add(text);
            return;
        } else {
            // a trailing separator makes the last piece end like the others
            final String padded = String.valueOf(text) + String.valueOf(separator);
            for (int index = padded.indexOf(separator); index != -1; index = padded.indexOf(separator, start)) {
                this.add(padded.substring(start, index));
                start = index + sepLength;
            }
            return;
        }
    }

    Vector items = new Vector();
    public static void staticClinitSuperClone() {
        multime.MultiME.classLoaded("qc");
    }
    public static void staticSuperCleaningRoutine() {

    }
}
