/*
 * Opens the shared amount dialog with a RepeatActionTask for this shop item, which reads the
 * entered count and repeats the purchase.
 */
package unnamed;

import multime.MultiME;

final class OpenRepeatMenuAction implements Action {
  static
  {
    MultiME.classLoaded("bdt");
  }

  public OpenRepeatMenuAction(ShopItem item)
  {
    this.item = item;
  }

  public final void execute()
  {
    main.GameMain.dialog.open(Lang.amountPrompt, new RepeatActionTask(item), 1);
  }

  public static void staticClinitSuperClone()
  {
    MultiME.classLoaded("bdt");
  }

  public static void staticSuperCleaningRoutine()
  {
  }

  private final ShopItem item;
}
