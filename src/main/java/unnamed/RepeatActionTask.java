/*
 * Reads a repeat count from the shared dialog and, if it is 1 to 20, starts a thread that buys the
 * target item that many times, 50 ms apart. It uses mode 1 when the first price is positive and
 * mode 2 otherwise. Non-numeric input counts as 0 and does nothing. No flag guards the thread, so
 * runs started one after another can overlap.
 */
package unnamed;

import multime.MultiME;

final class RepeatActionTask
  implements Action, Runnable
{
  static
  {
    MultiME.classLoaded("bdn");
  }

  public RepeatActionTask(ShopItem target)
  {
    this.target = target;
  }

  public final void execute()
  {
    try
    {
      repeatCount = Integer.parseInt(main.GameMain.dialog.inputField.getText());
    }
    catch(NumberFormatException nfe)
    {
      repeatCount = 0;
    }
    if(repeatCount <= 0)
      return;
    if(repeatCount > 20)
    {
      main.MenuScreen.showMessage(Strings.limitTexts[1]);
      return;
    }
    new Thread(this).start();
  }

  public final void run()
  {
    int i = 0;
    do
    {
      if(i >= repeatCount)
        break;
      if(target.prices[0] > 0)
        Sender.getInstance().buyItem(target, 1);
      else
        Sender.getInstance().buyItem(target, 2);
      Sleeper.sleep(50);
      i++;
    } while(true);
  }

  public static void staticClinitSuperClone()
  {
    MultiME.classLoaded("bdn");
  }

  public static void staticSuperCleaningRoutine()
  {
  }

  private final ShopItem target;
  private int repeatCount;
}
