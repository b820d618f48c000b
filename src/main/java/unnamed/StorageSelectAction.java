/*
 * Reads the storage entry at execution time, not at creation, and passes its type id and slot to
 * the farm screen's menu selection.
 */
package unnamed;

import multime.MultiME;

final class StorageSelectAction implements Action {
	private int index;

	static {
		MultiME.classLoaded("bbs");
	}

	public StorageSelectAction(int index) {
		this.index = index;
	}

	@Override
	public final void execute() {
		Event event = (Event)FarmScreen.storage.elementAt(this.index);
		FarmScreen.getInstance().onMenuSelect(event.typeId, event.slot);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("bbs");
	}

	public static void staticSuperCleaningRoutine() {}
}
