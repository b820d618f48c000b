package main;

import javax.microedition.lcdui.Graphics;

import unnamed.ScrollableList;

/**
 * Stand-in for the game's scene art (its images are not part of the project): plain coloured
 * backgrounds, the strip list of ScrollableList and the battle setup marks, drawn with fills and
 * the canvas fonts.
 */
public final class ScenePainter {

    private int frame;

    public void reset() {
        frame = 0;
    }

    /** The backdrop of a scene: a dark fill with a slowly moving band. */
    public void paint(Graphics g) {
        frame++;
        g.setColor(0x0F2A44);
        g.fillRect(0, 0, MenuScreen.screenWidth, MenuScreen.screenHeight);
        g.setColor(0x163654);
        int band = MenuScreen.screenHeight / 4;
        g.fillRect(0, (frame % (MenuScreen.screenHeight + band)) - band, MenuScreen.screenWidth, band);
    }

    /** A horizontal strip: title cell, then visible cells from offset, selected cell marked. */
    public void drawList(Graphics g, int x, int y, int height, int width, int selected, int offset, int cellSize,
            int titleWidth, int touchHeight, int count, int visibleCount, int[] jitter, int[] values, String title) {
        ScrollableList.drawFrame(g, x, y, width, height);
        if (title != null) {
            MenuScreen.font.drawString(g, title, x + titleWidth / 2, y + 3, 2);
        }
        for (int i = 0; i < visibleCount && offset + i < count; i++) {
            int index = offset + i;
            int cellX = x + titleWidth + i * cellSize;
            g.setColor(index == selected ? 0xFFE070 : 0x406080);
            g.fillRect(cellX, y + 3 + (jitter != null ? jitter[index] % 3 : 0), cellSize - 2, touchHeight);
            if (values != null && values[index] != 0) {
                MenuScreen.numberFont.drawString(g, Integer.toString(values[index]), cellX + cellSize / 2, y + 3, 2);
            }
        }
    }

    /** The battle setup marks: the chosen mode and side, arrows while they blink. */
    public void paintSetup(Graphics g, int mode, int side, int leftTicks, int rightTicks) {
        MenuScreen.textFont.drawString(g, Integer.toString(mode + 1) + " / " + (side + 1), 0, -MenuScreen.textFont.getHeight() - 2, 0);
        g.setColor(0xFFFFFF);
        if (leftTicks > 0) {
            g.drawString("<", -8, 4, Graphics.TOP | Graphics.LEFT);
        }
        if (rightTicks > 0) {
            g.drawString(">", MenuScreen.screenWidth / 2, 4, Graphics.TOP | Graphics.LEFT);
        }
    }
}
