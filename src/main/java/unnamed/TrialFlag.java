package unnamed;

/**
 * Trial state. enabled is read by MessageRouter and is set by nothing: the check stays in force.
 * active marks a running care pass (AutoCycleTask).
 */
public final class TrialFlag {
    public static boolean enabled = false;
    public static volatile boolean active = false;

    private TrialFlag() {
    }
}
