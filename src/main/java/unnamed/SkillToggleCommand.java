/*
 * Builds a menu titled by the second auto label with one entry chosen from SkillLoop.running: on
 * when stopped and off when running. Each entry wraps a new SkillLoop that starts or stops the
 * loop, and the shared close item follows it.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

final class SkillToggleCommand implements Action {

    static {
        MultiME.classLoaded("bgf");
    }

    public void execute() {
        Vector vector = new Vector();
        if (!SkillLoop.running)
            vector.addElement(new ActionWidget("Bật", new SkillLoop(true)));
        else
            vector.addElement(new ActionWidget("Tắt", new SkillLoop(false)));
        vector.addElement(main.GameMain.closeItem);
        main.GameMain.showMenu(LabelStrings.autoLabels[1], vector);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bgf");
    }

    public static void staticSuperCleaningRoutine() {}

}
