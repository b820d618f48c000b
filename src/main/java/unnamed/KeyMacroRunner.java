/*
 * Replays a stored key schedule by pressing and releasing keys on the menu canvas from a
 * background thread. execute loads the schedule and the loop sleep from a record store, and only a
 * complete parse starts the loop. A missing store, fewer than three records, a malformed pair or a
 * bad number instead resets the flags and shows a message. The loop presses the current entry's
 * key once its interval has passed since the last press, then moves on, wrapping around to the
 * first entry.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import main.MenuScreen;
import multime.MultiME;

final class KeyMacroRunner implements Action, Runnable {

	private int sleepMs;
	private long lastTickTime;
	private ScheduleEntry[] schedule;
	private int index;
	public static volatile boolean running;
	/** The loop started last: an older one still asleep stops when it wakes. */
	private static Thread thread;
	private boolean enabled;

	static {
		MultiME.classLoaded("bcu");
		running = false;
	}

	public KeyMacroRunner(boolean enabled) {
		this.lastTickTime = 0L;
		this.index = 0;
		this.enabled = enabled;
	}

	/**
	 * Called on every failed load; besides this instance's flag it also clears the shared running
	 * and pause flags.
	 */
	private void reset() {
		this.enabled = false;
		running = false;
		PauseFlag.paused = false;
	}

	public final void execute() {
		// An instance built disabled stops any running loop through the shared flag and only shows
		// a notice.
		if (!enabled) {
			running = false;
			MenuScreen.showNotice(Strings.configText[19]);
			return;
		}

		if (running) {
			return;
		}

		try {
			RecordStore store;
			if ((store = MultiME.openRecordStore(Strings.configText[16], false, "bcu")) == null
					|| store.getNumRecords() < 3) {
				this.reset();
				if (store != null) {
					store.closeRecordStore();
					MultiME.deleteRecordStore(Strings.configText[16], "bcu");
				}
				MenuScreen.showMessage(Strings.configText[21]);
				return;
			}

			// Record 1 holds "key:seconds" pairs separated by commas, record 2 the loop sleep
			String scheduleText = new String(store.getRecord(1));
			String sleepText = new String(store.getRecord(2));
			String[] parts = Sleeper.split(scheduleText, ",");
			this.schedule = new ScheduleEntry[parts.length];

			for (int i = 0; i < this.schedule.length; i++) {
				String part;
				// One part without a colon aborts the whole load, and the store is closed before
				// returning.
				if ((part = parts[i]).indexOf(":") == -1) {
					this.reset();
					MenuScreen.showMessage(Strings.configText[20]);
					store.closeRecordStore();
					return;
				}

				String[] fields = Sleeper.split(part, ":");
				// Seconds become milliseconds: the part 5:3 gives key 5 with an interval of 3000
				// ms.
				this.schedule[i] = new ScheduleEntry(
						Integer.parseInt(fields[0]),
						Long.parseLong(fields[1]) * 1000L
				);
			}

			// The sleep is made non-negative, so a negative number in record 2 still gives a
			// usable pause.
			this.sleepMs = Math.abs(Integer.parseInt(sleepText));
			store.closeRecordStore();
		} catch (NumberFormatException error) {
			this.reset();
			MenuScreen.showMessage(Strings.configText[21]);
			return;
		} catch (RecordStoreException error) {
			this.reset();
			MenuScreen.showMessage(Strings.configText[22]);
			return;
		}

		running = true;
		(thread = new Thread(this)).start();
	}

	public final void run() {
		MenuScreen.showNotice(Strings.configText[23]);
		while (running && thread == Thread.currentThread()) {
			// lastTickTime starts at 0, so the first entry fires on the first pass.
			if (System.currentTimeMillis() - this.lastTickTime >= this.schedule[this.index].intervalMs) {
				MenuScreen.canvas.press(this.schedule[this.index].key);
				MenuScreen.canvas.release(this.schedule[this.index].key);
				this.lastTickTime = System.currentTimeMillis();
				this.index++;
				// With three entries, the index runs 0, 1, 2, 0 and so on.
				this.index %= this.schedule.length;
			}
			Sleeper.sleep(this.sleepMs);
		}
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("bcu");
		running = false;
	}

	public static void staticSuperCleaningRoutine() {
		running = false;
	}
}
