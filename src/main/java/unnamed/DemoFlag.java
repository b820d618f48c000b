package unnamed;

/** Demo state read by MessageRouter; set by nothing, so the check stays in force. */
public final class DemoFlag {
    public static boolean enabled = false;

    private DemoFlag() {
    }
}
