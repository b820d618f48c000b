/*
 * Builds a six-entry menu on each execute: every entry pairs a label with an action object, and
 * the vector goes in insertion order to the shared MenuManager instance with a second argument of
 * 2.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

final class GodOfWealthMenuAction implements Action
{
    static {
        MultiME.classLoaded("xe");
    }

    public final void execute() {
        final Vector v = new Vector();
        v.addElement(new ActionWidget("NPC Th\u1ea7n T\u00e0i", new SpeedSettingScreen(4)));
        v.addElement(new ActionWidget("Quay", new RollMenuAction((short) 0)));
        v.addElement(new ActionWidget("NPC L\u00e1i Bu\u00f4n", new SpeedSettingScreen(2)));
        v.addElement(new ActionWidget("V\u1ec1 Farm", new SpeedSettingScreen(0)));
        v.addElement(new ActionWidget("Khu NPC Th\u1ea7n T\u00e0i", new MapAction(0)));
        v.addElement(new ActionWidget(Strings.modeLabel, new ModeSwitchAction2(4)));
        MenuManager.getInstance().showMenu(v, 2);
    }

    /**
     * Sends the same class-loaded notification as the static block, but on every call rather than
     * once at class load.
     */
    public static void staticClinitSuperClone() {
        MultiME.classLoaded("xe");
    }

    public static void staticSuperCleaningRoutine() {}
}
