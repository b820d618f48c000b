/*
 * Menu entry whose picture is the icon of the ItemData it holds, drawn through UnitUtil centred on
 * the given point; the label and parameter go to the ActionWidget constructor along with the fixed
 * value 18.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

final class IconItem extends ActionWidget
{
    private final ItemData sprite;

    static {
        MultiME.classLoaded("xk");
    }
    
    IconItem(final String label, final int param, final ItemData sprite) {
        super(label, 18, param);
        this.sprite = sprite;
    }
    
    public final void paint(final Graphics graphics, final int x, final int y) {
        UnitUtil.drawIcon(graphics, this.sprite.iconId, x, y, Graphics.HCENTER | Graphics.VCENTER);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("xk");
    }

    public static void staticSuperCleaningRoutine() {}
}
