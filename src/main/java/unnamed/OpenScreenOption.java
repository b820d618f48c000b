/*
 * Action that asks the game client to open the screen for Controller's targetId and targetType,
 * both read at the moment execute runs.
 */
package unnamed;

import multime.MultiME;

final class OpenScreenOption implements Action {
	static {
		MultiME.classLoaded("yn");
	}

	public final void execute() {
		GameClient.getInstance().requestScreen(Controller.targetId, Controller.targetType);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("yn");
	}

	public static void staticSuperCleaningRoutine() {}
}
