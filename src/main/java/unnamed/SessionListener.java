package unnamed;

public interface SessionListener
{
	void onMessage(Message message);
	void onDisconnected();
	void onConnectFailed();
}
