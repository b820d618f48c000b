package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

final class TileItem extends ActionWidget
{
    private final int index;

    static {
        MultiME.classLoaded("xj");
    }
    
    TileItem(final String s, final int n, final int index) {
        super(s, n);
        this.index = index;
    }
    
    public final void paint(final Graphics graphics, final int n, final int n2) {
        MenuManager.iconSheet.drawRowAt(this.index / MenuManager.iconSheet.frameCount, this.index % MenuManager.iconSheet.frameCount, n, n2, 3, graphics);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("xj");
    }

    public static void staticSuperCleaningRoutine() {}
}
