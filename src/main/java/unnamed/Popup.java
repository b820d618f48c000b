package unnamed;

import javax.microedition.lcdui.Graphics;

import main.MenuScreen;

/**
 * A box over the open grid panel that shows the picked cell's info lines (Display.lines) until
 * its close entry, the fire key or a tap. While open it is MenuScreen.popup and shown is set.
 */
public final class Popup {
    public static boolean shown;
    private ActionWidget closeItem;

    /** Opens the box over host (the canvas). */
    public final void open(Object host) {
        this.closeItem = new ActionWidget(Strings.closeLabel, new PopupResetAction(this));
        shown = true;
        MenuScreen.popup = this;
    }

    /** Closes target. */
    public static void reset(Popup target) {
        shown = false;
        if (MenuScreen.popup == target) {
            MenuScreen.popup = null;
        }
    }

    public final void update() {
        if (MenuScreen.keys[5] || MenuScreen.pointerReleased) {
            MenuScreen.keys[5] = false;
            MenuScreen.pointerReleased = false;
            this.closeItem.execute();
        }
    }

    public final void paint(Graphics g) {
        int line = MenuScreen.font.getHeight() + 2;
        int height = (Display.lines.size() + 1) * line + 10;
        int top = (MenuScreen.screenHeight - height) / 2;
        ScrollableList.drawFrame(g, 16, top, MenuScreen.screenWidth - 32, height);
        for (int i = 0; i < Display.lines.size(); i++) {
            MenuScreen.font.drawString(g, (String) Display.lines.elementAt(i), 22, top + 5 + i * line, 0);
        }
        this.closeItem.paint(g, MenuScreen.centerX, top + 5 + Display.lines.size() * line);
    }
}
