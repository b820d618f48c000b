package unnamed;

import java.util.Vector;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import multime.MultiME;

public final class BossHunter implements Action, Runnable {

    static {
        multime.MultiME.classLoaded("qm");
        running = false;
        primaryBossName = "ultron";
        secondaryBossName = "loky";
        fallbackBossName = "loky";
        delayMs = 3000;
        ultronEnabled = true;
        lokyEnabled = true;
        try {
            RecordStore store;
            if ((store = MultiME.openRecordStore("2.5.0event", false, "qm")) != null) {
                final byte[] delayRecord = store.getRecord(1);
                final byte[] ultronRecord = store.getRecord(2);
                final byte[] lokyRecord = store.getRecord(3);
                BossHunter.delayMs = Integer.parseInt(new String(delayRecord));
                if (Integer.parseInt(new String(ultronRecord)) == 0) { BossHunter.ultronEnabled = false; }
                if (Integer.parseInt(new String(lokyRecord)) == 0) { BossHunter.lokyEnabled = false; }
                store.closeRecordStore();
            }
        } catch (NumberFormatException e) {
            
        } catch (RecordStoreException e) {}
    }

    public BossHunter(final boolean enabled) {
        BossHunter.enabled = enabled;
    }

    public final void execute() {
        if (!BossHunter.enabled) {
            BossHunter.running = false;
            return;
        }
        if (BossHunter.running) {
            return;
        }
        BossHunter.running = true;
        (thread = new Thread(this)).start();
    }

    public final void run() {
        final int[] actionIds = { 1, 2, 3, 4, 5, 7, 8, 13, 14, 15 };
        while (BossHunter.running && BossHunter.thread == Thread.currentThread()) {
            final int index = Random.nextInt(actionIds.length);
            GameClient.getInstance().sendAction(actionIds[index], -1);
            Sleeper.sleep(BossHunter.delayMs);
        }
    }

    // stops hunting once a boss with a large id and a wanted name is listed
    public static void checkBoss(final Vector actors) {
        if (!BossHunter.enabled) {
            return;
        }
        for (int i = 0; i < actors.size(); ++i) {
            final NpcEntry actor;
            if ((actor = (NpcEntry)actors.elementAt(i)).id > 2000000000 && ((BossHunter.ultronEnabled && actor.name.equals(BossHunter.primaryBossName)) || (BossHunter.lokyEnabled && (actor.name.equals(BossHunter.secondaryBossName) || actor.name.equals(BossHunter.fallbackBossName))))) {
                BossHunter.enabled = false;
                BossHunter.running = false;
                main.MenuScreen.showNotice("Đã tìm thấy Boss. Boss đang ở đây !");
                return;
            }
        }
    }
    private static boolean enabled;
    public static volatile boolean running;
    /** The loop started last: an older one still asleep stops when it wakes. */
    private static Thread thread;
    private static String primaryBossName;
    private static String secondaryBossName;
    private static String fallbackBossName;
    public static int delayMs;
    public static boolean ultronEnabled;
    public static boolean lokyEnabled;
    public static void staticClinitSuperClone() {
        multime.MultiME.classLoaded("qm");
        running = false;
        primaryBossName = "ultron";
        secondaryBossName = "loky";
        fallbackBossName = "loky";
        delayMs = 3000;
        ultronEnabled = true;
        lokyEnabled = true;
        try {
            RecordStore store;
            if ((store = MultiME.openRecordStore("2.5.0event", false, "qm")) != null) {
                final byte[] delayRecord = store.getRecord(1);
                final byte[] ultronRecord = store.getRecord(2);
                final byte[] lokyRecord = store.getRecord(3);
                BossHunter.delayMs = Integer.parseInt(new String(delayRecord));
                if (Integer.parseInt(new String(ultronRecord)) == 0) { BossHunter.ultronEnabled = false; }
                if (Integer.parseInt(new String(lokyRecord)) == 0) { BossHunter.lokyEnabled = false; }
                store.closeRecordStore();
            }
        } catch (NumberFormatException e) {
            
        } catch (RecordStoreException e) {}
    }
    public static void staticSuperCleaningRoutine() {
        enabled = false;
        running = false;
        delayMs = 0;
        ultronEnabled = false;
        lokyEnabled = false;
    }
}
