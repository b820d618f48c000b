/*
 * Stateless action that calls openStorage on the FarmScreen singleton each time it runs, so one
 * instance can be reused.
 */
package unnamed;

import multime.MultiME;

final class OpenStorageAction implements Action {

    static {
        MultiME.classLoaded("bas");
    }

    public final void execute() {
        FarmScreen.getInstance().openStorage();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bas");
    }

    public static void staticSuperCleaningRoutine() {}
}
