package unnamed;

import multime.MultiME;

// Starts or stops a background loop that repeats the same emotion
final class taigame0dcx1111 implements Action, Runnable
{
    private boolean enabled;
    /**
     * Shared by every instance. run sets it; a disabled instance or the cleaning routine clears
     * it; the loop polls it.
     */
    public static boolean running;
    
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
        new Thread(this).start();
    }
    
    public final void run() {
        taigame0dcx1111.running = true;
        // Checked only after each send, so stopping during the 1.5 s sleep still lets one more
        // send through.
        while (taigame0dcx1111.running) {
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
