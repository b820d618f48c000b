package unnamed;

import java.util.Vector;

import multime.MultiME;

final class bikenxman
    implements Action {

		static{ MultiME.classLoaded("bikenxman"); }

    public final void execute() {
        switch (actionId) {
        case 1:
            Vector v = new Vector();
            v.addElement(new ActionWidget("NPC L\u00e1i bu\u00f4n",
                                      new bikenxman(3)));
            v.addElement(new ActionWidget("NPC Captain America",
                                      new bikenxman(2)));
            v.addElement(new ActionWidget("NPC Ironman",
                                      new bikenxman(5)));
            v.addElement(new ActionWidget(Strings.modeLabel,
                                      new ModeSwitchAction2(4)));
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
        case 5:
            ActionSender.getInstance().requestNpc(2000000116);
            break;
        default:
            ActionSender.getInstance().sendRequest(10);
            break;
        }
    }

    public bikenxman(int actionId) {
        this.actionId = actionId;
    }

    private int actionId;

	public static void staticClinitSuperClone(){ MultiME.classLoaded("bikenxman"); }

	public static void staticSuperCleaningRoutine(){  }
}
