/*
 * A menu button for one stored item. It caches the storage entry at its index, paints that item's
 * sprite centred in a display cell, and on click lists the item's label and count.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

final class StorageItemButton extends ActionWidget {
	private final int index;
	private Event item;

	static {
		MultiME.classLoaded("bbt");
	}

	StorageItemButton(String label, int id, int index) {
		super(label, 13, id);
		this.index = index;
		this.item = (Event)FarmScreen.storage.elementAt(index);
	}

	@Override
	public final void paint(Graphics g, int x, int y) {
		SpriteFrame type = FarmScreen.findItemType(this.item.typeId);
		type.draw(g, x + Display.cellSize / 2, y + Display.cellSize / 2);
	}

	@Override
	public final void onClick() {
		// The button reacts only when info is visible and the selection, offset past the
		// inventory, equals this index. For example, inventory size 4 and selection 6 match index
		// 2.
		if (!Display.infoVisible || this.index != Display.selectedIndex
				- FarmScreen.getInventory().size()) return;
		Display.clear();
		Display.addLine(FarmScreen.findItemType(this.item.typeId).label);
		SpriteFrame type = FarmScreen.findItemType(this.item.typeId);
		int amount = this.item.amount;
		// Items already out on the farm are not counted as stored.
		if (type.category == 4) {
			amount -= FarmScreen.movers[1].size();
		} else if (type.category == 1) {
			amount -= FarmScreen.movers[0].size();
		}
		Display.addLine(Strings.countPrefix + amount);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("bbt");
	}

	public static void staticSuperCleaningRoutine() {}
}
