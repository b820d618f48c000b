/*
 * Menu entry that runs an Action and draws itself as one fixed frame of the shared MenuManager
 * icon sheet, centred on the point paint receives.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

final class FrameItem extends ActionWidget
{
    private final int frame;

    static {
        MultiME.classLoaded("xn");
    }
    
    FrameItem(final String label, final Action action, final int frame) {
        super(label, action);
        this.frame = frame;
    }
    
    public final void paint(final Graphics graphics, final int x, final int y) {
        MenuManager.iconSheet.drawFrame(this.frame, x, y, 0, Graphics.HCENTER | Graphics.VCENTER, graphics);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("xn");
    }

    public static void staticSuperCleaningRoutine() {}
}
