package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

final class MapPointItem extends ActionWidget {

    private int slot;
    private int startTick;
    private Event entry;

    static {
        MultiME.classLoaded("qy");
    }

    public MapPointItem(String title, ItemAction handler, int slot, Event entry, int startPos) {
        super(title, handler);
		
        this.slot = slot;
        this.entry = entry;
        this.startTick = startPos;
    }

    public final void onClick() {
        if (Display.infoVisible && Display.selectedIndex - startTick == slot) {
			Display.clear();
			Display.addLine(Strings.nameLabel + entry.name);
			Display.addLine(Strings.amountLabel + entry.amount + (entry.kind == 0 ? Strings.typeZeroSuffix : Strings.typeOtherSuffix));
        }
    }

    public final void paint(Graphics g, int x, int y) {
        UnitUtil.drawIcon(g, entry.iconId, x + Display.cellSize / 2, y + Display.cellSize / 2, Graphics.HCENTER | Graphics.VCENTER);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("qy");
    }

    public static void staticSuperCleaningRoutine() {}
}
