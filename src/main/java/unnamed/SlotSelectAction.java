/*
 * Action that loads one numbered slot from the stored copy when found, otherwise requests it
 * through ActionSender, and sets the scene state to 1 either way.
 */
package unnamed;

import multime.MultiME;

final class SlotSelectAction implements Action {

  private SlotScene scene;
  private final byte slot;

  static {
    MultiME.classLoaded("bat");
  }

  SlotSelectAction(SlotScene scene, byte slot) {
    this.scene = scene;
    this.slot = slot;
  }

  public final void execute() {
    int i;
    // The slot number is looked up as decimal text, and the found index must line up with the
    // scene's entries.
    if ((i = SlotScene.store.find(
        String.valueOf(slot))) == -1) {
      ActionSender.getInstance().requestSlot(slot);
    } else {
      SlotScene.store.apply((byte[]) SlotScene.getEntries(scene).elementAt(i));
    }
    scene.state = 1;
  }

  public static void staticClinitSuperClone() {
    MultiME.classLoaded("bat");
  }

  public static void staticSuperCleaningRoutine() {}
}
