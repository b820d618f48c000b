/*
 * Builds a menu titled by the second auto label with one entry chosen from ChatLoop.running: on
 * when stopped and off when running. Each entry wraps a new ChatLoop that starts or stops the
 * loop, and the shared close item follows it.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

final class ChatToggleCommand implements Action {

    static {
        MultiME.classLoaded("bgl");
    }

    public void execute() {
        Vector vector = new Vector();
        if (!ChatLoop.running)
            vector.addElement(new ActionWidget("Bật", new ChatLoop(true)));
        else
            vector.addElement(new ActionWidget("Tắt", new ChatLoop(false)));
        vector.addElement(main.GameMain.closeItem);
        main.GameMain.showMenu(LabelStrings.autoLabels[1], vector);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bgl");
    }

    public static void staticSuperCleaningRoutine() {}
}
