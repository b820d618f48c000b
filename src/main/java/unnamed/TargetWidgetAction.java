package unnamed;

/**
 * The tap action of a TargetMarker: makes its unit the controller's target.
 */
public class TargetWidgetAction implements Action {
    private final Unit target;

    public TargetWidgetAction(Unit target) {
        this.target = target;
    }

    public final void execute() {
        Controller.setTarget(target);
    }
}
