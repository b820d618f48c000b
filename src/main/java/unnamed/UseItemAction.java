/*
 * Sends a use request through Network for the global player's unit, the stored slot and a third
 * argument of 1, then reopens the menu.
 */
package unnamed;

import main.MenuScreen;
import multime.MultiME;

final class UseItemAction implements Action {

    private final int slot;

    static {
        MultiME.classLoaded("vh");
    }

    UseItemAction(int slot) {
        this.slot = slot;
    }

    public final void execute() {
        Player player = main.GameMidlet.player;
        Network.getInstance().sendUse(player.unit.getId(), this.slot, 1);
        MenuScreen.reopenMenu();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("vh");
    }

    public static void staticSuperCleaningRoutine() {}
}
