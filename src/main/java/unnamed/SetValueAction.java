/*
 * Sends the value given at construction to Controller under a fixed command name taken from
 * Strings.commandTexts.
 */
package unnamed;

import multime.MultiME;

final class SetValueAction implements Action {
  static
  {
    MultiME.classLoaded("bdv");
  }

  public SetValueAction(int value)
  {
    this.value = value;
  }

  public final void execute()
  {
    Controller.getInstance().sendCommand(Strings.commandTexts[1][2], value);
  }

  public static void staticClinitSuperClone()
  {
    MultiME.classLoaded("bdv");
  }

  public static void staticSuperCleaningRoutine()
  {
  }

  private final int value;
}
