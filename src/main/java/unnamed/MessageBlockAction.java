package unnamed;

import main.MenuScreen;

/**
 * "Chặn tin nhắn": each pick flips enabled. While it is on, the session does not show incoming
 * chat lines.
 */
public final class MessageBlockAction implements Action {
    public static boolean enabled = false;

    private final int mode;

    public MessageBlockAction(int mode) {
        this.mode = mode;
    }

    public final void execute() {
        if (this.mode == 0) {
            enabled = !enabled;
            MenuScreen.showMessage(enabled ? "Đã bật chặn tin nhắn" : "Đã tắt chặn tin nhắn");
        }
    }
}
