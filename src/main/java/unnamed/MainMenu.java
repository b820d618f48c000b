package unnamed;

import java.util.Vector;

import multime.MultiME;

final class MainMenu implements Action {

    public final void execute() {
        Vector items = new Vector();
        // Config.altMenu chooses the first entry. In the default case it is built from the integer
        // 21 instead of an Action.
        if (!Config.active) {
            items.addElement(new ActionWidget(Strings.menuText[5], 21));
        } else {
            items.addElement(new ActionWidget(Strings.menuText[6], new Config(false)));
        }
        items.addElement(new ActionWidget(Strings.commonText[16], new FarmSettingsScreen()));
        MenuManager.getInstance().showMenu(items, 2);
    }

    static {
        MultiME.classLoaded("beh");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("beh");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
