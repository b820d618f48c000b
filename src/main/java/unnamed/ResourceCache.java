package unnamed;

/** The resource pack loaded by ScrollableList.loadResources, kept until a reset clears it. */
public final class ResourceCache {

    public static byte[] data;

    private ResourceCache() {
    }

    public static void clear() {
        data = null;
    }
}
