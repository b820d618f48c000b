package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

/**
 * Only regionId is used for drawing.
 */
public final class SpriteFrame {

    public short spriteId;
    public short regionId;
    public boolean flipped;
    public byte anchor;
    public byte layer;
    public String label;
    public short offsetX;
    public short offsetY;  
    /** 1 = seeds and goods, 4 = animals (what StorageItemButton counts as out on the farm). */
    public byte category;

    static {
        MultiME.classLoaded("bav");
    }

    public final void draw(Graphics graphics, int x, int y) {
        Region region;
        // A region id of -1 means there is no region to draw.
        if ((region = Catalog.getRegion(regionId)).id != -1) {
            // The region is centred on the given point.
            graphics.drawRegion(region.image, 0, 0, region.width, region.height, 0, x, y, Graphics.HCENTER | Graphics.VCENTER);
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bav");
    }

    public static void staticSuperCleaningRoutine() {}
}
