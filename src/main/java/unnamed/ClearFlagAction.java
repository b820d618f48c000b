/*
 * Action that resets the given slot scene's state to 0 when executed; SlotSelectAction sets the
 * same field to 1.
 */
package unnamed;

import multime.MultiME;

final class ClearFlagAction implements Action {

  private SlotScene scene;

  static {
    MultiME.classLoaded("bbb");
  }

  ClearFlagAction(SlotScene scene) {
    this.scene = scene;
  }

  public final void execute() {
    scene.state = 0;
  }

  public static void staticClinitSuperClone() {
    MultiME.classLoaded("bbb");
  }

  public static void staticSuperCleaningRoutine() {}
}
