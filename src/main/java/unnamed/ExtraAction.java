package unnamed;

import java.util.Vector;

import main.GameMain;

/**
 * Entry a12 of "Auto Cảm Xúc": like its eleven siblings, a start/stop menu (no-argument
 * instance) and the loop it toggles, repeating EMOTION every 500 ms. The siblings use emotions
 * 2..12; this one takes the next, as the action list runs 2..13.
 */
final class ExtraAction implements Action, Runnable {
    public static final int EMOTION = 13;
    public static volatile boolean running = false;
    /** The loop started last: an older one still asleep stops when it wakes. */
    private static Thread thread;

    private final boolean menu;
    private final boolean enabled;

    public ExtraAction() {
        this.menu = true;
        this.enabled = false;
    }

    public ExtraAction(boolean enabled) {
        this.menu = false;
        this.enabled = enabled;
    }

    public final void execute() {
        if (this.menu) {
            Vector vector = new Vector();
            vector.addElement(new ActionWidget(running ? "T\u1eaft" : "B\u1eadt", new ExtraAction(!running)));
            vector.addElement(GameMain.closeItem);
            GameMain.showMenu("Auto C\u1ea3m X\u00fac", vector);
        } else if (!this.enabled) {
            running = false;
        } else if (!running) {
            running = true;
            (thread = new Thread(this)).start();
        }
    }

    public final void run() {
        while (running && thread == Thread.currentThread()) {
            Sleeper.sleep(500L);
            GameService.sendEmotion(EMOTION);
        }
    }
}
