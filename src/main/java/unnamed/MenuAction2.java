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
                main.menuScreen.closeMenu();
                ActionSender.getInstance().requestTopList(1);
                return;
            }
            case 2 : {
                main.menuScreen.closeMenu();
                ActionSender.getInstance().requestTopList(3);
                return;
            }
            case 3 :{
                main.menuScreen.showMessage(" ID : " + Controller.player.id);
                return;
            }
            case 4 : {
								menu = new Vector();
								menu.addElement(new ActionEntry("a1", "", new EmoteCommand1()));
								menu.addElement(new ActionEntry("a2", "", new EmoteCommand2()));
								menu.addElement(new ActionEntry("a3", "", new EmoteCommand3()));
								menu.addElement(new ActionEntry("a4", "", new EmoteCommand4()));
								menu.addElement(new ActionEntry("a5", "", new EmoteCommand5()));
								menu.addElement(new ActionEntry("a6", "", new EmoteCommand6()));
								menu.addElement(new ActionEntry("a7", "", new EmoteCommand7()));
								menu.addElement(new ActionEntry("a8", "", new EmoteCommand8()));
								menu.addElement(new ActionEntry("a9", "", new EmoteCommand9()));
								menu.addElement(new ActionEntry("a10", "", new EmoteCommand10()));
								menu.addElement(new ActionEntry("a11", "", new EmoteCommand11()));
                                menu.addElement(new ActionEntry("a12", "", new EmoteCommand12()));
								FarmScreen.showMenu(menu);
                return;
            }
            default : {
								menu = new Vector();
								menu.addElement(new ActionEntry("1", "", new ActionCommand1()));
                                menu.addElement(new ActionEntry("2", "", new ActionCommand2()));
								menu.addElement(new ActionEntry("3", "", new ActionToggleCommand()));
								menu.addElement(new ActionEntry("4", "", new SkillToggleCommand()));
								menu.addElement(new ActionEntry("5", "", new TradeToggleCommand()));
								menu.addElement(new ActionEntry("6", "", new GiftToggleCommand()));
                                menu.addElement(new ActionEntry("7", "", new ChatToggleCommand()));
                                menu.addElement(new ActionEntry("8", "", new BattleToggleCommand()));
								menu.addElement(new ActionEntry("9", "", new MiningToggleCommand()));
								menu.addElement(new ActionEntry("10", "", new ActionCommand10()));
								menu.addElement(new ActionEntry("11", "", new ActionCommand11()));
                                menu.addElement(new ActionEntry("12", "", new ActionCommand12()));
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
