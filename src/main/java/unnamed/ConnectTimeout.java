package unnamed;

/**
 * Watches one connect attempt: when it has not got through after TIMEOUT ms, it marks the
 * attempt as handled (SocketClient.ready), closes the socket and reports the failure once.
 */
final class ConnectTimeout implements Runnable {
	private static final long TIMEOUT = 15000L;
	private final SocketConnector connector;
	/** The watch of the latest attempt: an earlier one has nothing left to watch. */
	private static volatile ConnectTimeout latest;

	ConnectTimeout(final SocketConnector connector) {
		this.connector = connector;
		ConnectTimeout.latest = this;
	}

	public final void run() {
		Sleeper.sleep(TIMEOUT);
		final SocketClient client = this.connector.owner;
		if (!client.connecting || SocketClient.ready || ConnectTimeout.latest != this) {
			return;
		}
		SocketClient.ready = true;
		client.disconnect();
		if (client.listener != null) {
			client.listener.onConnectFailed();
		}
	}
}
