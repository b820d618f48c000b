package unnamed;

/**
 * Flags the farm passes raise before their requests and MessageRouter clears when the server's
 * answer (a system line) arrives: pending for the care pass (AutoCycleTask), waiting for the
 * harvest passes (TimedRunner, HarvestAllAction).
 */
public final class AutoFlags {
    public static volatile boolean pending = false;
    public static volatile boolean waiting = false;

    private AutoFlags() {
    }
}
