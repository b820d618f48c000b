package unnamed;

/**
 * Opens the farm automation menu (MainMenu).
 */
public final class MainMenuAction implements Action {
    public final void execute() {
        new MainMenu().execute();
    }
}
