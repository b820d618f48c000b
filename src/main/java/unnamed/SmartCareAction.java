package unnamed;

/** "Chăm sóc smart": runs the farm care pass (AutoCycleTask) with the care action CARE_SLOT. */
public final class SmartCareAction implements Action {
    /** A care action id at most 112, so the pass acts only on plots whose level changed. */
    public static final int CARE_SLOT = 1;

    public final void execute() {
        new AutoCycleTask(CARE_SLOT).execute();
    }
}
