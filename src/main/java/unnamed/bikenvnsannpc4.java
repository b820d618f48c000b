package unnamed;

import java.util.Vector;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import main.GameMain;

import multime.MultiME;

public final class bikenvnsannpc4
    implements Action, Runnable {

		static{
			MultiME.classLoaded("bikenvnsannpc4");
			searching=false; ultronName="ultron"; lokyName="loky"; lokyAlias="loky"; mapWaitMs=3000;
			searchUltron=true; searchLoky=true;
			try {
			  RecordStore config;
			  if ((config = MultiME.openRecordStore("2.5.0event", false, "bikenvnsannpc4")) != null) {
				byte mapTimeConfig[] = config.getRecord(1);
				byte ultronConfig[] = config.getRecord(2);
				byte lokyConfig[] = config.getRecord(3);

				mapWaitMs = Integer.parseInt(new String(mapTimeConfig));
				if (Integer.parseInt(new String(ultronConfig)) == 0)
				  searchUltron = false;
				if (Integer.parseInt(new String(lokyConfig)) == 0)
				  searchLoky = false;

				config.closeRecordStore();
			  }
			}
			catch (NumberFormatException numberformatexception) {}
			catch (RecordStoreException recordstoreexception) {}
		}

    public bikenvnsannpc4(boolean enable) {
      enabled = enable;
    }

    public final void execute() {
      if(!enabled) {
        searching = false;
        return;
      }
      if(searching) {
        return;
      }
      searching = true;
      (thread = new Thread(this)).start();
    }

    public final void run() {
      int npc[] = new int[] {1,2,3,4,5,7,8,13,14,15};
      for (;searching && thread == Thread.currentThread();) {
				int i = Random.nextInt(npc.length);
				GameClient.getInstance().sendAction(npc[i],-1);
				Sleeper.sleep(mapWaitMs);
			}
    }

    public static void checkBoss(Vector vector) {
      if(!enabled) return;
      for(int i = 0; i < vector.size(); i++) {
        NpcEntry npc = (NpcEntry)vector.elementAt(i);
          if (npc.id>2000000000&&(searchUltron&&npc.name.equals("ultron")||searchLoky&&npc.name.equals("loky"))) {
            enabled = false;
            searching = false;
            GameMain.showNotice("\u0110\u00e3 t\u00ecm th\u1ea5y Boss. Boss \u0111ang \u1edf \u0111\u00e2y !");
            return;
          }
      }
    }

    private static boolean enabled;
    public static volatile boolean searching;
    /** The loop started last: an older one still asleep stops when it wakes. */
    private static Thread thread;
    private static String ultronName;
    private static String lokyName;
    private static String lokyAlias;
    public static int mapWaitMs;
    public static boolean searchUltron, searchLoky;

	public static void staticClinitSuperClone(){ MultiME.classLoaded("bikenvnsannpc4"); searching=false; ultronName="ultron"; lokyName="loky"; lokyAlias="loky"; mapWaitMs=3000;
		searchUltron=true; searchLoky=true;
		try {
		  RecordStore config;
		  if ((config = MultiME.openRecordStore("2.5.0event", false, "bikenvnsannpc4")) != null) {
			byte mapTimeConfig[] = config.getRecord(1);
			byte ultronConfig[] = config.getRecord(2);
			byte lokyConfig[] = config.getRecord(3);

			mapWaitMs = Integer.parseInt(new String(mapTimeConfig));
			if (Integer.parseInt(new String(ultronConfig)) == 0)
			  searchUltron = false;
			if (Integer.parseInt(new String(lokyConfig)) == 0)
			  searchLoky = false;

			config.closeRecordStore();
		  }
		}
		catch (NumberFormatException numberformatexception) {}
		catch (RecordStoreException recordstoreexception) {}
	  }

	public static void staticSuperCleaningRoutine(){ enabled=false; searching=false; mapWaitMs=0; searchUltron=false; searchLoky=false;  }
}
