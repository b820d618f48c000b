/*
 * Tracks key and touch navigation through a grid menu, keeping the selected index privately and
 * the scroll offsets in static fields shared with other code. setup fixes the grid size, item
 * count and scroll limits and resets the selection, so it must run before update. Each update call
 * advances a frame counter that the drag timing thresholds rely on. Keys move the selection with
 * wrap-around. A press inside the area starts a drag that scrolls and picks the cell under the
 * pointer. Release then flings, confirms or delays confirmation.
 */
package unnamed;

import main.MenuScreen;
import multime.MultiME;

public final class ScrollCursor {
	public int cursorX;
	public int cursorY;
	public int maxScrollX;
	private int originX;
	private int itemWidth;
	public int maxScrollY;
	private int columns;
	private int rows;
	private int cellHeight;
	private int cellWidth;
	private int areaX;
	public int areaY;
	private int itemCount;
	public int scrollX;
	public int scrollY;
	public int scrollMaxY;
	public static int selectedScrollX;
	public static int targetScrollX;
	public static int targetScrollY;
	public static int selectedScrollY;
	private int selected;
	public boolean moved;
	private long dragStartTime;
	private long frameCount;
	private boolean needsRedraw;
	private int dragStartScrollX;
	private int dragStartScrollY;
	public int velocityX;
	public int velocityY;
	private int lastTouchX;
	private int lastTouchY;
	private int idleFrames;
	private int lastPointerX;
	private int lastPointerY;
	public boolean dragging;
	private long lastVelocityTimeX;
	private long lastVelocityTimeY;

	static {
		MultiME.classLoaded("bbp");
	}

	public ScrollCursor() {
		this.moved = false;
		this.frameCount = 0L;
		this.dragStartScrollX = 0;
		this.dragStartScrollY = 0;
		this.dragging = false;
		this.lastVelocityTimeX = 0L;
		this.lastVelocityTimeY = 0L;
	}

	public final void setup(int areaX, int areaY, int cellHeight, int cellWidth, int originX, int contentWidth, int maxScrollY, int itemWidth, int itemCount) {
		this.areaX = areaX;
		this.areaY = areaY;
		// rows comes from contentWidth and cellWidth, and columns from originX and cellHeight.
		// columns must be non-zero, because selected is divided by it.
		this.rows = (contentWidth / cellWidth);
		this.columns = (originX / cellHeight);
		this.itemCount = itemCount;
		this.cellHeight = cellHeight;
		this.cellWidth = cellWidth;
		this.originX = originX;
		this.itemWidth = itemWidth;
		this.maxScrollY = maxScrollY;
		this.selected = 0;
		ScrollCursor.targetScrollX = 0;
		ScrollCursor.selectedScrollX = ScrollCursor.targetScrollX;
		// For example, contentWidth 300 and itemWidth 120 give maxScrollX 180. Negative results
		// clamp to 0.
		this.maxScrollX = contentWidth - this.itemWidth;
		if (this.maxScrollX < 0) {
			this.maxScrollX = 0;
		}
		ScrollCursor.selectedScrollY = (ScrollCursor.targetScrollY = 0);
		this.scrollMaxY = this.originX - this.maxScrollY;
		if (this.scrollMaxY < 0) {
			this.scrollMaxY = 0;
		}
		this.moved = true;
		this.frameCount = 0x0000000000000000L;
	}

	public final void setSelected(int index) {
		this.selected = index;
		this.centerOnSelected();
	}

	// Scrolls so that the selected cell is centred, clamped to the scroll bounds.
	private void centerOnSelected() {
		// While the menu is being dragged, the offsets are left to the drag code.
		if (MenuScreen.dragging) {
			return;
		}
		// For example, selected 7, columns 3, cellWidth 50 and itemWidth 120 give 2*50 - 60 + 25 =
		// 65.
		int offset = this.selected / this.columns * this.cellWidth - this.itemWidth / 2 + this.cellWidth / 2;
		ScrollCursor.targetScrollX = offset;
		if (ScrollCursor.targetScrollX < 0) {
			ScrollCursor.targetScrollX = 0;
		}
		if (ScrollCursor.targetScrollX > this.maxScrollX) {
			ScrollCursor.targetScrollX = this.maxScrollX;
		}
		// selectedScrollX jumps to the target only on the first row or beyond the last row.
		if (this.selected / this.columns > this.rows - 1 || this.selected / this.columns == 0) {
			ScrollCursor.selectedScrollX = ScrollCursor.targetScrollX;
		}
		int offsetY = this.selected % this.columns * this.cellHeight - this.maxScrollY / 2 + this.cellHeight / 2;
		ScrollCursor.selectedScrollY = offsetY;
		if (ScrollCursor.selectedScrollY < 0) {
			ScrollCursor.selectedScrollY = 0;
		}
		if (ScrollCursor.selectedScrollY > this.scrollMaxY) {
			ScrollCursor.selectedScrollY = this.scrollMaxY;
		}
		// targetScrollY follows selectedScrollY only when selected % columns is 0.
		if (this.selected % this.columns > this.columns - 1 || this.selected % this.columns == 0) {
			ScrollCursor.targetScrollY = ScrollCursor.selectedScrollY;
		}
	}

	public final void update() {
		this.frameCount += 1;
		this.needsRedraw = false;
		// Keys 8 and 2 step by columns, and keys 6 and 4 step by one, each wrapping around. For
		// example, with 10 items and 3 columns, key 8 from 9 gives 12, which wraps to 0.
		if (MenuScreen.keys[8]) {
			this.selected += this.columns;
			if (this.selected >= this.itemCount) {
				this.selected = 0;
			}
		} else if (MenuScreen.keys[2]) {
			this.selected -= this.columns;
			if (this.selected < 0) {
				this.selected = (this.itemCount - 1);
			}
		} else if (MenuScreen.keys[6]) {
			++this.selected;
			if (this.selected >= this.itemCount) {
				this.selected = 0;
			}
		} else if (MenuScreen.keys[4]) {
			--this.selected;
			if (this.selected < 0) {
				this.selected = (this.itemCount - 1);
			}
		}
		if (MenuScreen.keys[4] || MenuScreen.keys[6]
			|| MenuScreen.keys[8]
			|| MenuScreen.keys[2]) {
			this.needsRedraw = true;
			MenuScreen.activeMenu.select(this.selected, false);
			// The keys are consumed here, so one press moves the selection once.
			MenuScreen.keys[4] = (MenuScreen.keys[6] = (MenuScreen.keys[8] = (MenuScreen.keys[2] = false)));
		}
		if (this.needsRedraw) {
			this.centerOnSelected();
		}
		// Touch handling pauses while a popup or dialog is open, but the key handling above still
		// runs.
		if (MenuScreen.popup != null || MenuScreen.activeDialog != null) {
			return;
		}
		// After a quick tap, touch input is ignored for 5 frames. Then the selection is confirmed
		// unless the active menu is Display.instance.
		if (this.idleFrames > 0) {
			--this.idleFrames;
			if (this.idleFrames == 0 && MenuScreen.activeMenu != Display.instance) {
				MenuScreen.activeMenu.select(this.selected, true);
			}
			return;
		}
		if (MenuScreen.pointerPressed) {
			if (MenuScreen.isPointerIn(this.areaX, this.areaY, this.originX, this.itemWidth)) {
				// lastPointerY holds the press X and lastPointerX the press Y, and the drag code
				// reads them the same crossed way.
				this.lastPointerY = MenuScreen.pressX;
				this.lastPointerX = MenuScreen.pressY;
				MenuScreen.pointerPressed = false;
				this.dragStartTime = this.frameCount;
				this.dragStartScrollX = ScrollCursor.selectedScrollX;
				this.dragStartScrollY = ScrollCursor.targetScrollY;
				this.dragging = true;
				this.velocityX = this.velocityY = 0;
			}
		}
		if (this.dragging) {
			long elapsed = this.frameCount - this.dragStartTime;
			int deltaX = this.lastPointerY - MenuScreen.pointerX;
			this.lastPointerY = MenuScreen.pointerX;
			int deltaY = this.lastPointerX - MenuScreen.pointerY;
			this.lastPointerX = MenuScreen.pointerY;
			if (MenuScreen.dragging) {
				// Sample the pointer every other frame for the fling velocity.
				if (this.frameCount % 2L == 0L) {
					this.lastTouchX = MenuScreen.pointerX;
					this.lastTouchY = MenuScreen.pointerY;
					this.lastVelocityTimeY = this.lastVelocityTimeX = this.frameCount;
				}
				this.velocityY = this.velocityX = 0;
				// At or past either limit, the offset moves by half the total drag distance from
				// the start. Inside the range, it adds the per-frame delta and rebases the start.
				if (ScrollCursor.targetScrollX <= 0 || ScrollCursor.targetScrollX >= this.maxScrollX) {
					ScrollCursor.targetScrollX = this.dragStartScrollX + MenuScreen.dragDeltaX()
						/ 2;
				} else {
					ScrollCursor.targetScrollX = this.dragStartScrollX + deltaX;
					this.dragStartScrollX = ScrollCursor.targetScrollX;
				}
				if (ScrollCursor.selectedScrollY <= 0 || ScrollCursor.selectedScrollY >= this.scrollMaxY) {
					ScrollCursor.selectedScrollY = this.dragStartScrollY + MenuScreen.dragDeltaY()
						/ 2;
				} else {
					ScrollCursor.selectedScrollY = this.dragStartScrollY + deltaY;
					this.dragStartScrollY = ScrollCursor.selectedScrollY;
				}
				ScrollCursor.selectedScrollX = ScrollCursor.targetScrollX;
				ScrollCursor.targetScrollY = ScrollCursor.selectedScrollY;
				// For the first 20 frames of a drag, the selection tracks the cell under the
				// pointer, clamped to the last item.
				if (elapsed < 20L) {
					// For example, scroll 65, pointerX 40, areaY 5 and cellWidth 50 give row 2.
					int row = (ScrollCursor.targetScrollX + MenuScreen.pointerX - this.areaY)
						/ this.cellWidth;
					int column = (ScrollCursor.selectedScrollY + MenuScreen.pointerY - this.areaX)
						/ this.cellHeight;
					this.selected = (row * this.columns + column);
					if (this.selected < 0) {
						this.selected = 0;
					}
					if (this.selected >= this.itemCount) {
						this.selected = (this.itemCount - 1);
					}
					MenuScreen.activeMenu.select(this.selected, false);
				}
				// A drag staying within 10 scaled pixels deactivates the menu during frames 4 to
				// 7. Moving further reactivates it.
				if (Random.abs(MenuScreen.dragDeltaX()) < 10 * Layout.scale
					&& Random.abs(MenuScreen.dragDeltaY()) < 10 * Layout.scale) {
					if (elapsed > 3L && elapsed < 8L) {
						MenuScreen.activeMenu.setActive(false);
					}
				} else {
					MenuScreen.activeMenu.setActive(true);
				}
			}
			if (MenuScreen.pointerReleased) {
				this.dragging = false;
				int framesX = (int)(this.frameCount - this.lastVelocityTimeX);
				int distanceX = this.lastTouchX - MenuScreen.pointerX;
				int distanceY = this.lastTouchY - MenuScreen.pointerY;
				// A fling needs more than 40 pixels and under 20 frames since the last sample, and
				// the offset must be strictly inside its limits. For example, 60 pixels over 2
				// frames gives velocity 300.
				if (Random.abs(distanceX) > 40 && framesX < 20
					&& ScrollCursor.targetScrollX > 0
					&& ScrollCursor.targetScrollX < this.maxScrollX) {
					this.velocityX = distanceX / framesX * 10;
				}
				int framesY = (int)(this.frameCount - this.lastVelocityTimeY);
				if (Random.abs(distanceY) > 40 && framesY < 20
					&& ScrollCursor.selectedScrollY > 0
					&& ScrollCursor.selectedScrollY < this.scrollMaxY) {
					this.velocityY = distanceY / framesY * 10;
				}
				this.lastVelocityTimeY = this.lastVelocityTimeX = -1L;
				if (Random.abs(MenuScreen.dragDeltaX()) < 10 * Layout.scale
					&& Random.abs(MenuScreen.dragDeltaY()) < 10 * Layout.scale) {
					// A barely moving release held over 4 frames confirms the selection. A quicker
					// tap deactivates the menu and defers confirmation through idleFrames.
					if (elapsed > 4L) {
						MenuScreen.activeMenu.select(this.selected, true);
						if (MenuScreen.activeMenu != Display.instance) {
							MenuScreen.activeMenu.setActive(true);
						}
					} else {
						this.idleFrames = 5;
						MenuScreen.activeMenu.setActive(false);
					}
				}
				MenuScreen.pointerReleased = false;
			}
		}
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("bbp");
	}

	/**
	 * Only the static offsets are reset; instance fields keep their values until the next setup.
	 */
	public static void staticSuperCleaningRoutine() {
		selectedScrollX = 0;
		targetScrollX = 0;
		targetScrollY = 0;
		selectedScrollY = 0;
	}
}
