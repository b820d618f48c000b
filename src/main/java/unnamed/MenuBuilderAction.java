package unnamed;

import java.util.Vector;

final class MenuBuilderAction implements Action {

    static {
        multime.MultiME.classLoaded("qb");
    }

    public MenuBuilderAction(final int option) {
        this.option = option;
    }

    public final void execute() {
        Vector menu = null;
        switch (this.option) {

            case 2 : {
                menu = new Vector();
                menu.addElement(new ActionWidget("Chăm sóc smart", new SmartCareAction()));
                menu.addElement(new ActionWidget("Auto click", new AutoClickAction()));
                menu.addElement(new ActionWidget("Speed vs Light", new SpeedVsLightAction()));
                menu.addElement(new ActionWidget("Nhà kho", new OpenStorageAction()));
                menu.addElement(new ActionWidget("Nhà bếp", new OpenScreenAction()));
                MenuManager.getInstance().showMenu(menu, 2);
                return;
            }
            case 1 : {
               
            	menu = new Vector();
                menu.addElement(new ActionWidget("Chặn tin nhắn" , new MessageBlockAction(0)));
                menu.addElement(new ActionWidget("Auto ăn bánh mì" , new AutoToggleAction(8)));
                menu.addElement(new ActionWidget("Auto Đánh" , new AutoToggleAction(9)));
                menu.addElement(new ActionWidget("Auto click", new AutoClickAction()));
                menu.addElement(new ActionWidget("Speed vs Light", new SpeedVsLightAction()));
                menu.addElement(new ActionWidget("CDSHT", new MenuBuilderAction(3)));
                menu.addElement(new ActionWidget("Top Ten", new MenuBuilderAction(4)));
                menu.addElement(new ActionWidget("Xem Thông Tin", new MenuAction2(3)));
                menu.addElement(new ActionWidget("Auto Cảm Xúc", new MenuAction2(4)));
                menu.addElement(new ActionWidget("Auto Hành Động", new MenuAction2(5)));
                menu.addElement(new ActionWidget("Nháy chat", new MenuCommand(0)));
                MenuManager.getInstance().showMenu(menu, 1);
                return;
            }
			case 3 : {
			
				menu = new Vector();
                menu.addElement(new ActionWidget("Hack xu ảo", new HackMainAccountAction(false)));
				menu.addElement(new ActionWidget("Hack lượng ảo", new HackAmountAction(false)));
                menu.addElement(new ActionWidget("Hack xèng ảo", new HackCoinAction(false)));
                MenuManager.getInstance().showMenu(menu, 1);
                return;
			}
			
			case 4 : {
				menu = new Vector();
                menu.addElement(new ActionWidget("Top Câu Cá", new MenuBuilderAction(5)));
                menu.addElement(new ActionWidget("Top Cao Thủ", new MenuAction2(1)));
                menu.addElement(new ActionWidget("Top Farm", new MenuAction2(2)));
                MenuManager.getInstance().showMenu(menu, 2);
                return;
			}
            default : {
                main.MenuScreen.closeMenu();
                ActionSender.getInstance().requestNpc(2);
                return;
            }
        }
    }
    private int option;
    public static void staticClinitSuperClone() {
        multime.MultiME.classLoaded("qb");
    }
    public static void staticSuperCleaningRoutine() {

    }
}
