/*
 * Menu action whose mode picks one of five effects. Mode 1 sets the shared enabled flag and mode 2
 * clears it. Modes 2 and 3 clear the counter flag, and mode 3 also zeroes both counters. Mode 4
 * selects the player as the target and refreshes. Any other mode opens a menu of two speed-setting
 * screens plus a mode-4 item. On class load the delay bounds default to 500 and 1000, then are
 * replaced from records 1 and 2 of a record store when it exists.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import multime.MultiME;

final class ModeSwitchAction2 implements Action {
   private final int mode;
   public static boolean enabled;
   public static int minDelay;
   public static int maxDelay;

   static {
      MultiME.classLoaded("zv");
      enabled = false;
      minDelay = 500;
      maxDelay = 1000;

      // A missing store leaves both defaults. A non-numeric record skips the rest, so if record 1
      // parses and record 2 does not, minDelay takes the stored value while maxDelay stays at
      // 1000.
      try {
         RecordStore store;
         if((store = MultiME.openRecordStore(Strings.commonText[13], false, "zv")) != null) {
            byte[] minRecord = store.getRecord(1);
            byte[] maxRecord = store.getRecord(2);
            minDelay = Integer.parseInt(new String(minRecord));
            maxDelay = Integer.parseInt(new String(maxRecord));
            store.closeRecordStore();
         }
      } catch (NumberFormatException e) {
      } catch (RecordStoreException e) {
      }
   }

   public ModeSwitchAction2(int mode) {
      this.mode = mode;
   }

   public final void execute() {
      switch(this.mode) {
      case 1:
         enabled = true;
         return;
      case 2:
         enabled = false;
         StatsCounter.flag = false;
         return;
      case 3:
         StatsCounter.countA = 0;
         StatsCounter.countB = 0;
         StatsCounter.flag = false;
         return;
      case 4:
         ActionSender.getInstance().selectTarget(main.GameMidlet.player.playerId);
         Controller.getInstance().refresh();
         return;
      default:
         Vector items = new Vector();
         items.addElement(new ActionWidget("NPC Lái Buôn", new SpeedSettingScreen(2)));
         items.addElement(new ActionWidget("NPC Thần Tài", new SpeedSettingScreen(3)));
         items.addElement(new ActionWidget(Strings.modeLabel, new ModeSwitchAction2(4)));
         MenuManager.getInstance().showMenu(items, 2);
      }
   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("zv");
      enabled = false;
      minDelay = 500;
      maxDelay = 1000;

      try {
         RecordStore store;
         if((store = MultiME.openRecordStore(Strings.commonText[13], false, "zv")) != null) {
            byte[] minRecord = store.getRecord(1);
            byte[] maxRecord = store.getRecord(2);
            minDelay = Integer.parseInt(new String(minRecord));
            maxDelay = Integer.parseInt(new String(maxRecord));
            store.closeRecordStore();
         }
      } catch (NumberFormatException e) {
      } catch (RecordStoreException e) {
      }

   }

   public static void staticSuperCleaningRoutine() {
      enabled = false;
      minDelay = 0;
      maxDelay = 0;
   }
}
