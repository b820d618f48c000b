package unnamed;

/**
 * The overview scene: FloatingText draws at scale 1 while it is current. Nothing in the code
 * opens it yet, so instance stays null until a scene is built for it.
 */
public class OverviewScreen extends ScrollScene {
    public static OverviewScreen instance;
}
