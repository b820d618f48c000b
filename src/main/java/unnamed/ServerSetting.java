package unnamed;

/**
 * One name/value pair of the server's values message, for ServerSettingsSync.
 */
public final class ServerSetting {
	public String name;
	public int value;

	public ServerSetting(final String name, final int value) {
		this.name = name;
		this.value = value;
	}
}
