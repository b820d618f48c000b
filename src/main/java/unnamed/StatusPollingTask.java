/*
 * Turns a shared polling loop on or off. An enabling task starts a thread that calls
 * Controller.refresh every 5 seconds, and a disabling one clears polling and shows a notice. The
 * loop ends once polling is false or a newer thread has replaced the stored one.
 */
package unnamed;

import multime.MultiME;

final class StatusPollingTask
  implements Action, Runnable
{
  static
  {
    MultiME.classLoaded("bdw");
  }

  public StatusPollingTask(boolean enable)
  {
    this.enable = enable;
  }

  public final void execute()
  {
    if(!enable)
    {
      polling = false;
      main.MenuScreen.showMessage(Strings.noticeTexts[1][2]);
      return;
    }
    // If polling is already on, enabling again does nothing and shows no message.
    if(polling)
      return;
    polling = true;
    (thread = new Thread(this)).start();
    main.MenuScreen.showMessage(Strings.noticeTexts[1][1]);
  }

  public final void run()
  {
    do
    {
      if(!polling || thread != Thread.currentThread())
        break;
      Controller.refresh();
      Sleeper.sleep(5000);
    } while(true);
  }

  public static void staticClinitSuperClone()
  {
    MultiME.classLoaded("bdw");
    polling = false;
  }

  public static void staticSuperCleaningRoutine()
  {
    polling = false;
  }

  /**
   * volatile lets the loop thread see a change made by another thread without locking.
   */
  public static volatile boolean polling = false;
  /** The loop started last: an older one still asleep stops when it wakes. */
  private static Thread thread;
  private final boolean enable;
}
