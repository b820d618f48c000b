/*
 * Opens the input dialog with the move request text, passing a MoveData built from this action's
 * two stored cell coordinates.
 */
package unnamed;

import main.MenuScreen;
import multime.MultiME;

final class MoveRequestAction implements Action {

	private final int cellX;
	private final int cellY;

	static {
		MultiME.classLoaded("bcx");
	}

	public MoveRequestAction(int cellX, int cellY) {
		this.cellX = cellX;
		this.cellY = cellY;
	}

	public final void execute() {
		main.GameMain.dialog.open(
				MoveCode.moveRequest,
				new MoveData(this.cellX, this.cellY),
				1
		);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("bcx");
	}

	public static void staticSuperCleaningRoutine() {}
}
