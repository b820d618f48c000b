package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

final class FrameItem extends ActionWidget
{
    private final int frame;

    static {
        MultiME.classLoaded("xn");
    }
    
    FrameItem(final String s, final Action action, final int frame) {
        super(s, action);
        this.frame = frame;
    }
    
    public final void paint(final Graphics graphics, final int n, final int n2) {
        MenuManager.iconSheet.drawFrame(this.frame, n, n2, 0, 3, graphics);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("xn");
    }

    public static void staticSuperCleaningRoutine() {}
}
