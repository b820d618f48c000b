/*
 * Button widget that keeps ActionWidget's label and action but draws frame imageId of
 * FarmScreen.vpIcon centred on the given point, with no offset.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

public final class ImageButton extends ActionWidget {

  private final int imageId;

  static {
    MultiME.classLoaded("bbd");
  }

  public ImageButton(String label, Action action, int imageId) {
    super(label, action);
    this.imageId = imageId;
  }

    @Override
    public final void paint(Graphics graphics, int x, int y) {
        FarmScreen.vpIcon.drawFrame(imageId, x, y, 0, Graphics.HCENTER | Graphics.VCENTER, graphics);
    }

  public static void staticClinitSuperClone() {
    MultiME.classLoaded("bbd");
  }

  public static void staticSuperCleaningRoutine() {}
}
