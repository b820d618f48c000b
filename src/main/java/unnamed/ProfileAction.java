/*
 * An Action that, when executed, sends the id of the unit it was built with, together with the
 * value 1, through the shared Network instance.
 */
package unnamed;

import multime.MultiME;

final class ProfileAction implements Action {
   private final Unit target;

   static {
      MultiME.classLoaded("vp");
   }

   ProfileAction(Unit target) {
      this.target = target;
   }

   public final void execute() {
      Network.getInstance().send(this.target.id, 1);
   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("vp");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
