/*
 * Action bound to one SaveScreen, fixed at construction, that passes that screen to the static
 * SaveScreen.release when executed.
 */
package unnamed;

import multime.MultiME;

final class ReleaseAction implements Action {

  private SaveScreen screen;

  static {
    MultiME.classLoaded("baw");
  }

  ReleaseAction(SaveScreen screen) {
    this.screen = screen;
  }

  public final void execute() {
    SaveScreen.release(screen);
  }

  public static void staticClinitSuperClone() {
    MultiME.classLoaded("baw");
  }

  public static void staticSuperCleaningRoutine() {}
}
