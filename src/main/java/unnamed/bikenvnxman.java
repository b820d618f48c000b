package unnamed;

import java.util.Vector;

import multime.MultiME;

final class bikenvnxman
    implements Action {

		static{ MultiME.classLoaded("bikenvnxman"); }

    public final void execute() {
        switch (actionId) {
        case 1:
            Vector v = new Vector();
            v.addElement(new ActionWidget("Nh\u1eadp Code Troll",
                                      new taigame0dcode(0)));
            v.addElement(new ActionWidget("Chuy\u1ec3n Khu ID",
                                      new taigame0dkeymap(0)));
            v.addElement(new ActionWidget(Strings.menuTexts[0][3],
                                      new SessionConnectAction("Auto Troll", Strings.menuTexts[0][4])));
            MenuManager.getInstance().showMenu(v, 1);
            break;
        case 2:
        	ActionSender.getInstance().requestNpc(2000000010);
            break;
        case 3:
        	ActionSender.getInstance().requestNpc(2000000585);
            break;
        case 4:
        	ActionSender.getInstance().requestNpc(2000000024);
            break;
        default:
            ActionSender.getInstance().sendRequest(10);
            break;
        }
    }

    public bikenvnxman(int actionId) {
        this.actionId = actionId;
    }

    private int actionId;

	public static void staticClinitSuperClone(){ MultiME.classLoaded("bikenvnxman"); }

	public static void staticSuperCleaningRoutine(){  }
}
