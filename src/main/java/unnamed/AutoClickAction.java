package unnamed;

import main.MenuScreen;

/**
 * "Auto click": each pick starts or stops a loop that presses and releases the fire key on the
 * game canvas every INTERVAL ms.
 */
public final class AutoClickAction implements Action, Runnable {
    public static final int FIRE_KEY = -5;
    public static final long INTERVAL = 500L;
    public static boolean running = false;
    /** The loop started last: an older one still asleep stops when it wakes. */
    private static Thread thread;

    public final void execute() {
        running = !running;
        if (running) {
            thread = new Thread(this);
            thread.start();
        }
        MenuScreen.showMessage(running ? "Đã bật Auto click" : "Đã tắt Auto click");
    }

    public final void run() {
        while (running && thread == Thread.currentThread()) {
            MenuScreen.canvas.press(FIRE_KEY);
            MenuScreen.canvas.release(FIRE_KEY);
            Sleeper.sleep(INTERVAL);
        }
    }
}
