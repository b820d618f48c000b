/*
 * Handles ID entry in two steps keyed by mode. Mode 0 opens the input dialog and hands it a mode-1
 * command. Mode 1 parses the entered text as an integer, sends it with -1 through GameClient, and
 * then sets World.viewX and viewY to 24.
 */
package unnamed;

import multime.MultiME;

final class IdInputCommand implements Action {

    int mode;
    int targetId;

    static {
        MultiME.classLoaded("bgr");
    }

    public IdInputCommand(int mode) {
        this.mode = mode;
    }

    public void execute() {
        switch (mode) {
            case 0:
                main.GameMain.dialog.open("Nhập ID (Xem hướng dẫn)" ,new IdInputCommand(1), 0);
                return;
            case 1:
                // Empty text ends here, so nothing is sent and the view is left as it was.
                if (main.GameMain.dialog.inputField.getText().equals(""))
                    return;
                // Non-numeric text is skipped like empty text.
                try {
                    targetId = Integer.parseInt(main.GameMain.dialog.inputField.getText());
                } catch (NumberFormatException e) {
                    return;
                }
                // The view is moved only after a successful parse and send call.
                GameClient.getInstance().sendAction(targetId, -1);
                World.viewX = 24;
                World.viewY = 24;
                return;
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bgr");
    }

    public static void staticSuperCleaningRoutine() {}
}
