/*
 * Builds a menu titled by the second auto label with one entry chosen from ActionLoop.running: on
 * when stopped and off when running. Each entry wraps a new ActionLoop that starts or stops the
 * loop, and the shared close item follows it.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

// off mặc định
final class ActionToggleCommand implements Action {

    static {
        MultiME.classLoaded("bgd");
    }

    public void execute() {
        Vector vector = new Vector();
        if (!ActionLoop.running)
            vector.addElement(new ActionWidget("Bật", new ActionLoop(true)));
        else
            vector.addElement(new ActionWidget("Tắt", new ActionLoop(false)));
        vector.addElement(main.GameMain.closeItem);
        main.GameMain.showMenu(LabelStrings.autoLabels[1], vector);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bgd");
    }

    public static void staticSuperCleaningRoutine() {}

}
