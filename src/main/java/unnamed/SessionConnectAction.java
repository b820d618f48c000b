/*
 * Sets the shared session handler instance to null, asks for a handler and connects it with an
 * empty table, the stored target and argument, and a final byte of -1. It then hands that instance
 * to the menu screen.
 */
package unnamed;

import java.util.Hashtable;

import main.MenuScreen;
import multime.MultiME;

final class SessionConnectAction implements Action {

	private final String target;
	private final String argument;

	static {
		MultiME.classLoaded("bdc");
	}

	public SessionConnectAction(String target, String argument) {
		this.target = target;
		this.argument = argument;
	}

	public final void execute() {
		SessionHandler.instance = null;
		SessionHandler.getInstance().connect(new Hashtable(), this.target, this.argument, (byte) -1);
		MenuScreen.session = SessionHandler.getInstance();
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("bdc");
	}

	public static void staticSuperCleaningRoutine() {}
}
