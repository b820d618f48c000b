/*
 * Keeps one unit and, when executed, passes only its id to Controller.selectItem.
 */
package unnamed;

import multime.MultiME;

final class ItemSelectAction implements Action {

    private final Unit item;

    static {
        MultiME.classLoaded("uz");
    }

    ItemSelectAction(Controller controller, Unit item) {
        this.item = item;
    }

    public final void execute() {
        Controller.selectItem(item.id);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("uz");
    }

    public static void staticSuperCleaningRoutine() {}
}
