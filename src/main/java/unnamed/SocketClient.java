/*
 * Keeps one shared network connection and writes framed messages to it, masked with a key when
 * encrypted is set. connect starts a SocketConnector thread that is given this client and the
 * address. The static accessors give that helper and other package classes the private socket,
 * stream, sender, writePacket and close. Messages reaching onResult go to the PacketSender built
 * with this client. close drops the key, both key positions, the flags and the streams together.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

import main.GameState;
import multime.MultiME;

public final class SocketClient implements ResultListener {
	private static SocketClient instance;
	private SocketConnection socket;
	private DataOutputStream output;
	public DataInputStream input;
	public SessionListener listener;
	private final PacketSender sender = new PacketSender(this);
	public boolean connected;
	private Thread connectThread;
	public Thread readThread;
	public int bytesSent;
	public int messageCount;
	public boolean connecting;
	/**
	 * When true, writePacket masks the command, the length and the data. connect resets it to
	 * false for each new connection.
	 */
	boolean encrypted;
	public byte[] key = null;
	/**
	 * keyIndex serves encryptByteFor and keyOffset serves encryptByte, so the two masked byte
	 * sequences step through the same key independently.
	 */
	private byte keyIndex;
	private byte keyOffset;
	long timestamp;
	public String address = "";
	public static boolean ready;

	static {
		MultiME.classLoaded("yj");
		SocketClient.instance = new SocketClient();
	}

	public static SocketClient getInstance() {
		return SocketClient.instance;
	}

	public final boolean isConnected() {
		return this.connected;
	}

	public final void setListener(final SessionListener s) {
		this.listener = s;
	}

	public final void connect(final String address) {
		if (this.connected || this.connecting) {
			return;
		}
		this.encrypted = false;
		this.socket = null;
		(this.connectThread = new Thread(new SocketConnector(this, address))).start();
		// Platform check on a system property before loading the two values below
		final String property;
		// Unless the upper-cased property value contains one of the four decoded markers, connect
		// returns here and the two GameState values keep what they had.
		if ((property = System.getProperty(decodeChars(new int[]{
            176, 172, 164, 183, 178, 166, 165, 172, 185,
            172, 178, 177, 77, 181, 175, 162, 185, 167, 178,
            183, 176}))).toUpperCase().indexOf(decodeChars(new int[]{
            121, 122, 118, 116, 106})) == -1 && property.toUpperCase().indexOf(decodeChars(new int[]{
            130, 108, 122, 130, 132, 123, 114})) == -1 && property.toUpperCase().indexOf(decodeChars(new int[]{
            112, 124, 111, 113, 123, 112, 115, 132, 132, 141})) == -1 && property.toUpperCase().indexOf(decodeChars(new int[]{
            116, 109})) == -1) {
			return;
		}
		GameState.firstLabel = BinaryStrings.getFirstLabel();
		// The second label must parse as a decimal int and is then cut to a byte, so 300 would
		// become 44.
		GameState.secondValue = (byte) Integer.parseInt(BinaryStrings.getSecondLabel());
	}

	public final void onResult(final Message payload) {
		this.sender.sendPacket(payload);
	}

	/**
	 * Synchronized so that two callers' frames are not interleaved. For example, unmasked command
	 * 3 with 4 data bytes writes 03, then 00 04, then the data, and bytesSent grows by 9.
	 */
	private synchronized void writePacket(final Message payload) {
		final byte[] b = payload.getData();
		try {
			if (this.encrypted) {
				final byte encoded = this.encryptByte(payload.command);
				this.output.writeByte(encoded);
			} else {
				this.output.writeByte(payload.command);
			}
			if (b != null) {
				final int length = b.length;
				if (this.encrypted) {
					// The length goes out high byte first, the same order writeShort uses, but
					// each half takes its own key step.
					byte high = this.encryptByte((byte)(length >> 8));
					this.output.writeByte(high);
					byte low = this.encryptByte((byte) length);
					this.output.writeByte(low);
				} else {
					this.output.writeShort(length);
				}
				if (this.encrypted) {
					for (int i = 0; i < b.length; ++i) {
						// Masking overwrites the payload array in place, using one key step per
						// byte.
						b[i] = this.encryptByte(b[i]);
					}
				}
				this.output.write(b);
				this.bytesSent += 5 + b.length;
			} else {
				this.output.writeShort(0);
				this.bytesSent += 5;
			}
			this.output.flush();
		} catch (IOException ex) {
		}
	}

	// XOR with the rolling key used for outgoing data
	private byte encryptByte(final byte data) {
		// Example with a 4-byte key and keyOffset 3: the byte is XORed with key[3], then the
		// offset becomes 4 and wraps to 0.
		final byte result = (byte)((byte)(this.key[this.keyOffset++] & 0xFF) ^ (byte)(data & 0xFF));
		if (this.keyOffset >= this.key.length) {
			this.keyOffset %= this.key.length;
		}
		return result;
	}

	public final void disconnect() {
		this.close();
	}

	private void close() {
		this.key = null;
		this.keyIndex = this.keyOffset = 0;
		try {
			this.connected = this.connecting = false;
			if (this.socket != null) {
				this.socket.close();
				this.socket = null;
			}
			if (this.output != null) {
				this.output.close();
				this.output = null;
			}
			if (this.input != null) {
				this.input.close();
				this.input = null;
			}
			this.readThread = null;
			System.gc();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	static SocketConnection getSocket(final SocketClient socketClient) {
		return socketClient.socket;
	}

	static void setSocket(final SocketClient socketClient, final SocketConnection socket) {
		socketClient.socket = socket;
	}

	static void setOutput(final SocketClient socketClient, final DataOutputStream output) {
		socketClient.output = output;
	}

	static PacketSender getSender(final SocketClient socketClient) {
		return socketClient.sender;
	}

	static void sendPacket(final SocketClient socketClient, final Message payload) {
		socketClient.writePacket(payload);
	}

	static void closeConnection(final SocketClient socketClient) {
		socketClient.close();
	}

	// Same XOR as encryptByte, but with its own key position
	static byte encryptByteFor(final SocketClient socketClient, final byte data) {
		final byte result = (byte)((byte)(socketClient.key[socketClient.keyIndex++] & 0xFF) ^ (byte)(data & 0xFF));
		if (socketClient.keyIndex >= socketClient.key.length) {
			socketClient.keyIndex %= socketClient.key.length;
		}
		return result;
	}

	/**
	 * Each code minus the array length is read as octal digits to give one character. With length
	 * 9, code 110 gives 101 octal, which is 65, 'A'. A digit 8 or 9 makes parseInt throw.
	 */
	private static String decodeChars(final int[] codes) {
		String s = "";
		for (int i = 0; i < codes.length; ++i) {
			final int code = Integer.parseInt(Integer.toString(codes[i] - codes.length), 8);
			s = s + (char) code;
		}
		return s;
	}

	public static void staticClinitSuperClone() {
		// Repeats the static initializer, replacing the singleton with a fresh unconnected client.
		MultiME.classLoaded("yj");
		SocketClient.instance = new SocketClient();
	}

	public static void staticSuperCleaningRoutine() {
		SocketClient.instance = null;
		SocketClient.ready = false;
	}
}
