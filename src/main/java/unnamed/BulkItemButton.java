/*
 * Menu button that draws its item centered in a Display cell. When it is clicked while its index
 * is Display's selected index, it replaces Display's lines with the item's label and formatted
 * price.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

final class BulkItemButton extends ActionWidget
{
  static
  {
    MultiME.classLoaded("bdu");
  }

  public BulkItemButton(String label, Action action, SpriteFrame item, int index)
  {
    super(label, action);
    this.item = item;
    this.index = index;
  }

  public final void paint(Graphics g, int x, int y)
  {
    // Half a cell is added to both coordinates so the item is centered in the cell.
    item.draw(g, x + Display.cellSize / 2, y + Display.cellSize / 2);
  }

  public final void onClick()
  {
    if(index == Display.selectedIndex)
    {
      Display.clear();
      Display.addLine(item.label);
      Display.addLine(Lang.priceLabel + main.MenuScreen.formatPrice(item.offsetX, item.offsetY, false));
    }
  }

  public static void staticClinitSuperClone()
  {
    MultiME.classLoaded("bdu");
  }

  public static void staticSuperCleaningRoutine()
  {
  }

  private final SpriteFrame item;
  private final int index;
}
