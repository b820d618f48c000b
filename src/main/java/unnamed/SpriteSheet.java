/*
 * Treats one image as a vertical strip of equal frames and draws single frames with
 * Graphics.drawRegion. Every draw method except drawFrameAt checks the index against frameCount
 * and draws nothing when it is out of range.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import multime.MultiME;

public final class SpriteSheet {
    public Image image;
    public int frameWidth;
    public int frameHeight;
    public int frameCount;

    static {
        MultiME.classLoaded("vg");
    }

    public SpriteSheet(Image image, int frameWidth, int frameHeight) {
        this.image = image;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        // Integer division drops a partial last frame: a 100-high image with 24-high frames gives
        // 4 frames. A frameHeight of zero throws ArithmeticException.
        this.frameCount = image.getHeight() / frameHeight;
    }

    public static SpriteSheet create(String path, int frameWidth, int frameHeight) {
        return new SpriteSheet(PackedResources.loadImage(path), frameWidth, frameHeight);
    }

    public final void drawFrame(int frame, int x, int y, int transform, int anchor, Graphics graphics) {
        // Frame n starts at n * frameHeight in the image, so frame 2 of 24-high frames starts at
        // 48.
        if (frame >= 0 && frame < this.frameCount) {
            graphics.drawRegion(this.image, 0, frame * this.frameHeight, this.frameWidth, this.frameHeight, transform, x, y, anchor);
        }
    }

    public final void drawFrameAt(int frame, int x, int y, int transform, Graphics graphics) {
        // Has no bounds check and uses anchor 0. A frame beyond the image makes drawRegion throw
        // IllegalArgumentException.
        graphics.drawRegion(this.image, 0, frame * this.frameHeight, this.frameWidth, this.frameHeight, transform, x, y, 0);
    }

    public final void drawRow(int column, int row, int x, int y, Graphics graphics) {
        // Column sets the source x as column * frameWidth but is checked against frameCount, the
        // vertical frame count. Row is not checked.
        if (column >= 0 && column < this.frameCount) {
            graphics.drawRegion(this.image, column * this.frameWidth, row * this.frameHeight, this.frameWidth, this.frameHeight, 0, x, y, 0);
        }
    }

    public final void drawRowAt(int column, int row, int x, int y, int anchor, Graphics graphics) {
        // Same as drawRow, but with the caller's anchor instead of 0.
        if (column >= 0 && column < this.frameCount) {
            graphics.drawRegion(this.image, column * this.frameWidth, row * this.frameHeight, this.frameWidth, this.frameHeight, 0, x, y, anchor);
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("vg");
    }

    public static void staticSuperCleaningRoutine() {}
}
