package unnamed;

import multime.MultiME;

// Starts or stops a background loop that repeats the same emotion
final class taigame0dcx111 implements Action, Runnable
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
        MultiME.classLoaded("taigame0dcx111");
        taigame0dcx111.running = false;
    }
    
    public taigame0dcx111(final boolean enabled) {
        this.enabled = enabled;
    }
    
    public final void execute() {
        if (!this.enabled) {
            taigame0dcx111.running = false;
            return;
        }
        if (taigame0dcx111.running) {
            return;
        }
        taigame0dcx111.running = true;
        (thread = new Thread(this)).start();
    }
    
    public final void run() {
        // Checked only after each send, so stopping during the sleep still lets one more send
        // through.
        while (taigame0dcx111.running && taigame0dcx111.thread == Thread.currentThread()) {
            try {
                Thread.sleep(500L);
            }
            catch (InterruptedException ex) {}
            GameService.sendEmotion(4);
        }
    }
    
    public static void staticClinitSuperClone() {
        MultiME.classLoaded("taigame0dcx111");
        taigame0dcx111.running = false;
    }
    
    public static void staticSuperCleaningRoutine() {
        taigame0dcx111.running = false;
    }
}
