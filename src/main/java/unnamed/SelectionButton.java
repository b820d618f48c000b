/*
 * Shop grid button for one ShopItem: it draws the item's icon in the middle of its cell and, when
 * clicked while selected with the info area showing, writes the item's details there.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

final class SelectionButton extends ActionWidget {

  private final ShopItem item;
  private final int index;

  static {
      MultiME.classLoaded("baq");
  }

  SelectionButton(final String label, final int param, final ShopItem item, final int index) {
      super(label, 8, param);
      this.item = item;
      this.index = index;
  }

    @Override
    public final void paint(final Graphics graphics, final int x, final int y) {
        // The icon is centred in the cell: with a cell size of 40 it sits 20 pixels right of and
        // below x and y.
        UnitUtil.drawIcon(
                graphics,
                item.iconId,
                x + Display.cellSize / 2,
                y + Display.cellSize / 2,
                Graphics.HCENTER | Graphics.VCENTER);
    }

    @Override
    public final void onClick() {
        // Shop entries follow the catalog units in the selection index: with 6 units, selected
        // index 8 matches index 2.
        if (index == Display.selectedIndex - Catalog.units.length && Display.infoVisible) {
            Display.clear();
            Display.addLine(item.name + "(" + item.count + Lang.unitSuffix + ")");
            Display.addLine(Lang.priceLabel + main.MenuScreen.formatPrice(item.prices[0], item.prices[1], false));
            Display.addLine(item.description);
            Display.addLine(Controller.statusText());
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("baq");
    }

    public static void staticSuperCleaningRoutine() {}
}
