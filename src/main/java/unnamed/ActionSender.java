/*
 * Builds each request as a Message headed by a one-byte command code, appends the arguments in a
 * fixed order and sends it at once; nothing is kept between calls. Callers share the single
 * instance from getInstance(). The order of the put calls sets the field order in the message.
 */
package unnamed;

/**
 * Requests about NPCs, targets, items and modes; each writes one frame through SocketClient.
 */
public final class ActionSender {
	/**
	 * Command codes 4 to 18, one per kind of request; MODE_SWITCH serves both enableMode and
	 * disableMode.
	 */
	private static final byte NPC = 4;
	private static final byte REQUEST = 5;
	private static final byte MOVE = 6;
	private static final byte MODE = 7;
	private static final byte MODE_SWITCH = 8;
	private static final byte TEXT = 9;
	private static final byte SELECT_TARGET = 10;
	private static final byte SLOT = 11;
	private static final byte KIND_REQUEST = 12;
	private static final byte SLOT_SEND = 13;
	private static final byte ITEM = 14;
	private static final byte TRADE = 15;
	private static final byte BATCH = 16;
	private static final byte NAMED = 17;
	private static final byte BATTLE = 18;
	/**
	 * Holds no state, so one shared instance is enough.
	 */
	private static final ActionSender instance = new ActionSender();

	public static ActionSender getInstance() {
		return ActionSender.instance;
	}

	/** Talks to an NPC by its id; the small ids 1..3 are the top lists. */
	public final void requestNpc(final int npcId) {
		new Message(NPC).putInt(npcId).send();
	}

	/** A plain numbered request; 10 takes the player back to the farm. */
	public final void sendRequest(final int code) {
		new Message(REQUEST).putInt(code).send();
	}

	public final void sendMove(final int direction, final int amount, final int unitId) {
		// The direction goes first as a byte, then the amount and the unit id as ints.
		new Message(MOVE).putByte(direction).putInt(amount).putInt(unitId).send();
	}

	public final void sendMode(final int unitId, final int mode) {
		new Message(MODE).putInt(unitId).putByte(mode).send();
	}

	public final void enableMode(final int mode) {
		// Only the trailing boolean tells this message apart from disableMode's.
		new Message(MODE_SWITCH).putInt(mode).putBoolean(true).send();
	}

	public final void disableMode(final int mode) {
		new Message(MODE_SWITCH).putInt(mode).putBoolean(false).send();
	}

	public final void send(final int kind, final String text) {
		// The send overloads differ by argument list: (int, String) writes TEXT, (int, int, int)
		// KIND_REQUEST, (int, int, int, int) SLOT_SEND and (int, int) NAMED.
		new Message(TEXT).putByte(kind).putUTF(text).send();
	}

	public final void selectTarget(final int id) {
		new Message(SELECT_TARGET).putInt(id).send();
	}

	public final void requestSlot(final int slot) {
		new Message(SLOT).putInt(slot).send();
	}

	public final void send(final int id, final int kind, final int value) {
		new Message(KIND_REQUEST).putInt(id).putByte(kind).putInt(value).send();
	}

	public final void send(final int slot, final int kind, final int targetId, final int data) {
		// Unlike the other fields, data is written as a single byte at the end.
		new Message(SLOT_SEND).putInt(slot).putByte(kind).putInt(targetId).putByte(data).send();
	}

	public final void sendItem(final int itemId, final int value) {
		new Message(ITEM).putInt(itemId).putInt(value).send();
	}

	public final void sendTrade(final int firstItemId, final int secondItemId) {
		new Message(TRADE).putInt(firstItemId).putInt(secondItemId).send();
	}

	public final void sendAction(final int delay, final int kind, final int value) {
		new Message(BATCH).putInt(delay).putByte(kind).putInt(value).send();
	}

	public final void send(final int type, final int kind) {
		// type goes as a byte and kind as a short, not as ints.
		new Message(NAMED).putByte(type).putShort(kind).send();
	}

	public final void requestBattle() {
		// The command code is the whole message; there are no fields.
		new Message(BATTLE).send();
	}
}
