/*
 * Button widget that passes 17 and a caller type to ActionWidget, and draws frame iconId of the
 * shared World.icons sheet in place of the inherited painting, centred one pixel right of and
 * below the given point.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

final class IconButton extends ActionWidget {

  private final int iconId;

  static {
    MultiME.classLoaded("bba");
  }

  IconButton(String label, int type, int iconId) {
    super(label, 17, type);
    this.iconId = iconId;
  }

    @Override
    public final void paint(Graphics graphics, int x, int y) {
        // The one-pixel offset is applied before centring.
        World.icons.drawFrame(iconId, x + 1, y + 1, 0, Graphics.HCENTER | Graphics.VCENTER, graphics);
    }

  public static void staticClinitSuperClone() {
    MultiME.classLoaded("bba");
  }

  public static void staticSuperCleaningRoutine() {}
}
