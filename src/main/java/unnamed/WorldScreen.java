package unnamed;

/**
 * The world map scene: FloatingText draws at scale 1 while it is current and zoomed out or showing
 * the map. Nothing in the code opens it yet, so instance stays null.
 */
public class WorldScreen extends ScrollScene {
    public static WorldScreen instance;
    public static boolean zoomedOut;
    public static boolean mapShown;
}
