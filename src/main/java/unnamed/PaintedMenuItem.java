package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

final class PaintedMenuItem extends ActionWidget {

    static {
        MultiME.classLoaded("qw");
    }

    PaintedMenuItem(String text, Action action) {
        super(text, action);
    }

    public final void paint(Graphics g, int x, int y) {
        FarmScreen.vpIcon.drawFrame(1, x, y, 0, Graphics.HCENTER | Graphics.VCENTER, g);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("qw");
    }

    public static void staticSuperCleaningRoutine() {}
}
