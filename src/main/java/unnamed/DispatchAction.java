package unnamed;

import multime.MultiME;

final class DispatchAction implements Action {

    private FarmScreen owner;
    private final PlotInfo payload;

    static {
        MultiME.classLoaded("qu");
    }

    DispatchAction(FarmScreen screen, PlotInfo plotInfo) {
        owner = screen;
        payload = plotInfo;
    }

    public final void execute() {
        FarmScreen.tapBridge(owner, payload);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("qu");
    }

    public static void staticSuperCleaningRoutine() {}
}
