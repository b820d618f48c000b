/*
 * Replays a touch as a move. It converts the stored pixel touch to a cursor cell by dividing by
 * the tile size, then asks the farm screen to move the pending slot.
 */
package unnamed;

import multime.MultiME;

final class PlotMoveAction implements Action {
	private FarmScreen farm;
	private final PlotInfo touch;

	static {
		MultiME.classLoaded("bbl");
	}

	PlotMoveAction(FarmScreen f, PlotInfo t) {
		this.farm = f;
		this.touch = t;
	}

	@Override
	public final void execute() {
		FarmScreen.cursor.cellX = this.touch.touchX / World.tileSize;
		FarmScreen.cursor.cellY = this.touch.touchY / World.tileSize;
		FarmScreen.moveBridge(this.farm, (byte) 1, FarmScreen.pendingSlot);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("bbl");
	}

	public static void staticSuperCleaningRoutine() {}
}
