package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;

import main.GameMidlet;
import main.MenuScreen;
import multime.FakeDisplay;
import multime.MultiME;

/**
 * The login screen: account and password, sent to the server once the connection has its key.
 */
public final class Listener extends Form implements CommandListener, Runnable {
	private static final byte LOGIN = 1;
	private static final long KEY_WAIT = 15000L;
	private static Listener instance;
	public final Field username = new Field("T\u00e0i kho\u1ea3n:", 0);
	public final Field password = new Field("M\u1eadt kh\u1ea9u:", TextField.PASSWORD);
	private final Command loginCommand = new Command("\u0110\u0103ng nh\u1eadp", Command.OK, 1);
	private final Command exitCommand = new Command("Tho\u00e1t", Command.EXIT, 2);
	/** The newest login attempt: an older one, or one whose connection failed, sends nothing. */
	private volatile int attempt;
	/** An attempt waits for its connection's key. */
	private boolean waiting;

	/** A text field read and filled as a plain value. */
	public static final class Field extends TextField {
		Field(final String label, final int constraints) {
			super(label, "", 20, constraints);
		}

		public final String getValue() {
			return this.getString();
		}

		public final void setValue(final String value) {
			this.setString(value);
		}
	}

	private Listener() {
		super("\u0110\u0103ng nh\u1eadp");
		this.append(this.username);
		this.append(this.password);
		this.addCommand(this.loginCommand);
		this.addCommand(this.exitCommand);
		this.setCommandListener(this);
	}

	public static Listener getInstance() {
		if (Listener.instance == null) {
			Listener.instance = new Listener();
		}
		return Listener.instance;
	}

	/** Connects when needed and sends the login from its own thread. */
	public final void login() {
		new Thread(this).start();
	}

	public final void run() {
		final int mine;
		synchronized (this) {
			mine = ++this.attempt;
			this.waiting = true;
		}
		final String user = this.username.getValue();
		final String pass = this.password.getValue();
		final SocketClient client = SocketClient.getInstance();
		if (!client.isConnected()) {
			Network.getInstance().connect();
		}
		final long start = System.currentTimeMillis();
		while (!client.encrypted && this.attempt == mine && System.currentTimeMillis() - start < KEY_WAIT) {
			Sleeper.sleep(100L);
		}
		synchronized (this) {
			if (this.attempt != mine) {
				return;
			}
			this.waiting = false;
		}
		new Message(LOGIN).putUTF(user).putUTF(pass).send();
	}

	public final void disconnect() {
		Network.getInstance().close();
	}

	/** Shows the login screen again. */
	public final void reset() {
		FakeDisplay.getDisplay(GameMidlet.midlet).setCurrent(this);
	}

	/** A failed attempt: the login screen again, with what was typed and a ticker that tells why. */
	final void retry(final String reason) {
		this.setTicker(new Ticker(reason));
		this.reset();
	}

	/** The connection failed: the attempt waiting for it ends, and the login screen shows again. */
	final synchronized void connectFailed(final String reason) {
		if (this.waiting) {
			this.waiting = false;
			++this.attempt;
			this.retry(reason);
		}
	}

	public final void commandAction(final Command command, final Displayable displayable) {
		if (MultiME.previewCommandAction(this, command, displayable)) {
			return;
		}
		if (command == this.loginCommand) {
			this.setTicker(null);
			this.login();
			MenuScreen.showLoading("\u0110ang \u0111\u0103ng nh\u1eadp");
			FakeDisplay.getDisplay(GameMidlet.midlet).setCurrent(MenuScreen.canvas);
		} else if (command == this.exitCommand) {
			Controller.exit();
		}
	}
}
