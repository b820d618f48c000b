/*
 * Runs a background loop over the plots of the farm shown on FarmScreen. For each plot that
 * qualifies, it sends a plot action carrying this task's slot, then waits for AutoFlags.pending to
 * clear before it scans again. The static running flag lets only one loop start at a time. Slots
 * up to 112 act on a plot whose level has changed since the last send, and higher slots act while
 * less than half the growing time is left. A wait of 20 seconds without a reply ends the loop and
 * offers a retry dialog.
 */
package unnamed;

import multime.MultiME;

final class AutoCycleTask
  implements Action, Runnable
{
  static
  {
    MultiME.classLoaded("bdp");
  }

  public AutoCycleTask(int slot)
  {
    this.slot = slot;
  }

  public final void execute()
  {
    // A second execute while a loop is active is ignored.
    if(running)
      return;
    running = true;
    new Thread(this).start();
  }

  public final void run()
  {
    TrialFlag.active = true;
    int i = 0;
    int farmId = FarmScreen.farmId;
    int size;
    // maturity holds, per plot index, the level last acted on, so a plot is sent again only after
    // its level changes. Entries start at 0, and size is read once, so plots added later are not
    // scanned.
    int[] maturity = new int[size = FarmScreen.cells.size()];
    Sleeper.prepare(slot, size, 1);
    while(true)
    {
      PlotInfo plot;
      for(int x = 0; x < size; x++)
      {
        plot = (PlotInfo)FarmScreen.cells.elementAt(x);
        // A plot qualifies below stage 6 and with a crop. At stage 5 it qualifies only while its
        // grown minutes are at most the crop's hours*60+15, so a 4-hour crop stops qualifying
        // after 255 minutes.
        if(plot.stage < 6 && plot.cropId != -1
            && (plot.stage != 5 || plot.minutesGrown <= Catalog.get(plot.cropId).hours * 60 + 15))
        {
          if(slot <= 112)
          {
            if(plot.level > 0 && plot.level < 100 && maturity[x] != plot.level)
            {
              maturity[x] = plot.level;
              // Only this branch sets pending here, so with higher slots the loop ends after one
              // pass unless other code sets it.
              AutoFlags.pending = true;
              Sender.getInstance().sendPlotAction(farmId, x, slot);
              // i records that at least one action was sent, which selects the final message.
              i = 1;
            }
            continue;
          }
          // Example: a 4-hour crop grown 130 minutes has 110 minutes left, which is below the half
          // mark of 120, so it is acted on. At 100 minutes grown, 140 are left and it is skipped.
          // The seconds check must agree as well.
          long secondsLeft = Catalog.get(plot.cropId).hours * 60 * 60 - plot.secondsGrown;
          long minutesLeft = Catalog.get(plot.cropId).hours * 60 - plot.minutesGrown;
          // only act while less than half of the growing time is left
          if(minutesLeft <= 0 || minutesLeft >= Catalog.get(plot.cropId).hours * 60 / 2 || secondsLeft <= 0 || secondsLeft >= Catalog.get(plot.cropId).hours * 60 * 60 / 2)
          {
            continue;
          }
          Sender.getInstance().sendPlotAction(farmId, x, slot);
          i = 1;
        }
      }
      if(!AutoFlags.pending)
      {
        break;
      }
      long start = System.currentTimeMillis();
      while(AutoFlags.pending)
      {
        Sleeper.sleep(10);
        // If pending is not cleared within 20000 ms, both flags are reset and a dialog is shown
        // whose action is a new task for the same slot.
        if(System.currentTimeMillis() - start >= 20000L)
        {
          running = false;
          AutoFlags.pending = false;
          DialogHelper.show(Strings.titleTexts[2], Strings.messageTexts[1], new AutoCycleTask(slot));
          return;
        }
      }
      Sleeper.prepare(slot, size, 1);
    }
    running = false;
    TrialFlag.active = false;
    if(i != 0)
      main.MenuScreen.showMessage(Strings.resultTexts[1][5]);
    else
      main.MenuScreen.showMessage(Strings.statusTexts[1]);
  }

  /**
   * Resets the shared running flag so that a new loop can start.
   */
  public static void staticClinitSuperClone()
  {
    MultiME.classLoaded("bdp");
    running = false;
  }

  public static void staticSuperCleaningRoutine()
  {
    running = false;
  }

  private final int slot;

  private static boolean running = false;
}
