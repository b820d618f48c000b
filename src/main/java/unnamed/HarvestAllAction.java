/*
 * Sends a harvest request for every plot at stage 5 of the current farm, using a background
 * thread. It then waits for the waiting flag to clear before offering the item list. A static flag
 * ignores further calls to execute while a run is active, and every exit path resets that flag.
 */
package unnamed;

import java.util.Vector;

import main.MenuScreen;
import multime.MultiME;

final class HarvestAllAction implements Action, Runnable {

	private static boolean running;

	static {
		MultiME.classLoaded("bdd");
		running = false;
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
		Vector cells = FarmScreen.cells;
		boolean hasHarvest = false;

		for (int index = 0; index < cells.size(); index++) {
			PlotInfo plot;
			if ((plot = (PlotInfo) cells.elementAt(index)).stage == 5) {
				// The flag is set again before each send. MessageRouter clears it when the harvest
				// keyword arrives in state 24, so one reply after the last send is enough to end
				// the wait.
				AutoFlags.waiting = true;
				// Each request carries the farm id and the plot's index within the cell vector.
				Sender.getInstance().send(farmId, index);
				hasHarvest = true;
			}
		}

		if (hasHarvest) {
			long start = System.currentTimeMillis();
			while (AutoFlags.waiting) {
				Sleeper.sleep(10);
				// Without the server's answer within 20 s the pass ends and offers a new one.
				if (System.currentTimeMillis() - start >= 20000L) {
					running = false;
					AutoFlags.waiting = false;
					DialogHelper.show(Strings.titleTexts[2], Strings.messageTexts[1], new HarvestAllAction());
					return;
				}
			}
			DialogHelper.show(
					Strings.labels[2],
					Strings.dialogTexts[1][4],
					new ItemListMenu()
			);
		} else {
			// When no plot is at stage 5, no request is sent and a notice is shown instead.
			MenuScreen.showMessage(Strings.notices[3]);
		}
		running = false;
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("bdd");
		running = false;
	}

	public static void staticSuperCleaningRoutine() {
		running = false;
	}
}
