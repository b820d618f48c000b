package unnamed;

import main.MenuScreen;

/**
 * The scene after the logo (LogoScene): it leaves the canvas to the game view, screen 0 of
 * SceneManager. active is set while the logo runs and cleared here.
 */
public final class Transitions extends ScrollScene {
    public static boolean active;
    private static Transitions instance;

    public static Transitions getInstance() {
        if (instance == null) {
            instance = new Transitions();
        }
        return instance;
    }

    public final void onEnter() {
        active = false;
        if (MenuScreen.currentScreen != null) {
            MenuScreen.currentScreen.onLeave();
        }
        MenuScreen.currentScreen = null;
    }
}
