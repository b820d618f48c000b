/*
 * Scans FarmScreen storage for the first event with type id 120 and passes it, with the owner
 * screen and source list, to FarmScreen.useBridge. If none is found, including when storage is
 * empty, it shows the no-harvest message and calls the farm screen's menu selection with 8 and -1.
 */
package unnamed;

import main.MenuScreen;
import multime.MultiME;

final class EquipAction implements Action {

    private FarmScreen owner;
    private final UnitList source;

    static {
        MultiME.classLoaded("vl");
    }

    EquipAction(FarmScreen owner, UnitList source) {
        this.owner = owner;
        this.source = source;
    }

    public final void execute() {
        boolean found = false;
        for (int i = 0; i < FarmScreen.storage.size(); ++i) {
            Event event = (Event) FarmScreen.storage.elementAt(i);
            // The item type is looked up for every event, but only the matching event's frame is
            // passed on.
            SpriteFrame frame = FarmScreen.findItemType(event.typeId);
            if (event.typeId == 120) {
                FarmScreen.useBridge(this.owner, frame, event.typeId, this.source);
                found = true;
                // Stops at the first match, so later events of type 120 are left alone.
                break;
            }
        }

        if (!found) {
            MenuScreen.showMessage(Strings.msgNoHarvest);
            FarmScreen.getInstance().onMenuSelect(8, -1);
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("vl");
    }

    public static void staticSuperCleaningRoutine() {}
}
