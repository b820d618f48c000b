package unnamed;

/**
 * One record of GameDataHandler's data messages: an id/value pair, and for an image (-14) its
 * bytes and an optional trailing value (-1 when absent).
 */
public final class DataEntry {
	public short id;
	public short value;
	public byte[] data;
	public short extra;
}
