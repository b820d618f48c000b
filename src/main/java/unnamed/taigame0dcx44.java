package unnamed;

import multime.MultiME;

// Starts or stops a background loop that repeats the same emotion
final class taigame0dcx44 implements Action, Runnable
{
    private boolean enabled;
    /**
     * Shared by every instance. run sets it; a disabled instance or the cleaning routine clears
     * it; the loop polls it.
     */
    public static boolean running;
    
    static {
        MultiME.classLoaded("taigame0dcx44");
        taigame0dcx44.running = false;
    }
    
    public taigame0dcx44(final boolean enabled) {
        this.enabled = enabled;
    }
    
    public final void execute() {
        if (!this.enabled) {
            taigame0dcx44.running = false;
            return;
        }
        if (taigame0dcx44.running) {
            return;
        }
        new Thread(this).start();
    }
    
    public final void run() {
        taigame0dcx44.running = true;
        // Checked only after each send, so stopping during the sleep still lets one more send
        // through.
        while (taigame0dcx44.running) {
            try {
                Thread.sleep(500L);
            }
            catch (InterruptedException ex) {}
            GameService.sendEmotion(8);
        }
    }
    
    public static void staticClinitSuperClone() {
        MultiME.classLoaded("taigame0dcx44");
        taigame0dcx44.running = false;
    }
    
    public static void staticSuperCleaningRoutine() {
        taigame0dcx44.running = false;
    }
}
