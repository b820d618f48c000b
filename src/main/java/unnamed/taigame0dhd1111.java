package unnamed;

import multime.MultiME;

// Starts or stops a background loop that repeats the same action
final class taigame0dhd1111 implements Action, Runnable
{
    /**
     * Shared by every instance. execute sets it; a disabled instance or the cleaning routine clears
     * it; the loop polls it.
     */
    public static volatile boolean running;
    /** The loop started last: an older one still asleep stops when it wakes. */
    private static Thread thread;
    private boolean enabled;
    
    static {
        MultiME.classLoaded("taigame0dhd1111");
        taigame0dhd1111.running = false;
    }
    
    public taigame0dhd1111(final boolean enabled) {
        this.enabled = enabled;
    }
    
    public final void execute() {
        if (!this.enabled) {
            taigame0dhd1111.running = false;
            return;
        }
        if (taigame0dhd1111.running) {
            return;
        }
        taigame0dhd1111.running = true;
        (thread = new Thread(this)).start();
    }
    
    public final void run() {
        // Checked only after each send, so stopping during the sleep still lets one more send
        // through.
        while (taigame0dhd1111.running && taigame0dhd1111.thread == Thread.currentThread()) {
            try {
                Thread.sleep(500L);
            }
            catch (InterruptedException ex) {}
            GameService.sendAction((byte)13);
        }
    }
    
    public static void staticClinitSuperClone() {
        MultiME.classLoaded("taigame0dhd1111");
        taigame0dhd1111.running = false;
    }
    
    public static void staticSuperCleaningRoutine() {
        taigame0dhd1111.running = false;
    }
}
