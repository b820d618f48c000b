package unnamed;

/**
 * Sells one inventory item: all of its amount, through the farm's sell request (SellAction).
 */
public final class ItemAction implements Action {
    private final Event event;

    public ItemAction(Event event) {
        this.event = event;
    }

    public final void execute() {
        new SellAction(this.event.typeId, this.event.amount, 0).execute();
    }
}
