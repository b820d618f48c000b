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
        case 2: // '\002'
            GameMain.closeMenu();
            ActionSender.getInstance().requestNpc(3);
            break;

        case 1: // '\001'
            GameMain.closeMenu();
            ActionSender.getInstance().requestNpc(1);
            break;

        case 3: // '\003'
            GameMain.showMessage(" ID : ".concat(String.valueOf(main.GameMidlet.player.playerId)));
            break;

        case 4: // '\004'
            Vector t = new Vector();
            t.addElement(new taigame0dcx("a1", "", new taigame0dcx1()));
            t.addElement(new taigame0dcx("a2", "", new taigame0dcx2()));
            t.addElement(new taigame0dcx("a3", "", new taigame0dcx3()));
            t.addElement(new taigame0dcx("a4", "", new taigame0dcx4()));
            t.addElement(new taigame0dcx("a5", "", new taigame0dcx5()));
            t.addElement(new taigame0dcx("a6", "", new taigame0dcx6()));
            t.addElement(new taigame0dcx("a7", "", new taigame0dcx7()));
            t.addElement(new taigame0dcx("a8", "", new taigame0dcx8()));
            t.addElement(new taigame0dcx("a9", "", new taigame0dcx9()));
            t.addElement(new taigame0dcx("a10", "", new taigame0dcx10()));
            t.addElement(new taigame0dcx("a11", "", new taigame0dcx11()));
            t.addElement(new taigame0dcx("a12", "", new ExtraAction()));
            FarmScreen.showMenu(t);
            break;

        default:
            Vector t2 = new Vector();
            t2.addElement(new taigame0dcx("1", "", new taigame0dhd1()));
            t2.addElement(new taigame0dcx("2", "", new taigame0dhd2()));
            t2.addElement(new taigame0dcx("3", "", new taigame0dhd3()));
            t2.addElement(new taigame0dcx("4", "", new taigame0dhd4()));
            t2.addElement(new taigame0dcx("5", "", new taigame0dhd5()));
            t2.addElement(new taigame0dcx("6", "", new taigame0dhd6()));
            t2.addElement(new taigame0dcx("7", "", new taigame0dhd7()));
            t2.addElement(new taigame0dcx("8", "", new taigame0dhd8()));
            t2.addElement(new taigame0dcx("9", "", new taigame0dhd9()));
            t2.addElement(new taigame0dcx("10", "", new taigame0dhd10()));
            t2.addElement(new taigame0dcx("11", "", new taigame0dhd11()));
            t2.addElement(new taigame0dcx("12", "", new taigame0dhd12()));
            FarmScreen.showMenu(t2);
            break;
        }
    }

    public bikenvnpro(int a)
    {
        actionId = a;
    }

    private int actionId;

	public static void staticClinitSuperClone(){ MultiME.classLoaded("bikenvnpro"); }

	public static void staticSuperCleaningRoutine(){  }
}
