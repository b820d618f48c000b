package unnamed;

/**
 * Small thread and text helpers the loops share: a pause, a split, and the pass-through that
 * stands where the code hands number arrays to be turned into text.
 */
public final class Sleeper {

    private Sleeper() {
    }

    /** Pauses the calling thread; an interruption only ends the pause early. */
    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
        }
    }

    /** "a,b,c" split on "," gives {"a", "b", "c"}; text without the separator gives itself. */
    public static String[] split(String text, String separator) {
        return new StringSplitter(text, separator).toArray();
    }

    /**
     * Hands its input on unchanged as text (the numbers, space-separated). It does not decode:
     * the project keeps these hidden strings hidden, so a name built here matches nothing.
     */
    public static String decode(int[] data) {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < data.length; i++) {
            if (i > 0) {
                text.append(' ');
            }
            text.append(data[i]);
        }
        return text.toString();
    }

    /** Pause before a pass over count slots: one step (ms) per slot, so the server can catch up. */
    public static void prepare(int slot, int count, int step) {
        sleep((long) count * step);
    }
}
