package unnamed;

import java.util.Vector;

/**
 * The item picker of the spin wheel: a menu whose confirm entry uses the item of the slot and then
 * offers the done entry that closes it (BatchRunTask presses them in turn).
 */
public final class ItemPicker {
    private static ItemPicker instance;

    public static ItemPicker getInstance() {
        if (instance == null) {
            instance = new ItemPicker();
        }
        return instance;
    }

    /** Opens the picker for the item of slot in place of the menu shown. */
    public final void show(Object menu, final int slot) {
        Vector items = new Vector();
        items.addElement(new ActionWidget(Lang.confirmLabel, new Action() {
            public void execute() {
                ActionSender.getInstance().sendAction(slot, (byte) 2, 1);
                Vector done = new Vector();
                done.addElement(new ActionWidget(Lang.doneLabel, new Action() {
                    public void execute() {
                        main.MenuScreen.closeMenu();
                    }
                }));
                MenuManager.getInstance().showMenu(done, 0);
            }
        }));
        MenuManager.getInstance().showMenu(items, 0);
    }
}
