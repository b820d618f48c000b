package unnamed;

import java.util.Vector;

import main.GameMain;
import multime.MultiME;

final class bikenvn implements Action
{
    private int menuType;

    public bikenvn(final int menuType) {
        this.menuType = menuType;
    }

    @Override
    public final void execute() {
        Vector<ActionWidget> items = null;
        switch (this.menuType) {
            default: {
                GameMain.closeMenu();
                ActionSender.getInstance().requestNpc(2);
                return;
            }
            case 1: {
                items = new Vector<ActionWidget>();
                items.addElement(new ActionWidget("Chặn tin nhắn", new MessageBlockAction(0)));
                items.addElement(new ActionWidget("Auto ăn bánh mì", new AutoToggleAction(8)));
                items.addElement(new ActionWidget("Auto Đánh", new AutoToggleAction(9)));
                items.addElement(new ActionWidget("Auto click", new AutoClickAction()));
                items.addElement(new ActionWidget("Speed vs Light", new SpeedVsLightAction()));
                items.addElement(new ActionWidget("CDSHT", new bikenvn(3)));
                items.addElement(new ActionWidget("Top Ten", new bikenvn(4)));
                items.addElement(new ActionWidget("Xem Thông Tin", new bikenvnpro(3)));
                items.addElement(new ActionWidget("Auto Cảm Xúc", new bikenvnpro(4)));
                items.addElement(new ActionWidget("Auto Hành Động", new bikenvnpro(5)));
                items.addElement(new ActionWidget("Nhái chat", new taigame0dnhai(0)));
                MenuManager.getInstance().showMenu(items, 1);
                return;
            }
            case 2: {
                items = new Vector<ActionWidget>();
                items.addElement(new ActionWidget("Chăm sóc smart", new SmartCareAction()));
                items.addElement(new ActionWidget("Auto click", new AutoClickAction()));
                items.addElement(new ActionWidget("Speed vs Light", new SpeedVsLightAction()));
                items.addElement(new ActionWidget("Nhà kho", new OpenStorageAction()));
                items.addElement(new ActionWidget("Nhà bếp", new OpenScreenAction()));
                MenuManager.getInstance().showMenu(items, 2);
                return;
            }
            case 3: {
                items = new Vector<ActionWidget>();
                items.addElement(new ActionWidget("Hack xu ảo", new bikenvnhackxu(false)));
                items.addElement(new ActionWidget("Hack lượng ảo", new bikenvnhackluong(false)));
                items.addElement(new ActionWidget("Hack xèng ảo", new bikenvnhackxeng(false)));
                MenuManager.getInstance().showMenu(items, 1);
                return;
            }
            case 4: {
                items = new Vector<ActionWidget>();
                items.addElement(new ActionWidget("Top Câu Cá", new bikenvn(5)));
                items.addElement(new ActionWidget("Top Cao Thủ", new bikenvnpro(1)));
                items.addElement(new ActionWidget("Top Farm", new bikenvnpro(2)));
                MenuManager.getInstance().showMenu(items, 2);
                return;
            }
        }
    }

    static {
        MultiME.classLoaded("bikenvn");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bikenvn");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
