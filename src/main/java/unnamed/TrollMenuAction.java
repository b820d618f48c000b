package unnamed;

import java.util.Vector;

import multime.MultiME;

final class TrollMenuAction implements Action {

    private int actionId;

    static {
        MultiME.classLoaded("qo");
    }

    public TrollMenuAction(int type) {
        actionId = type;
    }

    public final void execute() {
        switch (actionId) {
            case 1: // Menu Troll
            {
                Vector items = new Vector();
				items.addElement(new ActionWidget("Nhập Code Troll", new taigame0dcode(0)));
                items.addElement(new ActionWidget("Chuyển Khu ID", new IdInputCommand(0)));
                items.addElement(new ActionWidget(Strings.menuTexts[0][3], new SessionConnectAction("Auto Troll", Strings.menuTexts[0][4])));
                MenuManager.getInstance().showMenu(items, 1);
                return;
            }
            case 2:
                ActionSender.getInstance().requestNpc(2000000010);
                return;
            case 3:
                ActionSender.getInstance().requestNpc(2000000585);
                return;
            case 4:
                ActionSender.getInstance().requestNpc(2000000024);
                return;
            default:
                ActionSender.getInstance().sendRequest(10);
                return;
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("qo");
    }

    public static void staticSuperCleaningRoutine() {}
}
