package unnamed;

import java.util.Vector;

/**
 * The connection's writer thread: frames handed to SocketClient.onResult wait here and are written
 * in order. Frames go out only on a connection whose key exchange is done; others are dropped.
 */
final class PacketSender implements Runnable {
	private final SocketClient owner;
	private final Vector queue = new Vector();
	/** The writer of the current connection: one started for an earlier connection stops. */
	private volatile Thread thread;

	PacketSender(final SocketClient owner) {
		this.owner = owner;
	}

	public final void sendPacket(final Message message) {
		if (!this.owner.connected || !this.owner.encrypted) {
			return;
		}
		synchronized (this.queue) {
			this.queue.addElement(message);
			this.queue.notify();
		}
	}

	public final void run() {
		this.thread = Thread.currentThread();
		while (this.owner.connected && this.thread == Thread.currentThread()) {
			Message message = null;
			synchronized (this.queue) {
				if (this.queue.isEmpty()) {
					try {
						this.queue.wait(500L);
					} catch (InterruptedException ex) {
					}
				} else {
					message = (Message) this.queue.elementAt(0);
					this.queue.removeElementAt(0);
				}
			}
			if (message != null) {
				SocketClient.sendPacket(this.owner, message);
			}
		}
	}
}
