package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import multime.MultiME;

/**
 * Menu item drawn as an image, which is loaded once in the constructor.
 */
final class PictureMenuItem extends ActionWidget {

    private final Image image;

    public PictureMenuItem(String imagePath, String label, Action action) {
        super(label, action);
        this.image = ImageCache.loadImage(imagePath);
    }

    public final void paint(Graphics graphics, int x, int y) {
        // Transform 0 leaves the image untransformed, and the image is
        // centred on (x, y).
        graphics.drawRegion(this.image, 0, 0, this.image.getWidth(), this.image.getHeight(), 0, x,
                y, Graphics.HCENTER | Graphics.VCENTER);
    }

    static {
        MultiME.classLoaded("bec");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bec");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
