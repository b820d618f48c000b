package unnamed;

/**
 * What an icon menu entry shows: the icon id.
 */
public final class ItemData {
    public short iconId;
}
