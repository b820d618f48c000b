/*
 * A stateless action whose execute only calls Controller.refresh.
 */
package unnamed;

import multime.MultiME;

final class RefreshAction implements Action {

    static {
        MultiME.classLoaded("vc");
    }

    public final void execute() {
        Controller.refresh();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("vc");
    }

    public static void staticSuperCleaningRoutine() {}
}
