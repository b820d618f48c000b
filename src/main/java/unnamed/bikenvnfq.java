package unnamed;

import java.util.Vector;

import multime.MultiME;

final class bikenvnfq implements Action
{
    @Override
    public final void execute() {
        final Vector<ActionWidget> menuItems = new Vector<ActionWidget>();
        wapviphack1.instance().setItems(menuItems);
        menuItems.addElement(new ActionWidget("NPC Captain America", new bikenxman(2)));
        menuItems.addElement(new ActionWidget("NPC Ironman", new bikenxman(5)));
        menuItems.addElement(new ActionWidget((!wapviphack1.autoHS ? "B\u1eadt " : "T\u1eaft ") + " Auto H\u1ed3i Ph\u1ee5c (2 l\u01b0\u1ee3ng)", new AutoToggleAction(3)));
        menuItems.addElement(new ActionWidget("Khu ngo\u1ea1i \u00f4", new MapAction(17)));
        menuItems.addElement(new ActionWidget("V\u1ec1 Farm", new bikenvnxman(5)));
        menuItems.addElement(new ActionWidget("Chuy\u1ec3n map", new MapAction(-1)));
        menuItems.addElement(new ActionWidget("Khu NPC Event", new MapAction(0)));
        menuItems.addElement(new ActionWidget("R\u01b0\u01a1ng \u0111\u1ed3", new ModeSwitchAction2(4)));
        MenuManager.getInstance().showMenu(menuItems, 2);
    }

    static {
        MultiME.classLoaded("bikenvnfq");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bikenvnfq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
