/*
 * With a choice other than -1, stores it through Options.setChoice and shows a confirmation. With
 * -1 it builds a menu of three buttons, each holding a new instance for choice 1, 2 or 0, so
 * picking one runs execute again with that value.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

final class ChoiceMenuAction implements Action {
  static
  {
    MultiME.classLoaded("bdl");
  }

  public ChoiceMenuAction(int choice)
  {
    this.choice = choice;
  }

  public final void execute()
  {
    if(choice != -1)
    {
      Options.setChoice(choice);
      main.MenuScreen.showMessage(Strings.choiceTexts[5]);
      return;
    }
    // -1 opens the menu offering the three choices
    Vector vector = new Vector();
    // Buttons are listed in the order 1, 2, 0, so choice 0 comes last.
    vector.addElement(new ActionWidget(Strings.choiceTexts[2], new ChoiceMenuAction(1)));
    vector.addElement(new ActionWidget(Strings.choiceTexts[3], new ChoiceMenuAction(2)));
    vector.addElement(new ActionWidget(Strings.choiceTexts[4], new ChoiceMenuAction(0)));
    MenuManager.getInstance().showMenu(vector, 2);
  }

  public static void staticClinitSuperClone()
  {
    MultiME.classLoaded("bdl");
  }

  public static void staticSuperCleaningRoutine()
  {
  }

  private final int choice;
}
