package unnamed;

import multime.MultiME;

final class ShutdownTask implements Action {
	static {
		MultiME.classLoaded("we");
	}

	/**
	 * The order matters: config is saved and the connection closed before exit runs last.
	 */
	public final void execute() {
		if (Config.dirty)
			new Config(false).save();

		Network.getInstance().close();

		Controller.exit();
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("we");
	}

	public static void staticSuperCleaningRoutine() {}
}
