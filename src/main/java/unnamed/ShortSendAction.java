/*
 * Menu action that sends its code, narrowed to a short, through the shared Sender and then closes
 * the menu. A code above 32767 wraps, so 40000 becomes -25536.
 */
package unnamed;

import multime.MultiME;

final class ShortSendAction implements Action {
   private final int code;

   static {
      MultiME.classLoaded("zy");
   }

   ShortSendAction(int code) {
      this.code = code;
   }

   public final void execute() {
      Sender.getInstance().sendCode((short)this.code);
      main.MenuScreen.closeMenu();
   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("zy");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
