package unnamed;

import java.util.Vector;

final class NpcMenuAction implements Action {

    static {
        multime.MultiME.classLoaded("qd");
    }

    public final void execute() {
        Vector menu = new Vector();
        wapviphack1.instance().setItems(menu);
        menu.addElement(new ActionWidget("NPC Captain America", new NpcRequestAction(2)));
        menu.addElement(new ActionWidget("NPC Ironman", new NpcRequestAction(5)));
        menu.addElement(new ActionWidget((!wapviphack1.autoHS ? "Bật " : "Tắt ") + " Auto Hồi Phục (2 lượng)", new AutoToggleAction(3)));
        menu.addElement(new ActionWidget("Khu ngoại ô", new MapAction(17)));
        menu.addElement(new ActionWidget("Về Farm", new TrollMenuAction(5)));
        menu.addElement(new ActionWidget("Chuyển map", new MapAction(-1)));
        menu.addElement(new ActionWidget("Khu NPC Event", new MapAction(0)));
        menu.addElement(new ActionWidget("Rương đồ", new ModeSwitchAction2(4)));
        MenuManager.getInstance().showMenu(menu, 2);
    }
    public static void staticClinitSuperClone() {
        multime.MultiME.classLoaded("qd");
    }
    public static void staticSuperCleaningRoutine() {

    }
}
