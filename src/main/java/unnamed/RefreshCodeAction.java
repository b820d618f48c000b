/*
 * Each run sends the controller's current refresh code through the game client; it keeps no state
 * of its own.
 */
package unnamed;

import multime.MultiME;

final class RefreshCodeAction implements Action {

	static {
		MultiME.classLoaded("bcw");
	}

	public final void execute() {
		GameClient.getInstance().send(Controller.refreshCode);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("bcw");
	}

	public static void staticSuperCleaningRoutine() {}
}
