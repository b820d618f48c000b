package unnamed;

import main.MenuScreen;

/**
 * The game session's state: the mode the handlers run in (4 = land), whether the land has been
 * loaded, and the session's own requests (keep-alive) and end.
 */
public final class Session {
	private static final byte KEEP_ALIVE = 2;
	public static int mode;
	public static boolean loaded;
	public static Session current = new Session();

	public static Session getInstance() {
		return Session.current;
	}

	/**
	 * A land message starts with the mode it is meant for and a status byte: it is read only in
	 * that mode and with status 0.
	 */
	public static boolean accept(final byte messageMode, final byte status) {
		return messageMode == Session.mode && status == 0;
	}

	/** A new land is coming: it counts as loaded once its tiles arrive. */
	public static void prepare() {
		Session.loaded = false;
	}

	public static void showMessage(final int ownerId, final String text) {
		MenuScreen.showMessage(text + ownerId);
	}

	public final void keepAlive() {
		new Message(KEEP_ALIVE).send();
	}

	/** Ends the session: the connection is closed and the land must be loaded again. */
	public final void stop() {
		Network.getInstance().close();
		Session.loaded = false;
	}
}
