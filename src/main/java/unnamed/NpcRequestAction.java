/*
 * Handles the NPC entries of the menu. Id 1 builds a submenu of three NPC entries plus a mode
 * entry, ids 2 to 5 each request one fixed NPC id, and any other id sends the generic request 10.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

final class NpcRequestAction implements Action {

    private int actionId;

    static {
        MultiME.classLoaded("qq");
    }

    public NpcRequestAction(int type) {
        actionId = type;
    }

    public final void execute() {
        // Ids 1 to 5 have their own case; any other value, such as 0, goes to the default branch.
        switch (actionId) {
            case 1: // Menu npc
            {
                Vector items = new Vector();
                items.addElement(new ActionWidget("NPC Lái buôn", new NpcRequestAction(3)));
                items.addElement(new ActionWidget("NPC Captain America", new NpcRequestAction(2)));
				items.addElement(new ActionWidget("NPC Ironman", new NpcRequestAction(5)));
                items.addElement(new ActionWidget(Strings.modeLabel, new ModeSwitchAction2(4)));
                // The submenu opens with menu number 1, and picking an entry runs a new
                // NpcRequestAction with that entry's id.
                MenuManager.getInstance().showMenu(items, 1);
                return;
            }
            case 2: // send captain
                ActionSender.getInstance().requestNpc(2000000010);
                return;
            case 3: // send laibuon
                ActionSender.getInstance().requestNpc(2000000585);
                return;
            case 4:
                ActionSender.getInstance().requestNpc(2000000024);
                return;
			case 5: // send ironman
                ActionSender.getInstance().requestNpc(2000000116);
                return;
            default:
                ActionSender.getInstance().sendRequest(10);
                return;
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("qq");
    }

    public static void staticSuperCleaningRoutine() {}
}
