package unnamed;

import java.util.Vector;

final class MenuAction2 implements Action {
    private int menuId;

    static {
        multime.MultiME.classLoaded("qk");
    }

    public MenuAction2(final int menuId) {
        this.menuId = menuId;
    }
    public final void execute() {
        Vector menu = null;
        switch (this.menuId) {

            case 1 : {
                main.MenuScreen.closeMenu();
                ActionSender.getInstance().requestNpc(1);
                return;
            }
            case 2 : {
                main.MenuScreen.closeMenu();
                ActionSender.getInstance().requestNpc(3);
                return;
            }
            case 3 :{
                main.MenuScreen.showMessage(" ID : " + main.GameMidlet.player.playerId);
                return;
            }
            case 4 : {
								menu = new Vector();
								menu.addElement(new taigame0dcx("a1", "", new taigame0dcx1()));
								menu.addElement(new taigame0dcx("a2", "", new taigame0dcx2()));
								menu.addElement(new taigame0dcx("a3", "", new taigame0dcx3()));
								menu.addElement(new taigame0dcx("a4", "", new taigame0dcx4()));
								menu.addElement(new taigame0dcx("a5", "", new taigame0dcx5()));
								menu.addElement(new taigame0dcx("a6", "", new taigame0dcx6()));
								menu.addElement(new taigame0dcx("a7", "", new taigame0dcx7()));
								menu.addElement(new taigame0dcx("a8", "", new taigame0dcx8()));
								menu.addElement(new taigame0dcx("a9", "", new taigame0dcx9()));
								menu.addElement(new taigame0dcx("a10", "", new taigame0dcx10()));
								menu.addElement(new taigame0dcx("a11", "", new taigame0dcx11()));
                                menu.addElement(new taigame0dcx("a12", "", new ExtraAction()));
								FarmScreen.showMenu(menu);
                return;
            }
            default : {
								menu = new Vector();
								menu.addElement(new taigame0dcx("1", "", new taigame0dhd1()));
                                menu.addElement(new taigame0dcx("2", "", new taigame0dhd2()));
								menu.addElement(new taigame0dcx("3", "", new ActionToggleCommand()));
								menu.addElement(new taigame0dcx("4", "", new SkillToggleCommand()));
								menu.addElement(new taigame0dcx("5", "", new TradeToggleCommand()));
								menu.addElement(new taigame0dcx("6", "", new GiftToggleCommand()));
                                menu.addElement(new taigame0dcx("7", "", new ChatToggleCommand()));
                                menu.addElement(new taigame0dcx("8", "", new BattleToggleCommand()));
								menu.addElement(new taigame0dcx("9", "", new MiningToggleCommand()));
								menu.addElement(new taigame0dcx("10", "", new taigame0dhd10()));
								menu.addElement(new taigame0dcx("11", "", new taigame0dhd11()));
                                menu.addElement(new taigame0dcx("12", "", new taigame0dhd12()));
								FarmScreen.showMenu(menu);
                return;
							}
        }
    }

    public static void staticClinitSuperClone() {
        multime.MultiME.classLoaded("qk");
    }
    public static void staticSuperCleaningRoutine() {

    }
}
