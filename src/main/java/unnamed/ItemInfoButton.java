/*
 * Paints its unit centred in a Display cell. When clicked while its kind equals Display's selected
 * index, it selects that unit in Controller and rewrites the Display text with the unit's
 * description, position, details and the info panel title.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.MenuScreen;
import multime.MultiME;

final class ItemInfoButton extends ActionWidget {

    private final Unit item;
    private final byte kind;

    static {
        MultiME.classLoaded("va");
    }

    ItemInfoButton(Controller controller, String label, Action action, Unit item, byte kind) {
        super(label, action);
        this.item = item;
        this.kind = kind;
    }

    public final void paint(Graphics graphics, int x, int y) {
        // Half the cell size on each axis, with HCENTER and VCENTER anchors, puts the unit at the
        // cell's centre.
        this.item.draw(graphics, x + Display.cellSize / 2, y + Display.cellSize / 2, Graphics.HCENTER | Graphics.VCENTER);
    }

    public final void onClick() {
        // A click does nothing when kind differs from the selected index.
        if (this.kind == Display.selectedIndex) {
            Controller.selectUnit(this.item);
            // Clearing first makes the four lines below replace the earlier text rather than add
            // to it.
            Display.clear();
            Display.addLine("" + UnitUtil.describe(this.item));
            Display.addLine(Strings.labelPosition + MenuScreen.formatPrice(this.item.position[0], this.item.position[1], false));
            Display.addLine(Strings.labelDetails + UnitUtil.details(this.item));
            Display.addLine(Strings.labels[0] + Controller.infoPanel.title);
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("va");
    }

    public static void staticSuperCleaningRoutine() {}
}
