package unnamed;

/**
 * The auto-quit time of the Auto Diamond form (AutoDiamondScreen): 0 is off, else the
 * System.currentTimeMillis() at which the game ends. The game loop calls tick().
 */
public final class PauseTimer {
    public static long endTime = 0L;

    private PauseTimer() {
    }

    public static void tick() {
        if (endTime > 0L && System.currentTimeMillis() >= endTime) {
            endTime = 0L;
            new ShutdownTask().execute();
        }
    }
}
