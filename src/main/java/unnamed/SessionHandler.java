package unnamed;

import java.util.Hashtable;

/**
 * A request session opened from a menu entry (SessionConnectAction): it sends what it was opened with to the
 * server; request() sends a follow-up with two values.
 */
public final class SessionHandler {
	private static final byte CONNECT = 37;
	private static final byte REQUEST = 38;
	public static SessionHandler instance;

	public static SessionHandler getInstance() {
		if (SessionHandler.instance == null) {
			SessionHandler.instance = new SessionHandler();
		}
		return SessionHandler.instance;
	}

	public final void connect(final Hashtable params, final String title, final String text, final byte flag) {
		new Message(CONNECT).putUTF(title).putUTF(text).putByte(flag).send();
	}

	public final void request(final int first, final int second) {
		new Message(REQUEST).putInt(first).putInt(second).send();
	}
}
