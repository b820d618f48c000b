package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

final class UnitInfoItem extends ActionWidget {

    private final int index;

    public UnitInfoItem(String label, Action action, int i) {
        super(label, action);
        index = i;
    }

    /**
     * Draws the catalog item centred in its cell. With a cellSize of 24 the point is offset by 12
     * on each axis, and anchor 3 centres the image there.
     */
    public final void paint(Graphics graphics, int i, int j) {
        Catalog.items[index].draw(graphics, 7, i + GameState.cellSize / 2, j + GameState.cellSize / 2, 3);
    }

    public final void onClick() {
        // Only the selected index rebuilds the info lines, and only while GameState is active. Old
        // lines are cleared first.
        if (index == GameState.selectedIndex && GameState.active) {
            GameState.clear();
            GameState.addLine(Catalog.items[index].name + "(" + Catalog.items[index].level + MoveCode.levelPrefix + ")");
            GameState.addLine(MoveCode.costLabel + main.MenuScreen.format(Catalog.items[index].position[0], Catalog.items[index].position[1], false));
            GameState.addLine(MoveCode.infoLabels[2] + ": " + Catalog.items[index].description);
            // The type line is added only for items that have a type.
            if (Catalog.items[index].hasType) {
                SpriteFrame itemType = HarvestState.findItemType(Catalog.items[index].typeId);
                GameState.addLine(MoveCode.typeLabel + ": " + itemType.label);
            }
            GameState.addLine(MoveCode.timeLabel + ": " + main.MenuScreen.formatTime(Catalog.items[index].cooldown));
            GameState.addLine(RefreshCode.build());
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
