/*
 * Sends one request with the column narrowed to a short and the row to a byte, so values outside
 * those ranges wrap, then clears the display's busy flag. The constructor's third argument is
 * ignored.
 */
package unnamed;

import multime.MultiME;

final class SellAction implements Action {

	private final int column;
	private final int row;

	static {
		MultiME.classLoaded("bct");
	}

	SellAction(int column, int row, int unused) {
		this.column = column;
		this.row = row;
	}

	public final void execute() {
		Sender.getInstance().send((short) this.column, (byte) this.row, 1);
		Display.busy = false;
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("bct");
	}

	public static void staticSuperCleaningRoutine() {}
}
