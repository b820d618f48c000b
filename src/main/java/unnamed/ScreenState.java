package unnamed;

import main.MenuScreen;

/** What a screen leaves open on top of itself: the popups and the grid panel. */
public final class ScreenState {

    private ScreenState() {
    }

    /** Closes the popups and the grid panel. */
    public static void clear() {
        MenuScreen.closePopups();
        if (MenuScreen.activeMenu != null) {
            MenuScreen.activeMenu.close();
        }
        Display.clear();
    }
}
