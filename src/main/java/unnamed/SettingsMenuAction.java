/*
 * Opens a two-entry menu labelled from row 0, entries 10 and 11, of Strings.menuTexts: the first
 * opens a ConfigScreen, and the second runs an AutoChatInputAction built with 1.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

final class SettingsMenuAction implements Action
{
    static {
        MultiME.classLoaded("xg");
    }

    public final void execute() {
        final Vector v = new Vector();
        v.addElement(new ActionWidget(Strings.menuTexts[0][10], new ConfigScreen()));
        v.addElement(new ActionWidget(Strings.menuTexts[0][11], new AutoChatInputAction((byte)1)));
        MenuManager.getInstance().showMenu(v, 2);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("xg");
    }

    public static void staticSuperCleaningRoutine() {}
}
