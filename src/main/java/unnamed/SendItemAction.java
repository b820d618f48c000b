/*
 * Holds one item id fixed when the action is built; executing it hands that id to ActionSender and
 * then has the Display panel refresh its contents.
 */
package unnamed;

import multime.MultiME;

final class SendItemAction implements Action {

    private final short itemId;

    static {
        MultiME.classLoaded("vf");
    }

    SendItemAction(short itemId) {
        this.itemId = itemId;
    }

    public final void execute() {
        // Sends the item with -1 as second argument, then refreshes the panel.
        ActionSender.getInstance().sendItem(this.itemId, -1);
        Display.getInstance().refresh();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("vf");
    }

    public static void staticSuperCleaningRoutine() {}
}
