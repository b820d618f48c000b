/*
 * An Action that sends its item id and kind, plus the session id of the current player's unit,
 * through the shared ActionSender, then asks MenuScreen to refresh.
 */
package unnamed;

import main.MenuScreen;
import multime.MultiME;

final class PurchaseAction implements Action {
   private final int itemId;
   private final byte kind;

   static {
      MultiME.classLoaded("vr");
   }

   PurchaseAction(int itemId, byte kind) {
      this.itemId = itemId;
      this.kind = kind;
   }

   public final void execute() {
      Player player;
      // The session id is read when the action runs, not when it is built, so it comes from the
      // player's unit at that moment.
      ActionSender.getInstance().send(this.itemId, this.kind, (player = main.GameMidlet.player).unit.getSessionId());
      MenuScreen.refresh();
   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("vr");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
