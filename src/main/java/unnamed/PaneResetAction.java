/*
 * Menu action that sends code 0 with argument -1 through the shared Sender each time it runs.
 */
package unnamed;

import multime.MultiME;

final class PaneResetAction implements Action {
   static {
      MultiME.classLoaded("zp");
   }

   public final void execute() {
      Sender.getInstance().send(0, -1);
   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("zp");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
