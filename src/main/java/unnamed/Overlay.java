package unnamed;

import javax.microedition.lcdui.Graphics;

import main.MenuScreen;

/** The dark veil over the screen while a dialog asks something; visible while it is up. */
public final class Overlay {
    public static boolean visible;

    private Overlay() {
    }

    /** Darkens the screen with a grid of dots. */
    public static void paint(Graphics g) {
        g.setColor(0x000000);
        for (int y = 0; y < MenuScreen.screenHeight; y += 2) {
            for (int x = y % 4 / 2; x < MenuScreen.screenWidth; x += 2) {
                g.fillRect(x, y, 1, 1);
            }
        }
    }
}
