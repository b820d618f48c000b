/*
 * Menu item created by BundleMenuAction for one label. On execute it sends the slot, the kind, the
 * owning bundle screen's target id and the byte at its index in the shared data array, so item i
 * of the menu sends data[i].
 */
package unnamed;

import multime.MultiME;

final class SlotSendAction implements Action {
   private BundleMenuAction owner;
   private final int slot;
   private final byte kind;
   private final byte[] data;
   private final int index;

   static {
      MultiME.classLoaded("zu");
   }

   SlotSendAction(BundleMenuAction owner, int slot, byte kind, byte[] data, int index) {
      this.owner = owner;
      this.slot = slot;
      this.kind = kind;
      this.data = data;
      this.index = index;
   }

   public final void execute() {
      ActionSender.getInstance().send(this.slot, this.kind, this.owner.owner.targetId, this.data[this.index]);
   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("zu");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
