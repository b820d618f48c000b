/*
 * Menu action that first places the farm screen's pending pick at the chosen item's code, then
 * starts the walk on the given panel.
 */
package unnamed;

import multime.MultiME;

final class ItemUseAction implements Action {
   private FarmScreen panel;
   private final Point item;

   static {
      MultiME.classLoaded("zw");
   }

   ItemUseAction(FarmScreen panel, Point item) {
      this.panel = panel;
      this.item = item;
   }

   public final void execute() {
      FarmScreen.placeAt(FarmScreen.pendingPick, this.item.code);
      FarmScreen.startWalkBridge(this.panel);
   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("zw");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
