package unnamed;

import javax.microedition.lcdui.Graphics;

import main.MenuScreen;

/**
 * Base of the popups shown as MenuScreen.currentPopup (RacePopup): two soft keys whose entries are
 * built with the popup as handler, so a soft key comes back to handleKey with its id.
 */
public class BaseScreen implements ActionHandler {
    public ActionWidget leftKey;
    public ActionWidget rightKey;
    /** Set by a subclass while the pointer drags its content. */
    public boolean dragged;

    public void handleKey(int key) {
    }

    public void apply(byte id) {
        handleKey(id);
    }

    /**
     * The fire key runs the left soft key; a tap released on a soft key's label runs that key.
     */
    public void update() {
        if (MenuScreen.keys[5] && leftKey != null) {
            MenuScreen.keys[5] = false;
            leftKey.execute();
        } else if (MenuScreen.pointerReleased && MenuScreen.pointerY > MenuScreen.screenHeight - 2 * Layout.lineHeight) {
            ActionWidget key = MenuScreen.pointerX < MenuScreen.screenWidth / 2 ? leftKey : rightKey;
            if (key != null) {
                MenuScreen.pointerReleased = false;
                key.execute();
            }
        }
    }

    /**
     * Draws the soft keys' labels in the bottom corners, after undoing the subclass's translation
     * and clip.
     */
    public void paint(Graphics g) {
        MenuScreen.resetGraphics(g);
        int y = MenuScreen.screenHeight - Layout.lineHeight;
        if (leftKey != null) {
            leftKey.paint(g, MenuScreen.screenWidth / 4, y);
        }
        if (rightKey != null) {
            rightKey.paint(g, MenuScreen.screenWidth * 3 / 4, y);
        }
    }
}
