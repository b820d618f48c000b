package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

public abstract class DrawableWidget {

    public int offsetX;
    public int offsetY;
    public static int defaultLayer;
    public byte alignment = 0;
    public short delay = 0;

    static {
        MultiME.classLoaded("bgx");
        // Read once here, so later changes to Layout.layer are not seen until
        // staticClinitSuperClone reads it again.
        defaultLayer = Layout.layer;
    }

    public void update() {}

    public void paint(Graphics graphics) {}

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bgx");
        defaultLayer = Layout.layer;
    }

    public static void staticSuperCleaningRoutine() {
        defaultLayer = 0;
    }
}
