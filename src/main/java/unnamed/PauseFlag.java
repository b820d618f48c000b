package unnamed;

/** State of the key macro (KeyMacroRunner): paused, and the delay saved by ConfigScreen. */
public final class PauseFlag {
    public static boolean paused = false;
    public static int delay = 35;

    private PauseFlag() {
    }
}
