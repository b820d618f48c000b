/*
 * Closes the active dialog and hides the overlay, restores the active mode from the saved mode,
 * then refreshes the controller and the farm screen.
 */
package unnamed;

import main.MenuScreen;
import multime.MultiME;

final class ReturnToMainAction implements Action
{
    static {
        MultiME.classLoaded("xs");
    }

    public final void execute() {
        MenuScreen.dialogShown = false;
        MenuScreen.activeDialog = null;
        Overlay.visible = false;
        SettingsBase.getInstance().activeMode = SettingsBase.getInstance().savedMode;
        Controller.getInstance().refresh();
        FarmScreen.getInstance().refresh();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("xs");
    }

    public static void staticSuperCleaningRoutine() {}
}
