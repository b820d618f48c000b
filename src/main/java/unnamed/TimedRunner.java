/*
 * Runs a harvest pass on a background thread: it tags each crop plot with a status bubble, sends a
 * harvest request per ready plot, then waits for the reply before opening the shop menu or
 * offering a retry.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

final class TimedRunner implements Action, Runnable {

  private final int kind;

  /**
   * One flag for all instances keeps to one pass at a time; execute sets it, and every exit path
   * of run and both static routines clear it.
   */
  private static boolean running;

  static {
    MultiME.classLoaded("bar");
    running = false;
  }

  public TimedRunner(int kind) {
    this.kind = kind;
  }

  public final void execute() {
    if (running) {
      return;
    }
    running = true;
    new Thread(this).start();
  }

  public final void run() {
    int farmId = FarmScreen.farmId;
    Vector items = new Vector();
    UnitList it;
    for (int i = 0; i < FarmScreen.plots.size(); i++) {
      it = (UnitList) FarmScreen.plots.elementAt(i);
      if (it.type == 50 || it.type == 52 || it.type == 54 || it.type == 56) {
        // A kind of -1 covers all four plot types; any other kind covers only its matching type.
        if (kind == -1 || kind == it.type) {
          // Ready means past the growth time in minutes and progress at least 95: with 2 hours the
          // limit is 120, so age 150 with progress 97 is harvested.
          if (it.age <= Catalog.get(it.type).hours * 60) {
            it.popup = new ChatBubble(25, Messages.notices[3], (byte) 0);
            it.popup.setPosition(it.x, it.y - 45);
          } else if (it.progress < 95) {
            it.popup = new ChatBubble(25, Messages.notices[4], (byte) 0);
            it.popup.setPosition(it.x, it.y - 45);
          } else {
            items.addElement(it);
            it.popup = new ChatBubble(25, Messages.notices[5], (byte) 0);
            it.popup.setPosition(it.x, it.y - 45);
          }
        }
      }
    }
    
    if (!items.isEmpty()) {
      for (int i = 0; i < items.size(); i++) {
        it = (UnitList) items.elementAt(i);
        AutoFlags.waiting = true;
        Sender.getInstance().sendHarvest(farmId, (byte) it.slot);
      }
      
      // Waits up to 20 seconds for the reply, then offers a retry
      long time = System.currentTimeMillis();
      while (AutoFlags.waiting) {
        Sleeper.sleep(10);
        if (System.currentTimeMillis() - time >= 20000) {
          running = false;
          AutoFlags.waiting = false;
          DialogHelper.show(Strings.titleTexts[2], Strings.messageTexts[1], new TimedRunner(kind));
          return;
        }
      }
      // farmId was captured when the pass began, so a change during the wait has no effect here.
      if (farmId > 0) {
        new ShopMenuAction().execute();
      }
    } else {
      main.MenuScreen.showMessage(Messages.notices[6]);
    }
    
    running = false;
  }

  public static void staticClinitSuperClone() {
    MultiME.classLoaded("bar");
    running = false;
  }

  public static void staticSuperCleaningRoutine() {
    running = false;
  }
}
