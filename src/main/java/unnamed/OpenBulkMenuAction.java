/*
 * Opens the shared amount dialog with a BulkActionTask for this item as the action that reads the
 * entered amount.
 */
package unnamed;

import multime.MultiME;

final class OpenBulkMenuAction implements Action {
  static
  {
    MultiME.classLoaded("bdr");
  }

  public OpenBulkMenuAction(SpriteFrame item)
  {
    this.item = item;
  }

  public final void execute()
  {
    main.GameMain.dialog.open(Lang.amountPrompt, new BulkActionTask(item), 1);
  }

  public static void staticClinitSuperClone()
  {
    MultiME.classLoaded("bdr");
  }

  public static void staticSuperCleaningRoutine()
  {
  }

  private final SpriteFrame item;
}
