/*
 * Menu entry that paints its sprite's icon centred on the given point. It is built through
 * ActionWidget with type code 17 and an action id, and matches SpriteMenuItem apart from that
 * code.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

final class AltSpriteMenuItem extends ActionWidget {
	private final SpriteData sprite;

	static {
		MultiME.classLoaded("ym");
	}

	AltSpriteMenuItem(final String text, final int actionId, final SpriteData sprite) {
		super(text, 17, actionId);
		this.sprite = sprite;
	}

	public final void paint(final Graphics g, final int x, final int y) {
		UnitUtil.drawIcon(g, this.sprite.iconId, x, y, Graphics.HCENTER | Graphics.VCENTER);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("ym");
	}

	public static void staticSuperCleaningRoutine() {}
}
