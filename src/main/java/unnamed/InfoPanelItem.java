/*
 * Menu entry that draws an icon chosen by the stats object's hp, then a title and a subtitle, all
 * placed above the vertical middle of a fixed 90-pixel panel.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

final class InfoPanelItem extends ActionWidget {

  private final PlayerStats panel;
  private final int panelHeight;
  private final String title;
  private final String subtitle;

  static {
    MultiME.classLoaded("bbj");
  }

  InfoPanelItem(String label, Action action, PlayerStats panel, String title,
      String subtitle) {
    super(label, action);
    this.panel = panel;
    panelHeight = 90;
    this.title = title;
    this.subtitle = subtitle;
  }

  public final void paint(Graphics graphics, int x, int y) {
    // Items stack upward from y plus 45: with lineHeight 20 and smallLineHeight 12 at y 0, the
    // title sits at 25, the subtitle at 13 and the icon's bottom at 8.
    UnitUtil.drawIcon(graphics, panel.hp, x,
        y + panelHeight / 2 - Layout.lineHeight - Layout.smallLineHeight - 5, Graphics.HCENTER | Graphics.BOTTOM);
    main.MenuScreen.titleFont
        .drawString(graphics, title, x,
            y + panelHeight / 2 - Layout.lineHeight, 2);
    main.MenuScreen.smallFont
        .drawString(
            graphics,
            subtitle,
            x,
            y + panelHeight / 2 - Layout.lineHeight - Layout.smallLineHeight, 2);
  }

  public static void staticClinitSuperClone() {
    MultiME.classLoaded("bbj");
  }

  public static void staticSuperCleaningRoutine() {}
}
