package unnamed;

import java.util.Vector;

import main.MenuScreen;

/**
 * The screens of the game canvas by number: screen 0 is the game view (the land view, set by
 * LandHandler.init), shown while no scene is current.
 */
public final class SceneManager {
    private static SceneManager instance;
    private final Vector screens = new Vector();

    public static SceneManager getInstance() {
        if (instance == null) {
            instance = new SceneManager();
        }
        return instance;
    }

    public final void set(int index, Object screen) {
        if (this.screens.size() <= index) {
            this.screens.setSize(index + 1);
        }
        this.screens.setElementAt(screen, index);
    }

    public final Object get(int index) {
        return index < this.screens.size() ? this.screens.elementAt(index) : null;
    }

    /** Takes every screen, scene, popup and menu off the canvas. */
    public final void clear() {
        this.screens.removeAllElements();
        ScreenState.clear();
        MenuScreen.closeMenu();
        MenuScreen.currentScreen = null;
        MenuScreen.mode = null;
        if (MenuScreen.activeDialog != null) {
            MenuScreen.activeDialog.close();
        }
    }
}
