/*
 * Defers a connection prompt. When executed, it shows a dialog for the stored name whose action is
 * a ConnectAction built around this object, so type and kind travel with it.
 */
package unnamed;

import main.MenuScreen;
import multime.MultiME;

final class ConnectConfirmAction implements Action {
	short kind;
	private String name;
	byte type;

	static {
		MultiME.classLoaded("bbu");
	}

	public ConnectConfirmAction(byte type, short kind, String name) {
		this.type = type;
		this.kind = kind;
		this.name = name;
	}

	@Override
	public final void execute() {
		MenuScreen.showDialog(this.name, new ConnectAction(this));
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("bbu");
	}

	public static void staticSuperCleaningRoutine() {}
}
