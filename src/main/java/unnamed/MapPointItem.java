package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

final class MapPointItem extends ActionWidget {

    private int slot;
    private int startTick;
    private ItemEntry entry;

    static {
        MultiME.classLoaded("qy");
    }

    public MapPointItem(String title, ItemAction handler, int slot, ItemEntry entry, int startPos) {
        super(title, handler);
		
        this.slot = slot;
        this.entry = entry;
        this.startTick = startPos;
    }

    public final void onClick() {
        if (GridView.showDetails && GridView.selectedIndex - startTick == slot) {
			GridView.clearInfo();
			GridView.addInfo(new StringBuffer(String.valueOf(Strings.nameLabel)).append(entry.name).toString());
			GridView.addInfo(new StringBuffer(String.valueOf(Strings.amountLabel)).append(entry.amount).append(entry.kind == 0 ? Strings.typeZeroSuffix : Strings.typeOtherSuffix).toString());
        }
    }

    public final void paint(Graphics g, int x, int y) {
        UnitUtil.drawIcon(g, entry.iconId, x + GridView.cellSize / 2, y + GridView.cellSize / 2, 3);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("qy");
    }

    public static void staticSuperCleaningRoutine() {}
}
