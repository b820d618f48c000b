/*
 * Shows a dialog with the shared confirm text, passing a new ReturnToMainAction as the dialog's
 * action.
 */
package unnamed;

import main.MenuScreen;
import multime.MultiME;

final class OpenShopAction implements Action
{
    static {
        MultiME.classLoaded("xp");
    }

    public final void execute() {
        MenuScreen.showDialog(Strings.confirmMessage, new ReturnToMainAction());
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("xp");
    }

    public static void staticSuperCleaningRoutine() {}
}
