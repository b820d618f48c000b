package unnamed;

import multime.MultiME;

final class EmotionLoop implements Action, Runnable {

    /**
     * Shared by every instance, so a stop from any instance ends the single polling thread.
     */
    public static boolean running;

    private boolean enabled;

    static {
        MultiME.classLoaded("bgc");
        running = false;
    }

    public EmotionLoop(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * A disabled instance only clears the shared flag. An enabled one starts a thread unless one
     * is already running.
     */
    public void execute() {
        if (!enabled) {
            running = false;
            return;
        }
        if (running)
            return;
        (new Thread(this)).start();
    }

    public void run() {
        running = true;
        while (running) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException iex) {
            }
            // A stop that arrives during the sleep still lets this one last refresh run.
            GameService.sendAction((byte) 4);
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bgc");
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }
}
