package unnamed;

import multime.MultiME;

// Starts or stops a background loop that repeats the same emotion
final class taigame0dcx77 implements Action, Runnable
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
        MultiME.classLoaded("taigame0dcx77");
        taigame0dcx77.running = false;
    }
    
    public taigame0dcx77(final boolean enabled) {
        this.enabled = enabled;
    }
    
    public final void execute() {
        if (!this.enabled) {
            taigame0dcx77.running = false;
            return;
        }
        if (taigame0dcx77.running) {
            return;
        }
        taigame0dcx77.running = true;
        (thread = new Thread(this)).start();
    }
    
    public final void run() {
        // Checked only after each send, so stopping during the 2 s sleep still lets one more send
        // through.
        while (taigame0dcx77.running && taigame0dcx77.thread == Thread.currentThread()) {
            try {
                Thread.sleep(2000L);
            }
            catch (InterruptedException ex) {}
            GameService.sendEmotion(7);
        }
    }
    
    public static void staticClinitSuperClone() {
        MultiME.classLoaded("taigame0dcx77");
        taigame0dcx77.running = false;
    }
    
    public static void staticSuperCleaningRoutine() {
        taigame0dcx77.running = false;
    }
}
