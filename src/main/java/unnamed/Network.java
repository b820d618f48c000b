package unnamed;

import java.io.DataInputStream;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.midlet.MIDlet;

import main.GameMidlet;
import main.MenuScreen;
import multime.FakeDisplay;

/**
 * The client's session with the game server: it is SocketClient's listener, answers the session's
 * own messages (login, chat lines, lists) and hands every other message to the handler installed
 * for its command, else to the installed listener. The server address comes from the settings
 * "server-host" and "server-port" (MIDlet property, else system property).
 */
public final class Network implements SessionListener {
	// server -> client
	static final byte LOGIN_OK = 1;
	static final byte LOGIN_FAILED = 2;
	static final byte CHAT = 3;
	static final byte TEXT_LIST = 4;
	static final byte NPC_LIST = 5;
	static final byte SERVER_VALUES = 6;
	static final byte PLAYER_HP = 7;
	static final byte EVENT = 8;
	// client -> server
	private static final byte TARGET = 28;
	private static final byte USE = 29;

	private static final Network instance = new Network();
	/** The installed handler: messages with no handler of their own go here. */
	public ResultListener listener;
	private final Hashtable handlers = new Hashtable();

	public static Network getInstance() {
		return Network.instance;
	}

	/** Routes one incoming command to a handler. */
	public final void register(final int command, final ResultListener handler) {
		this.handlers.put(new Integer((byte) command), handler);
	}

	public final void connect() {
		final SocketClient client = SocketClient.getInstance();
		client.setListener(this);
		final String host = setting("server-host");
		final String port = setting("server-port");
		if (host == null || port == null) {
			this.onConnectFailed();
			return;
		}
		client.connect("socket://" + host + ":" + port);
	}

	/** A setting: the MIDlet property key, else the system property key; null when empty. */
	static String setting(final String key) {
		final MIDlet midlet = GameMidlet.midlet;
		String value = midlet == null ? null : midlet.getAppProperty(key);
		if (value == null || value.length() == 0) {
			value = System.getProperty(key);
		}
		return value == null || value.length() == 0 ? null : value.trim();
	}

	public final void close() {
		SocketClient.getInstance().disconnect();
		World.state = -1;
	}

	public final void send(final int id, final int code) {
		new Message(TARGET).putInt(id).putByte(code).send();
	}

	public final void sendUse(final int unitId, final int slot, final int n) {
		new Message(USE).putInt(unitId).putInt(slot).putByte(n).send();
	}

	public final void onMessage(final Message message) {
		try {
			final DataInputStream in = message.reader();
			switch (message.command) {
				case LOGIN_OK: {
					Player.login(in.readInt(), in.readUTF());
					this.installHandlers();
					MenuScreen.loading = false;
					FakeDisplay.getDisplay(GameMidlet.midlet).setCurrent(MenuScreen.canvas);
					return;
				}
				case LOGIN_FAILED: {
					SocketClient.getInstance().disconnect();
					final String reason = in.readUTF();
					MenuScreen.showMessage(reason);
					Listener.getInstance().retry(reason);
					return;
				}
				case CHAT: {
					onChat(in.readUTF(), in.readUTF());
					return;
				}
				case TEXT_LIST: {
					final TextListScreen list = TextListScreen.getInstance();
					list.title = in.readUTF();
					list.lines = new Vector();
					for (int i = in.readUnsignedByte(); i > 0; --i) {
						list.lines.addElement(in.readUTF());
					}
					list.left = 10;
					list.top = 10;
					list.width = MenuScreen.screenWidth - 20;
					list.height = MenuScreen.screenHeight - 20;
					list.activate();
					return;
				}
				case NPC_LIST: {
					final Vector npcs = new Vector();
					for (int i = in.readUnsignedByte(); i > 0; --i) {
						npcs.addElement(new NpcEntry(in.readInt(), in.readUTF()));
					}
					Controller.npcs = npcs;
					bikenvnsannpc4.checkBoss(npcs);
					return;
				}
				case SERVER_VALUES: {
					final Vector values = new Vector();
					for (int i = in.readUnsignedByte(); i > 0; --i) {
						values.addElement(new ServerSetting(in.readUTF(), in.readInt()));
					}
					ServerSettingsSync.applyServerValues(values);
					return;
				}
				case PLAYER_HP: {
					AutoToggleAction.hp = in.readShort();
					AutoToggleAction.maxHp = in.readShort();
					return;
				}
				case EVENT: {
					// the event is on or over; its pairs wait for PendingRequestSender (MessageRouter starts it)
					EventState.active = in.readBoolean();
					for (int i = in.readUnsignedByte(); i > 0; --i) {
						EventState.pending.put(new Integer(in.readInt()), new Byte(in.readByte()));
					}
					EventState.retryPending = !EventState.pending.isEmpty();
					return;
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			return;
		}
		ResultListener handler = (ResultListener) this.handlers.get(new Integer(message.command));
		if (handler == null) {
			handler = this.listener;
		}
		if (handler != null) {
			handler.onResult(message);
		}
	}

	/**
	 * Each handler installs itself as the listener: GameDataHandler is kept for the data commands it
	 * reads, and LandHandler, installed last, stays the listener for the land commands.
	 */
	private void installHandlers() {
		GameDataHandler.install();
		final int[] data = { -41, -40, -37, -16, -15, -14, -11 };
		for (int i = 0; i < data.length; ++i) {
			this.register(data[i], this.listener);
		}
		LandHandler.init();
	}

	/** A chat line: counted, routed by its keywords, mimicked, then shown unless chat is blocked. */
	private static void onChat(final String nick, final String text) {
		StatsCounter.onMessage(nick, text);
		if (MessageRouter.handleMessage(text)) {
			return;
		}
		bikenvnnhai.onMessage(nick, text);
		if (!MessageBlockAction.enabled) {
			MenuScreen.showMessage(nick + ": " + text);
		}
	}

	public final void onDisconnected() {
		World.state = -1;
		MenuScreen.showMessage("M\u1ea5t k\u1ebft n\u1ed1i v\u1edbi m\u00e1y ch\u1ee7");
	}

	public final void onConnectFailed() {
		World.state = -1;
		final String reason = "Kh\u00f4ng k\u1ebft n\u1ed1i \u0111\u01b0\u1ee3c m\u00e1y ch\u1ee7";
		MenuScreen.showMessage(reason);
		Listener.getInstance().connectFailed(reason);
	}
}
