/*
 * Action that sends the stored confirm item's type and kind through the shared ActionSender,
 * reading both fields when executed rather than when constructed.
 */
package unnamed;

import multime.MultiME;

final class ConnectAction implements Action {

  private ConnectConfirmAction item;

  static {
    MultiME.classLoaded("bay");
  }

  ConnectAction(ConnectConfirmAction item) {
    this.item = item;
  }

  public final void execute() {
    ActionSender.getInstance().send(item.type, item.kind);
  }

  public static void staticClinitSuperClone() {
    MultiME.classLoaded("bay");
  }

  public static void staticSuperCleaningRoutine() {}
}
