/*
 * An ActionWidget menu entry that draws an icon instead of its text. paint passes the stored icon
 * id to UnitUtil.drawIcon, centred both ways on the given point.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

final class IconMenuItem extends ActionWidget {
   private final short iconId;

   static {
      MultiME.classLoaded("vn");
   }

   IconMenuItem(String label, Action action, short iconId) {
      super(label, action);
      this.iconId = iconId;
   }

   public final void paint(Graphics graphics, int x, int y) {
      UnitUtil.drawIcon(graphics, this.iconId, x, y, Graphics.HCENTER | Graphics.VCENTER);
   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("vn");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
