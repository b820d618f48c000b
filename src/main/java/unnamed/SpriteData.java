package unnamed;

/**
 * What a sprite menu entry shows: the icon id.
 */
public final class SpriteData {
    public short iconId;
}
