package unnamed;

/**
 * A menu entry for one inventory item ("name(count)"); it keeps the item it stands for.
 */
public final class ItemChoice extends ActionWidget {
    public final Event event;

    public ItemChoice(String label, ItemAction action, Event event) {
        super(label, action);
        this.event = event;
    }
}
