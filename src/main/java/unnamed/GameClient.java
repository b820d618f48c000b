/*
 * Builds and sends one request frame per call: each method creates a Message with its own opcode
 * byte, appends its arguments in the order given and sends it. The class keeps no state beyond the
 * shared instance, so calls need no particular order.
 */
package unnamed;

/**
 * Chat, zone changes and screen requests; each writes one frame through SocketClient.
 */
public final class GameClient {
	/**
	 * Opcodes that tag each request kind; no two methods share one, so each frame's kind is told
	 * by its first byte.
	 */
	private static final byte CHAT = 3;
	private static final byte ZONE = 19;
	private static final byte ACTION = 20;
	private static final byte NPC_REQUEST = 21;
	private static final byte NPC_COMMAND = 22;
	private static final byte SCREEN = 23;
	private static final byte OPEN_SCREEN = 24;
	private static final byte CODE = 25;
	private static final GameClient instance = new GameClient();

	public static GameClient getInstance() {
		return GameClient.instance;
	}

	public final void sendChat(final String text) {
		new Message(CHAT).putUTF(text).send();
	}

	/** Goes to a map (or NPC area) and zone; zone -1 lets the server pick. */
	public final void sendAction(final int mapId, final int zone) {
		new Message(ZONE).putInt(mapId).putInt(zone).send();
	}

	/**
	 * Shares its name with the zone change but writes three ints under ACTION, so the overloads
	 * differ by opcode and argument count.
	 */
	public final void sendAction(final int action, final int value, final int mode) {
		new Message(ACTION).putInt(action).putInt(value).putInt(mode).send();
	}

	public final void sendNpcRequest(final int playerId, final int npcId, final int kind) {
		new Message(NPC_REQUEST).putInt(playerId).putInt(npcId).putByte(kind).send();
	}

	/**
	 * Same layout as sendNpcRequest (int, int, byte); only the opcode differs.
	 */
	public final void sendCommand(final int playerId, final int npcId, final int kind) {
		new Message(NPC_COMMAND).putInt(playerId).putInt(npcId).putByte(kind).send();
	}

	public final void requestScreen(final int id, final int type) {
		new Message(SCREEN).putInt(id).putInt(type).send();
	}

	public final void openScreen(final int id, final int argument) {
		new Message(OPEN_SCREEN).putInt(id).putInt(argument).send();
	}

	public final void send(final int code) {
		new Message(CODE).putInt(code).send();
	}
}
