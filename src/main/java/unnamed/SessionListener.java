package unnamed;

public interface SessionListener
{
	void onUpdate(Packet packet);
	void onOpen();
	void onClose();
}
