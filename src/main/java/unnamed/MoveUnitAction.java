/*
 * Sends one request for a unit, picked by mode, and then closes the menu.
 */
package unnamed;

import main.MenuScreen;
import multime.MultiME;

final class MoveUnitAction implements Action {

    private final int mode;
    private final int amount;
    private final UnitRef unit;

    static {
        MultiME.classLoaded("vd");
    }

    MoveUnitAction(int mode, int amount, UnitRef unit) {
        this.mode = mode;
        this.amount = amount;
        this.unit = unit;
    }

    public final void execute() {
        // Mode 2 calls sendMove with first argument 1 and mode 3 with 0, both carrying amount. Any
        // other mode goes to sendMode cast to a byte, and amount is not sent.
        if (this.mode == 2) {
            ActionSender.getInstance().sendMove(1, this.amount, this.unit.unitId);
        } else if (this.mode == 3) {
            ActionSender.getInstance().sendMove(0, this.amount, this.unit.unitId);
        } else {
            ActionSender.getInstance().sendMode(this.unit.unitId, (byte) this.mode);
        }
        // Runs after every branch, so the menu closes whatever the mode.
        MenuScreen.closeMenu();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("vd");
    }

    public static void staticSuperCleaningRoutine() {}
}
