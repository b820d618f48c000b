/*
 * Menu entry drawn as one cell of the shared icon sheet; its single index is split into a quotient
 * and a remainder by the sheet's frame count.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

final class TileItem extends ActionWidget
{
    private final int index;

    static {
        MultiME.classLoaded("xj");
    }
    
    TileItem(final String label, final int actionId, final int index) {
        super(label, actionId);
        this.index = index;
    }
    
    public final void paint(final Graphics graphics, final int x, final int y) {
        // With a frame count of 8, index 19 gives 2 and 3 as the first two arguments of drawRowAt.
        MenuManager.iconSheet.drawRowAt(this.index / MenuManager.iconSheet.frameCount, this.index % MenuManager.iconSheet.frameCount, x, y, Graphics.HCENTER | Graphics.VCENTER, graphics);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("xj");
    }

    public static void staticSuperCleaningRoutine() {}
}
