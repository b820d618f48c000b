package unnamed;

/** One key of the key macro (KeyMacroRunner): the key code and the time between its presses in ms. */
public final class ScheduleEntry {
    public final int key;
    public final long intervalMs;

    public ScheduleEntry(int key, long intervalMs) {
        this.key = key;
        this.intervalMs = intervalMs;
    }
}
