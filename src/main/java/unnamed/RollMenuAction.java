/*
 * Shows a menu of five roll options for one item through the menu manager. Each entry wraps a
 * RollAction with the same item id and its own mode: 1, 2, 3 and 4 for the first four entries, and
 * 10 for the last.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

final class RollMenuAction implements Action {

	private final short itemId;

	static {
		MultiME.classLoaded("bdb");
	}

	public RollMenuAction(short itemId) {
		this.itemId = itemId;
	}

	public final void execute() {
		Vector entries = new Vector();
		entries.addElement(new ActionWidget("Quay nhập góc", new RollAction(this.itemId, 1)));
		entries.addElement(new ActionWidget("Quay tùy chọn", new RollAction(this.itemId, 2)));
		entries.addElement(new ActionWidget("Quay một góc", new RollAction(this.itemId, 3)));
		entries.addElement(new ActionWidget("Quay ngẫu nhiên", new RollAction(this.itemId, 4)));
		entries.addElement(new ActionWidget("Quay thông thường", new RollAction(this.itemId, 10)));
		MenuManager.getInstance().showMenu(entries, 2);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("bdb");
	}

	public static void staticSuperCleaningRoutine() {}
}
