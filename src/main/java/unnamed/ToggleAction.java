package unnamed;

import multime.MultiME;

public final class ToggleAction implements Action {

    /**
     * Selects which branch execute() runs. It is public, so callers can change it after construction.
     */
    public int i;

    public ToggleAction(int i) {
        this.i = i;
    }

    /**
     * Cases 2, 3 and 5 to 9 flip a flag on every call. Case 1 only ever sets its flag to true, and
     * case 4 delegates to TimerAction. Any other value does nothing.
     */
    public final void execute() {
        switch (i) {
            case 1:
                Settings.nhanQua = true;
                break;
            case 2:
                Settings.autoNemXu = !Settings.autoNemXu;
                break;
            case 3:
                Settings.autoNemLuong = !Settings.autoNemLuong;
                break;
            case 4:
                TimerAction.getInstance().setMode(4);
                break;
            case 5:
                Settings.autoBanh1 = !Settings.autoBanh1;
                break;
            case 6:
                Settings.autoBanh2 = !Settings.autoBanh2;
                break;
            case 7:
                Settings.autoBanh3 = !Settings.autoBanh3;
                break;
            case 8:
                Settings.autoXeng = !Settings.autoXeng;
                break;
            case 9:
                Settings.autoLuong = !Settings.autoLuong;
                break;
        }
    }

    static {
        MultiME.classLoaded("bej");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bej");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
