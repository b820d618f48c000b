package unnamed;

import java.util.Vector;

import main.GameMain;

import multime.MultiME;

final class bikenvnpro
    implements Action
{

	static{ MultiME.classLoaded("bikenvnpro"); }
	
    public final void execute()
    {
        switch(actionId)
        {
        case 2:
            GameMain.closeMenu();
            ActionSender.getInstance().requestNpc(3);
            break;

        case 1:
            GameMain.closeMenu();
            ActionSender.getInstance().requestNpc(1);
            break;

        case 3:
            GameMain.showMessage(" ID : ".concat(String.valueOf(main.GameMidlet.player.playerId)));
            break;

        case 4:
            Vector emotions = new Vector();
            emotions.addElement(new taigame0dcx("a1", "", new taigame0dcx1()));
            emotions.addElement(new taigame0dcx("a2", "", new taigame0dcx2()));
            emotions.addElement(new taigame0dcx("a3", "", new taigame0dcx3()));
            emotions.addElement(new taigame0dcx("a4", "", new taigame0dcx4()));
            emotions.addElement(new taigame0dcx("a5", "", new taigame0dcx5()));
            emotions.addElement(new taigame0dcx("a6", "", new taigame0dcx6()));
            emotions.addElement(new taigame0dcx("a7", "", new taigame0dcx7()));
            emotions.addElement(new taigame0dcx("a8", "", new taigame0dcx8()));
            emotions.addElement(new taigame0dcx("a9", "", new taigame0dcx9()));
            emotions.addElement(new taigame0dcx("a10", "", new taigame0dcx10()));
            emotions.addElement(new taigame0dcx("a11", "", new taigame0dcx11()));
            emotions.addElement(new taigame0dcx("a12", "", new ExtraAction()));
            FarmScreen.showMenu(emotions);
            break;

        default:
            Vector actions = new Vector();
            actions.addElement(new taigame0dcx("1", "", new taigame0dhd1()));
            actions.addElement(new taigame0dcx("2", "", new taigame0dhd2()));
            actions.addElement(new taigame0dcx("3", "", new taigame0dhd3()));
            actions.addElement(new taigame0dcx("4", "", new taigame0dhd4()));
            actions.addElement(new taigame0dcx("5", "", new taigame0dhd5()));
            actions.addElement(new taigame0dcx("6", "", new taigame0dhd6()));
            actions.addElement(new taigame0dcx("7", "", new taigame0dhd7()));
            actions.addElement(new taigame0dcx("8", "", new taigame0dhd8()));
            actions.addElement(new taigame0dcx("9", "", new taigame0dhd9()));
            actions.addElement(new taigame0dcx("10", "", new taigame0dhd10()));
            actions.addElement(new taigame0dcx("11", "", new taigame0dhd11()));
            actions.addElement(new taigame0dcx("12", "", new taigame0dhd12()));
            FarmScreen.showMenu(actions);
            break;
        }
    }

    public bikenvnpro(int actionId)
    {
        this.actionId = actionId;
    }

    private int actionId;

	public static void staticClinitSuperClone(){ MultiME.classLoaded("bikenvnpro"); }

	public static void staticSuperCleaningRoutine(){  }
}
