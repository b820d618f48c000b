package unnamed;

/**
 * The emotion and repeated auto-action requests of the tool loops.
 */
public final class GameService {
	private static final byte EMOTION = 26;
	private static final byte AUTO_ACTION = 27;

	private GameService() {
	}

	public static void sendEmotion(final int emotion) {
		new Message(EMOTION).putByte(emotion).send();
	}

	public static void sendAction(final byte action) {
		new Message(AUTO_ACTION).putByte(action).send();
	}
}
