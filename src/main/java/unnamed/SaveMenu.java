package unnamed;

/**
 * The menu of a SaveScreen (SaveAction reads its screen).
 */
public class SaveMenu {
    public SaveScreen screen;

    public SaveMenu(SaveScreen screen) {
        this.screen = screen;
    }
}
