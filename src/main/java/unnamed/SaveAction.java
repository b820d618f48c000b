/*
 * Action that commits a SaveScreen's typed input and saves it under the slot type and title given
 * at construction.
 */
package unnamed;

import multime.MultiME;

final class SaveAction implements Action {

  private SaveMenu scene;
  private final int slotType;
  private final String saveTitle;

  static {
    MultiME.classLoaded("bbf");
  }

  SaveAction(SaveMenu scene, int slotType, String title) {
    this.scene = scene;
    this.slotType = slotType;
    saveTitle = title;
  }

  public final void execute() {
    // Order matters: the input becomes the value first, so the saved copy read from it next also
    // equals the input.
    SaveScreen.setValue(scene.screen, SaveScreen.getInput(scene.screen));
    SaveScreen.setSaved(scene.screen, SaveScreen.getValue(scene.screen));
    SaveScreen.save(scene.screen, slotType, saveTitle);
  }

  public static void staticClinitSuperClone() {
    MultiME.classLoaded("bbf");
  }

  public static void staticSuperCleaningRoutine() {}
}
