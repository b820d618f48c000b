/*
 * Menu item built with 2 as its second ActionWidget argument that draws the shared
 * FarmScreen.coinImage in place of the inherited painting, so every instance looks the same.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

final class ImageMenuItem extends ActionWidget {

    static {
        MultiME.classLoaded("bbh");
    }

    ImageMenuItem(String label) {
        super(label, 2);
    }

    public final void paint(Graphics graphics, int x, int y) {
        // The image is centred on the given point.
        graphics.drawImage(FarmScreen.coinImage, x, y, Graphics.HCENTER | Graphics.VCENTER);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bbh");
    }

    public static void staticSuperCleaningRoutine() {}
}
