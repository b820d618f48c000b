/*
 * Opens a menu with one toggle item and the shared close item. When polling is off, the item
 * starts a StatusPollingTask with true. When polling is on, the item offers one with false, so
 * only the opposite of the current state is offered.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

final class ToggleMenuAction implements Action {
   static {
      MultiME.classLoaded("zr");
   }

   public final void execute() {
      Vector items = new Vector();
      if(!StatusPollingTask.polling) {
         items.addElement(new ActionWidget(Strings.menuTexts[1][5], new StatusPollingTask(true)));
      } else {
         items.addElement(new ActionWidget(Strings.menuTexts[1][6], new StatusPollingTask(false)));
      }

      items.addElement(main.GameMain.closeItem);
      main.GameMain.showMenu(Strings.menuTexts[1][0], items);
   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("zr");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
