/*
 * Sends a trade for the item ids of the first two offer buttons, but only when Controller accepts
 * the offers. After sending it closes the menu and clears screen state and menu mode.
 */
package unnamed;

import main.MenuScreen;
import multime.MultiME;

final class ConfirmTradeAction implements Action {

    private final Button[] offers;

    static {
        MultiME.classLoaded("vb");
    }

    ConfirmTradeAction(Controller controller, Button[] offers) {
        this.offers = offers;
    }

    public final void execute() {
        // Rejected offers send nothing and leave the menu open. Accepted offers must hold at least
        // two buttons, since indices 0 and 1 are read.
        if (Controller.validOffers(this.offers)) {
            ActionSender.getInstance().sendTrade(this.offers[0].getItemId(), this.offers[1].getItemId());
            MenuScreen.closeMenu();
            ScreenState.clear();
            MenuScreen.mode = null;
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("vb");
    }

    public static void staticSuperCleaningRoutine() {}
}
