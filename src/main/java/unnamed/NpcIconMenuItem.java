/*
 * Draws a menu entry as two unit sprites stacked at the entry position: unit 0 first, then the
 * unit whose code is icons[iconIndex], each moved by its own first offset times Layout.scale.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

final class NpcIconMenuItem extends ActionWidget {
	private final byte[] icons;
	private final int iconIndex;

	static {
		MultiME.classLoaded("yk");
	}

	NpcIconMenuItem(final String text, final int actionId, final byte[] icons, final int iconIndex) {
		super(text, 19, actionId);
		this.icons = icons;
		this.iconIndex = iconIndex;
	}

	public final void paint(final Graphics g, final int x, final int y) {
		Npc npc = (Npc)UnitUtil.findUnit((short)0);
		// The vertical base grows by 20 px for each scale step above 1; at scale 2 it is y + 41
		// before the unit's offset.
		npc.draw(g, x + 2 + npc.offsetX[0] * Layout.scale, y + 21 + 20 * (Layout.scale - 1) + npc.offsetY[0] * Layout.scale, 0);
		npc = (Npc)UnitUtil.findUnit(icons[iconIndex]);
		npc.draw(g, x + 2 + npc.offsetX[0] * Layout.scale, y + 21 + 20 * (Layout.scale - 1) + npc.offsetY[0] * Layout.scale, 0);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("yk");
	}

	public static void staticSuperCleaningRoutine() {}
}
