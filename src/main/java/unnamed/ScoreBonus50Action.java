/*
 * Action wrapper that adds 50 to the ScoreBoard singleton's bonus before running the wrapped
 * action, so the bonus stands even if that action fails.
 */
package unnamed;

import multime.MultiME;

final class ScoreBonus50Action implements Action {

  private final Action action;

  static {
    MultiME.classLoaded("bax");
  }

  ScoreBonus50Action(Action action) {
    this.action = action;
  }

  public final void execute() {
    ScoreBoard.getInstance().addBonus(50);
    action.execute();
  }

  public static void staticClinitSuperClone() {
    MultiME.classLoaded("bax");
  }

  public static void staticSuperCleaningRoutine() {}
}
