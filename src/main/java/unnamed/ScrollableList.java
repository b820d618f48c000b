package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import main.GameMidlet;
import multime.MultiME;

public final class ScrollableList {

    public static SpriteSheet primaryFont;
    public static SpriteSheet secondaryFont;
    public static ScrollableList instance;
    public static int[] frameColors;
    public int height;
    public int width;
    public int x;
    public int y;
    private int count;
    public int titleWidth;
    public int cellSize = 10;
    public static String resourceTag;
    public int selected;
    private int scrollOffset = 0;
    private int visibleCount;
    public int[] cellValues;
    public int[] cellJitter;
    private String title;
    public static byte touchHeight;

	static {
		MultiME.classLoaded("rb");
	}

    public static ScrollableList getInstance() {
        if (instance == null) {
            instance = new ScrollableList();
        }
        return instance;
    }

    public ScrollableList() {
        touchHeight = (byte) (Layout.cellHeight << 1);
        if (GameCanvas.canvas != null && GameCanvas.highResolution) {
            cellSize = 17;
        } else {
            cellSize = 10;
        }
        if (GameCanvas.zoomLevel != 0) {
            cellSize *= (GameCanvas.zoomLevel + 1);
        }
    }

    public final void init(String text, int width, int height, int count) {
        this.width = width;
        this.height = height;
        this.count = count;
        if (text != null) {
            this.title = text;
            if (GameCanvas.font.stringWidth(this.title) > this.width / 2 && this.title.length() > 10) {
                this.title = this.title.substring(0, 10);
            }
            this.titleWidth = GameCanvas.font.stringWidth(this.title) + 10 + (GameCanvas.zoomLevel != 0 ? 35 * GameCanvas.zoomLevel : 0);
        }
        if (this.titleWidth < 40) {
            this.titleWidth = 40;
        }
        centerOnScreen();
        this.selected = 0;
        this.cellValues = new int[this.count];
        this.cellJitter = new int[this.count];
        this.visibleCount = (this.width - this.titleWidth) / this.cellSize;
        this.scrollOffset = 0;
    }

    public final void centerOnScreen() {
        this.x = GameCanvas.centerX - this.width / 2;
        this.y = (GameCanvas.screenHeight - GameCanvas.footerHeight) / 2 - this.height / 2;
    }

    public final void setCellValue(int value, int index) {
        if (index != this.selected) {
            this.cellValues[index] = value;
            this.cellJitter[index] = Random.nextInt(20);
        }
    }

    public final void select(String text, int index) {
        if (this.cellValues != null && index < this.cellValues.length) {
            this.cellValues[index] = 0;
        }
        this.title = text;
        int newWidth;
        if ((newWidth = GameCanvas.font.stringWidth(this.title) + 10) > this.titleWidth) {
            this.titleWidth = newWidth;
			this.visibleCount = (this.width - this.titleWidth) / this.cellSize;
        }
        this.selected = index;
        if (this.selected >= this.visibleCount && this.visibleCount > 0) {
            this.scrollOffset = this.selected - (this.visibleCount - 1);
        }
        if (this.selected < this.scrollOffset) {
            this.scrollOffset = this.selected;
        }
    }

    public static void loadResources() {
        GameMidlet.resourceName = "ig_,";
        resourceTag = "plg";
        ResourceCache.data = GameCanvas.loadResource(GameMidlet.resourceName, 5);
    }

    public final void setRowCount(int count) {
        this.cellValues = new int[count];
        this.cellJitter = new int[count];
        this.count = count;
    }

    // offset from the selected cell to the touched one, or 0 when nothing was touched
    public final int getTouchedOffset() {
        if (GameCanvas.pointerPressed) {
            for (int k = this.selected - 1; k >= this.scrollOffset; k--) {
                int column = k - this.scrollOffset;
                if (GameCanvas.isPointerIn(this.x + 3 + column * this.cellSize, this.y + 3, this.cellSize, touchHeight)) {
                    return k - this.selected;
                }
            }
            int end;
            if ((end = this.count) >= this.visibleCount) {
                end = this.visibleCount + this.scrollOffset;
            }
            for (int k = this.selected + 1; k < end; k++) {
                int column = k - this.scrollOffset;
                if (GameCanvas.isPointerIn(this.x + 3 + column * this.cellSize + (this.titleWidth - this.cellSize), this.y + 3, this.cellSize, touchHeight)) {
                    return k - this.selected;
                }
            }
            return 0;
        }
        return 0;
    }

    public final void paint(Graphics g) {
        GameCanvas.listRenderer.drawList(g, this.x, this.y, this.height, this.width, this.selected, this.scrollOffset, this.cellSize, this.titleWidth, touchHeight, this.count, this.visibleCount, this.cellJitter, this.cellValues, this.title);
        GameCanvas.paintOverlay(g);
    }

    public static void drawFrame(Graphics g, int x, int y, int w, int h) {
        fillRect(x, y, w, h, frameColors[0], g);
        g.setColor(frameColors[2]);
        g.drawRect(x, y, w, h);
        g.setColor(12450472);
        g.drawRect(x + 1, y + 1, w - 2, h - 2);
        g.setColor(5738823);
        g.drawRect(x + 2, y + 2, w - 4, h - 4);
    }

    public static void fillRect(int x, int y, int w, int h, int color, Graphics g) {
        g.setColor(color);
        g.fillRect(x, y, w, h);
    }

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("rb");
	}

	public static void staticSuperCleaningRoutine() {
		primaryFont = null;
		secondaryFont = null;
		instance = null;
		frameColors = null;
		resourceTag = null;
		touchHeight = 0;
	}
}
