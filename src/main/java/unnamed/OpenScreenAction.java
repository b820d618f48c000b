/*
 * Stateless action that asks the GameClient singleton to open screen 21, passing 0 as the second
 * argument.
 */
package unnamed;

import multime.MultiME;

final class OpenScreenAction implements Action {

  static {
    MultiME.classLoaded("bbi");
  }

  public final void execute() {
    GameClient.getInstance().openScreen(21,
        0);
  }

  public static void staticClinitSuperClone() {
    MultiME.classLoaded("bbi");
  }

  public static void staticSuperCleaningRoutine() {}
}
