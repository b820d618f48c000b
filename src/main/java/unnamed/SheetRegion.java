/*
 * A rectangle on one of the sprite sheets, stored in unscaled units, which draws itself at a given
 * point and anchor.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

public final class SheetRegion
{
    public short type;
    public short imageIndex;
    public short srcX;
    public short srcY;
    public short width;
    public short height;

    static {
        MultiME.classLoaded("xt");
    }
    
    public final void draw(final Graphics graphics, final int x, final int y, final int anchor) {
        // The source rectangle is multiplied by Layout.scale, so with scale 2 a region at srcX 10
        // and width 16 reads sheet pixels 20 to 51; no transform is applied.
        graphics.drawRegion(UnitUtil.getSheet(this.imageIndex).image, this.srcX * Layout.scale, this.srcY * Layout.scale, this.width * Layout.scale, this.height * Layout.scale, 0, x, y, anchor);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("xt");
    }

    public static void staticSuperCleaningRoutine() {}
}
