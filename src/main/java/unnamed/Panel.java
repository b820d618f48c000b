package unnamed;

import javax.microedition.lcdui.Graphics;

import main.MenuScreen;

/**
 * Base of the popups shown as MenuScreen.activePopup (TextListScreen): one command entry drawn at
 * the bottom; its id comes back to onAction.
 */
public class Panel implements ActionHandler {
    public ActionWidget commandItem;

    public void onAction(int id) {
    }

    /** Called when the popup is taken off the screen. */
    public void onHide() {
    }

    public void activate() {
        MenuScreen.activePopup = this;
    }

    public void apply(byte id) {
        onAction(id);
    }

    /**
     * The fire key, or a tap released at the bottom of the screen, runs the command entry.
     */
    public void update() {
        if (commandItem == null) {
            return;
        }
        if (MenuScreen.keys[5]) {
            MenuScreen.keys[5] = false;
            commandItem.execute();
        } else if (MenuScreen.pointerReleased && MenuScreen.pointerY > MenuScreen.screenHeight - 2 * Layout.lineHeight) {
            MenuScreen.pointerReleased = false;
            commandItem.execute();
        }
    }

    public void paint(Graphics g) {
        if (commandItem != null) {
            commandItem.paint(g, MenuScreen.screenWidth / 2, MenuScreen.screenHeight - Layout.lineHeight);
        }
    }
}
