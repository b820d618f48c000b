/*
 * Builds a popup menu for one named bundle entry. An option item comes first when the owner screen
 * is unlocked and its current name matches this entry. One item follows per label, and each of
 * these sends the value at that label's position.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

final class BundleMenuAction implements Action {
   final BundleScreen owner;
   private final String name;
   private final String[] labels;
   private final int kind;
   private final byte flag;
   private final byte[] values;

   static {
      MultiME.classLoaded("zq");
   }

   BundleMenuAction(BundleScreen owner, String name, String[] labels, int kind, byte flag, byte[] values) {
      this.owner = owner;
      this.name = name;
      this.labels = labels;
      this.kind = kind;
      this.flag = flag;
      this.values = values;
   }

   public final void execute() {
      Vector items = new Vector();
      // The extra option is offered only for the entry currently selected on an unlocked screen.
      if(!BundleScreen.isLocked(this.owner) && this.name.equals(BundleScreen.currentName)) {
         items.addElement(new ActionWidget(Labels.optionLabel, 50));
      }

      for(int i = 0; i < this.labels.length; ++i) {
         items.addElement(new ActionWidget(this.labels[i], new SlotSendAction(this, this.kind, this.flag, this.values, i)));
      }

      MenuManager.getInstance().showMenu(items, 0);
   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("zq");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
