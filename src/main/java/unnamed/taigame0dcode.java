package unnamed;

import main.GameMain;

/**
 * "Nhập Code Troll": mode 0 asks for the code, mode 1 (the dialog's OK) sends it. Empty text
 * sends nothing.
 */
final class taigame0dcode implements Action {
    private final int mode;

    public taigame0dcode(int mode) {
        this.mode = mode;
    }

    public final void execute() {
        if (this.mode == 0) {
            GameMain.dialog.open("Nh\u1eadp Code Troll", new taigame0dcode(1), 1);
            return;
        }
        String text = GameMain.dialog.inputField.getText().trim();
        if (text.length() == 0) {
            return;
        }
        Sender.getInstance().sendCode(Integer.parseInt(text));
    }
}
