/*
 * Builds the on or off menu for the taigame0dhd99 loop: one entry chosen from its running flag,
 * then the shared close item, titled by autoMenuTexts[1].
 */
package unnamed;

import java.util.Vector;

import main.GameMain;

import multime.MultiME;

final class taigame0dhd9 implements Action {
    static {
        MultiME.classLoaded("taigame0dhd9");
    }

    public final void execute() {
        Vector items = new Vector();
        // Flag clear offers the start entry, flag set the stop entry.
        if (!taigame0dhd99.running) {
            items.addElement(new ActionWidget("B\u1eadt", new taigame0dhd99(true)));
        } else {
            items.addElement(new ActionWidget("T\u1eaft", new taigame0dhd99(false)));
        }

        items.addElement(GameMain.closeItem);
        GameMain.showMenu(taigame0dtxt.autoMenuTexts[1], items);
    }

    public static void staticSuperCleaningRoutine() {
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("taigame0dhd9");
    }
}
