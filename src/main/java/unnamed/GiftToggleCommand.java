/*
 * Builds a menu titled by the second auto label with one entry chosen from GiftLoop.running: on
 * when stopped and off when running. Each entry wraps a new GiftLoop that starts or stops the
 * loop, and the shared close item follows it.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

final class GiftToggleCommand implements Action {

    static {
        MultiME.classLoaded("bgj");
    }

    public void execute() {
        Vector vector = new Vector();
        if (!GiftLoop.running)
            vector.addElement(new ActionWidget("Bật", new GiftLoop(true)));
        else
            vector.addElement(new ActionWidget("Tắt", new GiftLoop(false)));
        vector.addElement(main.GameMain.closeItem);
        main.GameMain.showMenu(LabelStrings.autoLabels[1], vector);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bgj");
    }

    public static void staticSuperCleaningRoutine() {}
}
