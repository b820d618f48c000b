package unnamed;

import multime.MultiME;

final class ResetAction2 implements Action
{
    private Popup target;

    static {
        MultiME.classLoaded("xr");
    }
    
    ResetAction2(final Popup target) {
        this.target = target;
    }
    
    public final void execute() {
        Popup.reset(this.target);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("xr");
    }

    public static void staticSuperCleaningRoutine() {}
}
