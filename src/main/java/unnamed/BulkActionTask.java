/*
 * Reads a count from the shared dialog's input field and, if it is 1 to 99, asks Sender to buy
 * that many of the item. It uses mode 1 when the item's offsetX is positive and mode 2 otherwise.
 * Non-numeric or non-positive input does nothing.
 */
package unnamed;

import multime.MultiME;

final class BulkActionTask implements Action {
  static
  {
    MultiME.classLoaded("bdo");
  }

  public BulkActionTask(SpriteFrame item)
  {
    this.item = item;
  }

  public final void execute()
  {
    try
    {
      int count;
      if((count = Integer.parseInt(main.GameMain.dialog.inputField.getText())) <= 0)
        return;
      // The limit of 99 keeps the count within a byte's positive range before the cast.
      if(count > 99)
      {
        main.MenuScreen.showMessage(Strings.limitTexts[0]);
        return;
      }
      if(item.offsetX > 0)
        Sender.getInstance().buyItems(item.spriteId, (byte)count, 1);
      else
        Sender.getInstance().buyItems(item.spriteId, (byte)count, 2);
    }
    catch(NumberFormatException e)
    {
      return;
    }
  }

  public static void staticClinitSuperClone()
  {
    MultiME.classLoaded("bdo");
  }

  public static void staticSuperCleaningRoutine()
  {
  }

  private final SpriteFrame item;
}
