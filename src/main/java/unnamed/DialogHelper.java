package unnamed;

import main.GameMain;

/** The confirm dialog: a title and a message with OK (runs the action) and Cancel. */
public final class DialogHelper {

    private DialogHelper() {
    }

    public static void show(String title, String message, Action action) {
        GameMain.dialog.confirm(title, message, action);
    }
}
