/*
 * Builds a menu titled by the second auto label with one entry chosen from MiningLoop.running: on
 * when stopped and off when running. Each entry wraps a new MiningLoop that starts or stops the
 * loop, and the shared close item follows it.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

final class MiningToggleCommand implements Action {

    static {
        MultiME.classLoaded("bgp");
    }

    public void execute() {
        Vector vector = new Vector();
        if (!MiningLoop.running) {
            vector.addElement(new ActionWidget("Bật", new MiningLoop(true)));
        } else
            vector.addElement(new ActionWidget("Tắt", new MiningLoop(false)));
        vector.addElement(main.GameMain.closeItem);
        main.GameMain.showMenu(LabelStrings.autoLabels[1], vector);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bgp");
    }

    public static void staticSuperCleaningRoutine() {}
}
