package unnamed;

import javax.microedition.lcdui.Graphics;

import main.MenuScreen;

/**
 * Base of the game canvas's scenes (LogoScene, BattleSetupScene, OverviewScreen, WorldScreen). The
 * current scene is MenuScreen.currentScreen: onEnter makes this one current, and the canvas calls
 * update, tick and paint on it every frame. Entries built with this scene as handler come back to
 * handleCommand; entries without handler reach handleOption through MenuScreen.dispatcher.
 */
public class ScrollScene implements ActionHandler {
    public ActionWidget actionButton;

    public void onEnter() {
        if (MenuScreen.currentScreen != null && MenuScreen.currentScreen != this) {
            MenuScreen.currentScreen.onLeave();
        }
        MenuScreen.currentScreen = this;
    }

    public void onLeave() {
    }

    public void tick() {
    }

    /**
     * Keys 4 and 6 change the selection, the fire key runs the action button.
     */
    public void update() {
        if (MenuScreen.keys[4] || MenuScreen.keys[6]) {
            changeSelection(MenuScreen.keys[4] ? -1 : 1);
            MenuScreen.keys[4] = MenuScreen.keys[6] = false;
        }
        if (MenuScreen.keys[5] && actionButton != null) {
            MenuScreen.keys[5] = false;
            actionButton.execute();
        }
    }

    /**
     * Draws the action button's label at the bottom left of the screen, whatever the
     * translation left by the subclass.
     */
    public void paint(Graphics g) {
        if (actionButton != null) {
            actionButton.paint(g, MenuScreen.screenWidth / 4 - g.getTranslateX(), MenuScreen.screenHeight - Layout.lineHeight - g.getTranslateY());
        }
    }

    public void setMode(int mode) {
    }

    public void changeSelection(int delta) {
    }

    public void handleOption(int id, int param) {
    }

    public void handleCommand(int id) {
    }

    public void apply(byte id) {
        handleCommand(id);
    }
}
