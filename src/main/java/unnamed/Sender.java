package unnamed;

/**
 * The farm requests: harvests, care, purchases and cells; each writes one frame through
 * SocketClient.
 */
public final class Sender {
	private static final byte PLOT = 30;
	private static final byte BUY = 31;
	private static final byte BUY_MANY = 32;
	private static final byte SHORT_CODE = 33;
	private static final byte HARVEST = 34;
	private static final byte CELL = 35;
	private static final byte CARE = 36;
	private static final Sender instance = new Sender();

	public static Sender getInstance() {
		return Sender.instance;
	}

	/** Harvests one plot of a farm. */
	public final void send(final int farmId, final int index) {
		new Message(PLOT).putInt(farmId).putInt(index).send();
	}

	/** Buys one of an item; mode 1 pays in xu, 2 in lượng. */
	public final void buyItem(final ShopItem item, final int mode) {
		new Message(BUY).putInt(item.id).putByte(mode).send();
	}

	public final void buyItems(final int itemId, final int count, final int mode) {
		new Message(BUY_MANY).putInt(itemId).putByte(count).putByte(mode).send();
	}

	public final void sendCode(final int code) {
		new Message(SHORT_CODE).putShort(code).send();
	}

	/** Harvests one pen of a farm. */
	public final void sendHarvest(final int farmId, final int slot) {
		new Message(HARVEST).putInt(farmId).putByte(slot).send();
	}

	public final void send(final int column, final int row, final int value) {
		new Message(CELL).putShort(column).putByte(row).putByte(value).send();
	}

	/** Cares for one plot of a farm. */
	public final void sendPlotAction(final int farmId, final int plot, final int slot) {
		new Message(CARE).putInt(farmId).putInt(plot).putInt(slot).send();
	}
}
