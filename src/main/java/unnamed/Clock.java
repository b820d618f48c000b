package unnamed;

import javax.microedition.lcdui.Graphics;

import main.MenuScreen;

/**
 * The busy scene shown while the game waits (MenuScreen.busyCount > 0): a turning clock hand in
 * the middle of the screen. AnimatedEffect skips drawing while it is the active screen.
 */
public class Clock extends ScrollScene {
    private static Clock current;
    private int frame;

    public static Clock getCurrent() {
        if (current == null) {
            current = new Clock();
        }
        return current;
    }

    public void tick() {
        frame = (frame + 1) % 12;
    }

    public void paint(Graphics g) {
        int cx = MenuScreen.screenWidth / 2;
        int cy = MenuScreen.screenHeight / 2;
        int r = 10 * Layout.scale;
        g.setColor(0xffffff);
        g.drawArc(cx - r, cy - r, 2 * r, 2 * r, 0, 360);
        g.drawLine(cx, cy, cx + r * Clock.SIN[frame] / 100, cy - r * Clock.SIN[(frame + 3) % 12] / 100);
    }

    private static final int[] SIN = {0, 50, 87, 100, 87, 50, 0, -50, -87, -100, -87, -50};
}
