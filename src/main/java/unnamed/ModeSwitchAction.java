package unnamed;

import multime.MultiME;

final class ModeSwitchAction implements Action {

    private FarmScreen owner;

    static {
        MultiME.classLoaded("qt");
    }

    ModeSwitchAction(FarmScreen screen) {
        owner = screen;
    }

    public final void execute() {
        FarmScreen.moveBridge(owner, (byte) 1, FarmScreen.pendingSlot);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("qt");
    }

    public static void staticSuperCleaningRoutine() {}
}
