package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

final class UnitInfoItem extends ActionWidget {

    private final int index;

    public UnitInfoItem(String label, Action action, int index) {
        super(label, action);
        this.index = index;
    }

    /**
     * Draws the catalog item centred in its cell. With a cellSize of 24 the point is offset by 12
     * on each axis, and the image is centred there.
     */
    public final void paint(Graphics graphics, int x, int y) {
        Catalog.units[index].draw(graphics, 7, x + Display.cellSize / 2, y + Display.cellSize / 2, Graphics.HCENTER | Graphics.VCENTER);
    }

    public final void onClick() {
        // Only the selected index rebuilds the info lines, and only while GameState is active. Old
        // lines are cleared first.
        if (index == Display.selectedIndex && Display.infoVisible) {
            Display.clear();
            Display.addLine(Catalog.units[index].name + "(" + Catalog.units[index].level + MoveCode.levelPrefix + ")");
            Display.addLine(MoveCode.costLabel + main.MenuScreen.formatPrice(Catalog.units[index].position[0], Catalog.units[index].position[1], false));
            Display.addLine(MoveCode.infoLabels[2] + ": " + Catalog.units[index].description);
            // The type line is added only for items that have a type.
            if (Catalog.units[index].hasType) {
                SpriteFrame itemType = FarmScreen.findItemType(Catalog.units[index].typeId);
                Display.addLine(MoveCode.typeLabel + ": " + itemType.label);
            }
            Display.addLine(MoveCode.timeLabel + ": " + main.MenuScreen.formatTime(Catalog.units[index].cooldown));
            Display.addLine(Controller.statusText());
        }
    }

    static {
        MultiME.classLoaded("bee");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bee");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
