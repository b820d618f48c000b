/*
 * Button widget that keeps ActionWidget's label and action but draws through its sprite frame,
 * which centres its region on the given point or skips an unknown region.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

final class SpriteButton extends ActionWidget {

  private final SpriteFrame sprite;

  static {
    MultiME.classLoaded("bbc");
  }

  SpriteButton(String label, Action action, SpriteFrame frame) {
    super(label, action);
    sprite = frame;
  }

    @Override
    public final void paint(Graphics graphics, int x, int y) {
        sprite.draw(graphics, x, y);
    }

  public static void staticClinitSuperClone() {
    MultiME.classLoaded("bbc");
  }

  public static void staticSuperCleaningRoutine() {}
}
