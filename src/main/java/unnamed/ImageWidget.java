package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

/**
 * Pictured button.
 */
final class ImageWidget extends ActionWidget {
	private final IconInfo icon;

	static {
		MultiME.classLoaded("wk");
	}

	ImageWidget(String label, Action onTap, IconInfo icon) {
		super(label, onTap);
		this.icon = icon;
	}

	/**
	 * x,y is the centre of the icon.
	 */
	public final void paint(Graphics g, int x, int y) {
		UnitUtil.drawImage(g, icon.image, x, y, Graphics.HCENTER | Graphics.VCENTER);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("wk");
	}

	public static void staticSuperCleaningRoutine() {}
}
