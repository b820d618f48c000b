/*
 * Builds a menu titled by the second auto label with one entry chosen from BattleLoop.running: on
 * when stopped and off when running. Each entry wraps a new BattleLoop that starts or stops the
 * loop, and the shared close item follows it.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

final class BattleToggleCommand implements Action {

    static {
        MultiME.classLoaded("bgn");
    }

    public void execute() {
        Vector vector = new Vector();
        if (!BattleLoop.running)
            vector.addElement(new ActionWidget("Bật", new BattleLoop(true)));
        else
            vector.addElement(new ActionWidget("Tắt", new BattleLoop(false)));
        vector.addElement(main.GameMain.closeItem);
        main.GameMain.showMenu(LabelStrings.autoLabels[1], vector);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bgn");
    }

    public static void staticSuperCleaningRoutine() {}
}
