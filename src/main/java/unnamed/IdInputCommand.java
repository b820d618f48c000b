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

    /**
     * Mode 0 prompts and hands the reply to a new mode-1 instance. Any other mode does nothing.
     */
    public void execute() {
        switch (mode) {
            case 0:
                main.canvas.player.prompt("Nhập ID (Xem hướng dẫn)" ,new IdInputCommand(1), 0);
                return;
            case 1:
                if (main.canvas.player.input.getText().equals(""))
                    return;
                // Non-numeric text throws NumberFormatException here. Empty text was already
                // skipped above.
                targetId = Integer.parseInt(main.canvas.player.input.getText());
                RequestService.instance().request(targetId, -1);
                main.game.view.cursorX = 24;
                main.game.view.cursorY = 24;
                return;
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bgr");
    }

    public static void staticSuperCleaningRoutine() {}
}
