/*
 * Action wrapper that adds 100 to the ScoreBoard singleton's bonus and then runs the wrapped
 * action, so the bonus is counted even if that action fails.
 */
package unnamed;

import multime.MultiME;

final class ScoreBonus100Action implements Action {

  private final Action action;

  static {
    MultiME.classLoaded("baz");
  }

  ScoreBonus100Action(Action action) {
    this.action = action;
  }

  public final void execute() {
    ScoreBoard.getInstance().addBonus(100);
    action.execute();
  }

  public static void staticClinitSuperClone() {
    MultiME.classLoaded("baz");
  }

  public static void staticSuperCleaningRoutine() {}
}
