/*
 * Replays a tap on a farm plot. It clears the app's hold counter, moves the shared farm cursor to
 * the tile under the touch (pixels divided by tile size), and hands the touch to the farm screen.
 */
package unnamed;

import main.App;
import multime.MultiME;

final class PlotTapAction implements Action {
	private FarmScreen owner;
	private final PlotInfo touch;

	static {
		MultiME.classLoaded("bbr");
	}

	PlotTapAction(FarmScreen f, PlotInfo t) {
		this.owner = f;
		this.touch = t;
	}

	@Override
	public final void execute() {
		App.state.holdTicks = 0;
		FarmScreen.cursor.cellX = this.touch.touchX / World.tileSize;
		FarmScreen.cursor.cellY = this.touch.touchY / World.tileSize;
		FarmScreen.tapBridge(this.owner, this.touch);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("bbr");
	}

	public static void staticSuperCleaningRoutine() {}
}
