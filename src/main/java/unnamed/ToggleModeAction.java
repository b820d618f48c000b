package unnamed;

import main.GameCanvas;
import multime.MultiME;

final class ToggleModeAction implements Action {

    private final byte mode;

    static {
        MultiME.classLoaded("qv");
    }

    ToggleModeAction(byte mode) {
        this.mode = mode;
    }

    public final void execute() {
        if (mode == 0)
            ActionSender.getInstance().enableMode(1);
        else
            ActionSender.getInstance().disableMode(1);

        GameCanvas.refresh();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("qv");
    }

    public static void staticSuperCleaningRoutine() {}
}
