/*
 * Holds a Popup given at construction and passes it to the static Popup.reset whenever this action
 * runs; only the constructor sets it.
 */
package unnamed;

import multime.MultiME;

final class PopupResetAction implements Action
{
    private Popup target;

    static {
        MultiME.classLoaded("xr");
    }
    
    PopupResetAction(final Popup target) {
        this.target = target;
    }
    
    public final void execute() {
        Popup.reset(this.target);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("xr");
    }

    public static void staticSuperCleaningRoutine() {}
}
