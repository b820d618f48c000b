package unnamed;

import main.MenuScreen;

/**
 * "Speed vs Light": each pick flips fast. While it is on, the game canvas runs its loop with a
 * 1 ms pause between frames instead of 50 ms.
 */
public final class SpeedVsLightAction implements Action {
    public static boolean fast = false;

    public final void execute() {
        fast = !fast;
        MenuScreen.showMessage(fast ? "Đã bật Speed" : "Đã tắt Speed");
    }
}
