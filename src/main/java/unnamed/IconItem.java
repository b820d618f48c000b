package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

final class IconItem extends ActionWidget
{
    private final ItemData sprite;

    static {
        MultiME.classLoaded("xk");
    }
    
    IconItem(final String s, final int n, final ItemData sprite) {
        super(s, 18, n);
        this.sprite = sprite;
    }
    
    public final void paint(final Graphics graphics, final int n, final int n2) {
        UnitUtil.drawIcon(graphics, this.sprite.iconId, n, n2, 3);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("xk");
    }

    public static void staticSuperCleaningRoutine() {}
}
