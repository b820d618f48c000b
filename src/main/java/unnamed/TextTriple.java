/*
 * Plain holder of three public strings, with no behaviour beyond the class-load notice.
 */
package unnamed;

import multime.MultiME;

public final class TextTriple {
   public String first;
   public String second;
   public String third;

   static {
      MultiME.classLoaded("zs");
   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("zs");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
