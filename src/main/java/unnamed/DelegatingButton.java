/*
 * Button widget that keeps ActionWidget's label and action but replaces its drawing: paint hands
 * the position to the stored sprite frame, which centres its region there.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

final class DelegatingButton extends ActionWidget {

  private final SpriteFrame sprite;

  static {
    MultiME.classLoaded("bau");
  }

  DelegatingButton(String label, Action action, SpriteFrame frame) {
    super(label, action);
    sprite = frame;
  }

    @Override
    public final void paint(Graphics graphics, int x, int y) {
        sprite.draw(graphics, x, y);
    }

  public static void staticClinitSuperClone() {
    MultiME.classLoaded("bau");
  }

  public static void staticSuperCleaningRoutine() {}
}
