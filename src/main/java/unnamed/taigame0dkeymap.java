/*
 * Mode 0 opens the shared input dialog and attaches a mode-1 instance. Mode 1 reads the typed text
 * as an integer, passes it to GameClient.sendAction with -1 as the second argument, and then sets
 * World.viewX and viewY to 24.
 */
package unnamed;

import main.GameMain;

import main.GameMidlet;

import multime.MultiME;

final class taigame0dkeymap implements Action {
    static {
        MultiME.classLoaded("taigame0dkeymap");
    }

    int mode;
    /**
     * Set only in mode 1, from the parsed dialog text.
     */
    int enteredId;

    public taigame0dkeymap(int mode) {
        this.mode = mode;
    }

    public final void execute() {
        switch (this.mode) {
            case 0 :
                GameMain.dialog.open("Nh\u1eadp ID (Xem h\u01b0\u1edbng d\u1eabn)", new taigame0dkeymap(1), 0);
                break;
            case 1 :
                // Empty input returns before parsing, so nothing is sent and the view stays
                // unchanged.
                if (GameMain.dialog.inputField.getText().equals("")) {
                    return;
                }

                // Non-numeric text is skipped like empty text.
                try {
                    this.enteredId = Integer.parseInt(GameMain.dialog.inputField.getText());
                } catch (NumberFormatException e) {
                    return;
                }
                GameClient.getInstance().sendAction(this.enteredId, -1);
                World.viewX = 24;
                World.viewY = 24;
        }

    }

    public static void staticSuperCleaningRoutine() {
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("taigame0dkeymap");
    }
}
