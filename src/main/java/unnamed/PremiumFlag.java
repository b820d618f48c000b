package unnamed;

/** Premium state read by MessageRouter; set by nothing, so the check stays in force. */
public final class PremiumFlag {
    public static boolean enabled = false;

    private PremiumFlag() {
    }
}
