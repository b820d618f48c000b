/*
 * Repeats GameService.sendAction with code 7 every 500 ms on a separate thread until running is
 * cleared. Execute with true starts it unless one is already running; execute with false clears
 * the flag. The flag is tested only after sleep and send, so one send follows a stop.
 */
package unnamed;

import multime.MultiME;

final class taigame0dhd55 implements Action, Runnable {
    static {
        MultiME.classLoaded("taigame0dhd55");
    }

    public static volatile boolean running = false;
    /** The loop started last: an older one still asleep stops when it wakes. */
    private static Thread thread;
    private boolean enabled;

    public taigame0dhd55(boolean enabled) {
        this.enabled = enabled;
    }

    public final void execute() {
        if (!this.enabled) {
            running = false;
        } else {
            // No new thread while one is running.
            if (running) {
                return;
            }

            running = true;
            (thread = new Thread(this)).start();
        }
    }

    public final void run() {
        for (; running && thread == Thread.currentThread(); GameService.sendAction((byte) 7)) {
            try {
                Thread.sleep(500L);
            } catch (InterruptedException e) {
            }
        }

    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("taigame0dhd55");
        running = false;
    }
}
