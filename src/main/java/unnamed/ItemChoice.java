package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A menu entry for one inventory item: its label ("name(count)") beside the item's icon.
 */
public final class ItemChoice extends ActionWidget {
    private final Event event;

    public ItemChoice(String label, ItemAction action, Event event) {
        super(label, action);
        this.event = event;
    }

    public final void paint(Graphics g, int x, int y) {
        UnitUtil.drawIcon(g, this.event.iconId, x - 12, y + 8, 3);
        super.paint(g, x, y);
    }
}
