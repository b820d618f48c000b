/*
 * Menu button that draws the target's icon centered in a Display cell. When it is clicked while
 * info is visible and it is the selected entry, it fills Display with the item's name and count,
 * price, description and Controller's status text.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

final class TargetItemButton extends ActionWidget
{
  static
  {
    MultiME.classLoaded("bdq");
  }

  public TargetItemButton(String label, Action action, ShopItem target, int index)
  {
    super(label, action);
    this.target = target;
    this.index = index;
  }

  public final void paint(Graphics g, int x, int y)
  {
    UnitUtil.drawIcon(g, target.iconId, x + Display.cellSize / 2, y + Display.cellSize / 2, Graphics.HCENTER | Graphics.VCENTER);
  }

  public final void onClick()
  {
    // The index counts from after the Catalog.units entries: with 5 units, the button with index 2
    // matches selectedIndex 7.
    if(index == Display.selectedIndex - Catalog.units.length && Display.infoVisible)
    {
      Display.clear();
      Display.addLine(target.name + "(" + target.count + Lang.unitSuffix + ")");
      Display.addLine(Lang.priceLabel + main.MenuScreen.formatPrice(target.prices[0], target.prices[1], false));
      Display.addLine(target.description);
      Display.addLine(Controller.statusText());
    }
  }

  public static void staticClinitSuperClone()
  {
    MultiME.classLoaded("bdq");
  }

  public static void staticSuperCleaningRoutine()
  {
  }

  private final ShopItem target;
  private final int index;
}
