/*
 * Builds a menu titled by the second auto label with one entry chosen from TradeLoop.running: on
 * when stopped and off when running. Each entry wraps a new TradeLoop that starts or stops the
 * loop, and the shared close item follows it.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

final class TradeToggleCommand implements Action {

    static {
        MultiME.classLoaded("bgh");
    }

    public void execute() {
        Vector vector = new Vector();
        if (!TradeLoop.running)
            vector.addElement(new ActionWidget("Bật", new TradeLoop(true)));
        else
            vector.addElement(new ActionWidget("Tắt", new TradeLoop(false)));
        vector.addElement(main.GameMain.closeItem);
        main.GameMain.showMenu(LabelStrings.autoLabels[1], vector);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bgh");
    }

    public static void staticSuperCleaningRoutine() {}
}
