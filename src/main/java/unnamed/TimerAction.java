/*
 * A lazily made single instance keeps the mode; setMode writes it and readers take the public mode
 * field directly.
 */
package unnamed;

/** Holds the timer mode that ToggleAction(4) sets. */
public final class TimerAction {
    private static TimerAction instance;
    public int mode;

    public static TimerAction getInstance() {
        if (instance == null) {
            instance = new TimerAction();
        }
        return instance;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
