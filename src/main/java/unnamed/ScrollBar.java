/*
 * Draws a shared vertical scroll indicator. setRange sizes the thumb by visible over total and
 * hides the bar when everything fits. updatePosition stores a thumb offset scaled by 100, which
 * paintBar divides back down. Updating and painting happen only while start and end differ by more
 * than 5, or the menu cursor has horizontal velocity or is dragging.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.MenuScreen;
import multime.MultiME;

public final class ScrollBar {
	private int range;
	private int maxValue;
	private int barHeight;
	private int barOffset;
	private int startY;
	private int endY;
	private boolean hidden;
	private static ScrollBar instance;

	static {
		MultiME.classLoaded("bbm");
	}

	public static ScrollBar getInstance() {
		if (instance == null) {
			return instance = new ScrollBar();
		}
		return instance;
	}

	public ScrollBar() {
		this.hidden = false;
	}

	public final void setRange(int total, int visible) {
		if (total < visible) {
			this.hidden = true;
			return;
		}
		this.hidden = false;
		this.maxValue = total;
		this.range = visible;
		// For example, total 400 and visible 100 give a 25-pixel thumb. Integer division can reach
		// 0, so the height is forced to at least 1.
		this.barHeight = visible * visible / total;
		if (this.barHeight <= 0) {
			this.barHeight = 1;
		}
	}

	public final void updatePosition(int start, int end) {
		this.startY = start;
		this.endY = end;
		if (!this.hidden && (Random.abs(this.endY - this.startY) > 5
				|| MenuScreen.menuCursor.velocityX != 0
				|| MenuScreen.menuCursor.dragging)) {
			// For example, start 100, max 400 and range 100 give 10000 / 400 = 25, times 100 =
			// 2500, which paintBar turns into a top of 25.
			this.barOffset = this.startY * 100 / ((this.maxValue * 100) / 100) * ((this.range * 100) / 100);
		}
	}

	public final void paintBar(Graphics g, int x) {
		if (!this.hidden && (Random.abs(this.endY - this.startY) > 5
				|| MenuScreen.menuCursor.velocityX != 0
				|| MenuScreen.menuCursor.dragging)) {
			g.setColor(6201499);
			int top = this.barOffset / 100;
			g.setClip(x - 1, -1, 6, this.range + 2);
			g.fillRect(x, top, 4, this.barHeight);
		}
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("bbm");
	}

	public static void staticSuperCleaningRoutine() {
		instance = null;
	}
}
