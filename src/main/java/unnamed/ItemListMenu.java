package unnamed;

import java.util.Vector;

import multime.MultiME;

/**
 * Builds a menu of inventory events, one choice per event, each holding its own ItemAction.
 */
final class ItemListMenu implements Action {

    public final void execute() {
        Vector vector = new Vector();
        Vector eventList = FarmScreen.getInventory();
        int i;
        int len = eventList.size();
        for (i = 0; i < len; i++) {
            Event event = (Event) eventList.elementAt(i);
            // The label is the name followed by the count in brackets; a count of 3 gives
            // "name(3)".
            String label = event.name + "(" + event.amount + ")";
            vector.addElement(new ItemChoice(label, new ItemAction(event), event));
        }
        // An empty inventory shows an error dialog instead of an empty menu.
        if (vector.size() > 0) {
            FarmScreen.showMenu(vector);
        } else {
            DialogHelper.show(Strings.menuText[2], Strings.errorText[0], new ShopMenuAction());
        }
    }
    
    static {
        MultiME.classLoaded("bed");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bed");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
