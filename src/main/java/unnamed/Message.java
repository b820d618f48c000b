package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One frame of the server protocol: a command byte and its payload. An incoming message is read
 * through reader(), which hands out the same stream on every call, so each call goes on where the
 * last one stopped. An outgoing message is built with the put methods and queued with send().
 */
public final class Message {
	public byte command;
	private byte[] data;
	private DataInputStream input;
	private ByteArrayOutputStream buffer;
	private DataOutputStream output;

	public Message(final byte command) {
		this.command = command;
	}

	public Message(final byte command, final byte[] data) {
		this.command = command;
		this.data = data;
	}

	public final DataInputStream reader() {
		if (this.input == null) {
			this.input = new DataInputStream(new ByteArrayInputStream(this.data));
		}
		return this.input;
	}

	public final byte[] getData() {
		if (this.buffer != null) {
			return this.buffer.toByteArray();
		}
		// an empty payload is an empty array, so its length goes through the key like any other
		return this.data == null ? new byte[0] : this.data;
	}

	private DataOutputStream writer() {
		if (this.output == null) {
			this.output = new DataOutputStream(this.buffer = new ByteArrayOutputStream());
		}
		return this.output;
	}

	public final Message putByte(final int value) {
		try {
			this.writer().writeByte(value);
		} catch (IOException ex) {
		}
		return this;
	}

	public final Message putShort(final int value) {
		try {
			this.writer().writeShort(value);
		} catch (IOException ex) {
		}
		return this;
	}

	public final Message putInt(final int value) {
		try {
			this.writer().writeInt(value);
		} catch (IOException ex) {
		}
		return this;
	}

	public final Message putBoolean(final boolean value) {
		try {
			this.writer().writeBoolean(value);
		} catch (IOException ex) {
		}
		return this;
	}

	public final Message putUTF(final String value) {
		try {
			this.writer().writeUTF(value == null ? "" : value);
		} catch (IOException ex) {
		}
		return this;
	}

	/** Queues the frame on the connection; it goes out once the key exchange is done. */
	public final void send() {
		SocketClient.getInstance().onResult(this);
	}
}
