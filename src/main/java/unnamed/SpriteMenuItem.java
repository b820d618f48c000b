/*
 * Menu entry built through ActionWidget with type code 16 and an action id. Its paint draws the
 * sprite's icon id centred on the given point, so the sprite must be non-null whenever paint runs.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

final class SpriteMenuItem extends ActionWidget {
	private final SpriteData sprite;

	static {
		MultiME.classLoaded("yl");
	}

	SpriteMenuItem(final String text, final int actionId, final SpriteData sprite) {
		super(text, 16, actionId);
		this.sprite = sprite;
	}

	public final void paint(final Graphics g, final int x, final int y) {
		UnitUtil.drawIcon(g, this.sprite.iconId, x, y, Graphics.HCENTER | Graphics.VCENTER);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("yl");
	}

	public static void staticSuperCleaningRoutine() {}
}
