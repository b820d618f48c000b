package unnamed;

import multime.MultiME;

// Starts or stops a background loop that repeats the same emotion
final class taigame0dcx1111 implements Action, Runnable
{
    private boolean enabled;
    /**
     * Shared by every instance. execute sets it; a disabled instance or the cleaning routine clears
     * it; the loop polls it.
     */
    public static volatile boolean running;
    /** The loop started last: an older one still asleep stops when it wakes. */
    private static Thread thread;
    
    static {
        MultiME.classLoaded("taigame0dcx1111");
        taigame0dcx1111.running = false;
    }
    
    public taigame0dcx1111(final boolean enabled) {
        this.enabled = enabled;
    }
    
    public final void execute() {
        if (!this.enabled) {
            taigame0dcx1111.running = false;
            return;
        }
        if (taigame0dcx1111.running) {
            return;
        }
        taigame0dcx1111.running = true;
        (thread = new Thread(this)).start();
    }
    
    public final void run() {
        // Checked only after each send, so stopping during the 1.5 s sleep still lets one more
        // send through.
        while (taigame0dcx1111.running && taigame0dcx1111.thread == Thread.currentThread()) {
            try {
                Thread.sleep(1500L);
            }
            catch (InterruptedException ex) {}
            GameService.sendEmotion(2);
        }
    }
    
    public static void staticClinitSuperClone() {
        MultiME.classLoaded("taigame0dcx1111");
        taigame0dcx1111.running = false;
    }
    
    public static void staticSuperCleaningRoutine() {
        taigame0dcx1111.running = false;
    }
}
