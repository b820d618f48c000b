package unnamed;

import multime.MultiME;

public final class ToggleAction implements Action {

    /**
     * Selects which branch execute() runs. It is public, so callers can change it after construction.
     */
    public int index;

    public ToggleAction(int index) {
        this.index = index;
    }

    /**
     * Cases 2, 3 and 5 to 9 flip a flag on every call. Case 1 only ever sets its flag to true, and
     * case 4 delegates to TimerAction. Any other value does nothing.
     */
    public final void execute() {
        switch (index) {
            case 1:
                wapviphack1.nhanQua = true;
                break;
            case 2:
                wapviphack1.autoNemXu = !wapviphack1.autoNemXu;
                break;
            case 3:
                wapviphack1.autoNemLuong = !wapviphack1.autoNemLuong;
                break;
            case 4:
                TimerAction.getInstance().setMode(4);
                break;
            case 5:
                wapviphack1.autoBanh1 = !wapviphack1.autoBanh1;
                break;
            case 6:
                wapviphack1.autoBanh2 = !wapviphack1.autoBanh2;
                break;
            case 7:
                wapviphack1.autoBanh3 = !wapviphack1.autoBanh3;
                break;
            case 8:
                wapviphack1.autoXeng = !wapviphack1.autoXeng;
                break;
            case 9:
                wapviphack1.autoLuong = !wapviphack1.autoLuong;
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
