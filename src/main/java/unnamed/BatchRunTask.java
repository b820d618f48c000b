/*
 * Works through the shared values array one entry at a time on a background thread, driving the
 * menu by simulated presses of key -5. For each entry after the first, it sends an action with
 * delay and waits until other code clears waiting. It then maps the entry into value, closes the
 * display, opens the item picker for this slot, and presses the key when the confirm label and
 * later the done label are selected. Setting interrupted from outside stops the run in any waiting
 * loop.
 */
package unnamed;

import multime.MultiME;

final class BatchRunTask
  implements Action, Runnable
{
  static
  {
    MultiME.classLoaded("bdy");
  }

  public BatchRunTask(short slot)
  {
    this.slot = slot;
  }

  public final void execute()
  {
    if(running)
      return;
    // With no values or a zero delay there is nothing to run, so a message is shown and no thread
    // starts.
    if(values.length == 0 || delay == 0)
    {
      main.MenuScreen.showMessage(Strings.messageTexts[2]);
      return;
    } else
    {
      running = true;
      new Thread(this).start();
      return;
    }
  }

  public final void run()
  {
    int i = 0;
    do
    {
      if(i >= values.length)
        break;
      // interrupted is cleared at the start of each entry, so only a stop set after this point
      // ends the run.
      interrupted = false;
      if(i > 0)
      {
        // waiting is set before the send, and other code must clear it before this entry can go
        // on.
        waiting = true;
        ActionSender.getInstance().sendAction(delay, (byte)1, 1);
        do
        {
          if(!waiting)
            break;
          Sleeper.sleep(20);
          if(interrupted)
          {
            running = false;
            return;
          }
        } while(true);
      }
      // value is kept within 93..270
      value = values[i] + 90;
      // Examples: values[i] 50 gives 140, 2 or less gives 93, 200 gives 270.
      if(value < 93)
        value = 93;
      else
      if(value > 270)
        value = 270;
      Sleeper.sleep(500);
      Display.getInstance().close();
      ItemPicker.getInstance().show(MenuManager.getInstance(), slot);
      do
      {
        if(interrupted)
        {
          running = false;
          return;
        }
        // Polls every 50 ms until the selected entry is the confirm label. It then presses once
        // and polls for the done label, which gets a full press and release.
        if(MenuManager.getInstance().selected.label.equals(Lang.confirmLabel))
        {
          main.MenuScreen.canvas.press(-5);
          do
          {
            if(interrupted)
            {
              running = false;
              return;
            }
            if(MenuManager.getInstance().selected.label.equals(Lang.doneLabel))
            {
              main.MenuScreen.canvas.press(-5);
              main.MenuScreen.canvas.release(-5);
              Sleeper.sleep(500);
              break;
            }
            Sleeper.sleep(50);
          } while(true);
          break;
        }
        Sleeper.sleep(50);
      } while(true);
      i++;
    } while(true);
    // Reached only after every entry is done; the interrupt paths clear running themselves and
    // return early.
    running = false;
  }

  /**
   * Restores the defaults that the fields are declared with.
   */
  public static void staticClinitSuperClone()
  {
    MultiME.classLoaded("bdy");
    value = 270;
    delay = 0;
    values = new int[0];
    interrupted = false;
    waiting = false;
    running = false;
  }

  public static void staticSuperCleaningRoutine()
  {
    value = 0;
    delay = 0;
    values = null;
    interrupted = false;
    waiting = false;
    running = false;
  }

  public static int value = 270;
  public static int delay = 0;
  public static int values[] = new int[0];
  public static boolean interrupted = false;
  public static boolean waiting = false;
  private final short slot;
  public static boolean running = false;

}
