package unnamed;

/**
 * A bundle of a target (BundleMenuAction, SlotSendAction): the target its slots are sent for, its
 * name, and whether it is locked. currentName is the bundle that is open now.
 */
public class BundleScreen {
    public static String currentName;
    public String name;
    public int targetId;
    public boolean locked;

    public BundleScreen(String name, int targetId) {
        this.name = name;
        this.targetId = targetId;
    }

    public static boolean isLocked(BundleScreen screen) {
        return screen.locked;
    }
}
