package unnamed;

/**
 * The tap action of a TargetMarker: makes its unit the controller's target and offers the target menu.
 */
public class TargetWidgetAction implements Action {
    private final Unit target;

    public TargetWidgetAction(Unit target) {
        this.target = target;
    }

    public final void execute() {
        Controller.setTarget(target);
        Controller.showTargetMenu();
    }
}
