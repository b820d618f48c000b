/*
 * Wraps another Action and forwards each execute call to it unchanged; the delegate is fixed at
 * construction and never replaced.
 */
package unnamed;

import multime.MultiME;

final class DelegatingAction implements Action
{
    private final Action delegate;

    static {
        MultiME.classLoaded("xq");
    }
    
    DelegatingAction(final Action delegate) {
        this.delegate = delegate;
    }
    
    public final void execute() {
        this.delegate.execute();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("xq");
    }

    public static void staticSuperCleaningRoutine() {}
}
