/*
 * Sends action code 5 through GameService.sendAction every half second on a background thread
 * while the shared running flag is true. execute clears the flag when enabled is false, and
 * otherwise starts a thread only if none is marked running. The static helpers also reset the
 * flag.
 */
package unnamed;

import multime.MultiME;

// off mặc định
final class ActionLoop implements Action, Runnable {

    public static volatile boolean running;
    /** The loop started last: an older one still asleep stops when it wakes. */
    private static Thread thread;

    private boolean enabled;

    static {
        MultiME.classLoaded("bge");
        running = false;
    }

    public ActionLoop(boolean enabled) {
        this.enabled = enabled;
    }

    public void execute() {
        if (!enabled) {
            running = false;
            return;
        }
        if (running)
            return;
        running = true;
        (thread = new Thread(this)).start();
    }

    public void run() {
        while (running && thread == Thread.currentThread()) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException iex) {
            }
            // If running is cleared during the sleep, one more send still goes out before the loop
            // checks again.
            GameService.sendAction((byte) 5);
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bge");
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }
}
