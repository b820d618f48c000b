/*
 * Action wrapper that adds 20 to the ScoreBoard singleton's bonus before running the wrapped
 * action, so the bonus stands even if that action fails.
 */
package unnamed;

import multime.MultiME;

final class ScoreBonus20Action implements Action {

  private final Action action;

  static {
    MultiME.classLoaded("bbe");
  }

  ScoreBonus20Action(Action action) {
    this.action = action;
  }

  public final void execute() {
    ScoreBoard.getInstance().addBonus(20);
    action.execute();
  }

  public static void staticClinitSuperClone() {
    MultiME.classLoaded("bbe");
  }

  public static void staticSuperCleaningRoutine() {}
}
