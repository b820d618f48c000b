/*
 * Action holding one string, fixed at construction, that execute hands to main.Browser.open as
 * both of its arguments.
 */
package unnamed;

import multime.MultiME;

final class TargetAction implements Action {
    private final String command;

    static {
        MultiME.classLoaded("xd");
    }

    public TargetAction(String command) { this.command = command; }
    public final void execute() { main.Browser.open(command, command); }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("xd");
    }

    public static void staticSuperCleaningRoutine() {}
}
