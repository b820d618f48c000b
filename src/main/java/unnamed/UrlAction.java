/*
 * An Action that opens a stored address in Browser with a title. String.valueOf turns a null label
 * into the text "null" instead of passing null.
 */
package unnamed;

import main.Browser;
import multime.MultiME;

final class UrlAction implements Action {
   private final String url;
   private final String label;

   static {
      MultiME.classLoaded("vo");
   }

   UrlAction(String url, String label) {
      this.url = url;
      this.label = label;
   }

   public final void execute() {
      Browser.open(this.url, String.valueOf(this.label));
   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("vo");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
