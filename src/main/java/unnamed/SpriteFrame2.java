package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

public final class SpriteFrame2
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
    
    public final void draw(final Graphics graphics, final int n, final int n2, final int n3) {
        graphics.drawRegion(UnitUtil.getSheet((int)this.imageIndex).image, this.srcX * Settings2.scale, this.srcY * Settings2.scale, this.width * Settings2.scale, this.height * Settings2.scale, 0, n, n2, n3);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("xt");
    }

    public static void staticSuperCleaningRoutine() {}
}
