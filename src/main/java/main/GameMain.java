package main;

import java.util.Vector;

import unnamed.Action;
import unnamed.ActionWidget;
import unnamed.InputDialog;
import unnamed.MenuManager;

/**
 * The titled menus and the input dialog of the game canvas (see MenuScreen for the rest of its
 * state; GameCanvas is the canvas itself).
 */
public abstract class GameMain extends MenuScreen {

    /** The last entry of a titled menu: it leaves the menu. */
    public static ActionWidget closeItem = new ActionWidget("Tr\u1edf v\u1ec1", new Action() {
        public void execute() {
            MenuScreen.closeMenu();
        }
    });

    /** The one input dialog: open(...) or showTextInput(...) shows it over the canvas. */
    public static InputDialog dialog = new InputDialog();

    /** The screen to show after the current one; a reset clears it. */
    public static Object pendingScreen;

    /** Shows items (ActionWidget) as a menu under title. */
    public static void showMenu(String title, Vector items) {
        MenuManager menu = MenuManager.getInstance();
        menu.showMenu(items, 0);
        menu.title = title;
    }
}
