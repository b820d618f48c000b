package unnamed;

import main.GameMain;
import main.GameMidlet;

import multime.MultiME;

final class bikenvnhackluong implements Action
{
    private boolean read;

    public bikenvnhackluong(final boolean read) {
        this.read = read;
    }

    @Override
    public void execute() {
        if (!this.read) {
            bikenvnxuluongao.inputbox("Nh\u1eadp s\u1ed1 l\u01b0\u1ee3ng", new bikenvnhackluong(true), 1);
        }
        else {
            try {
                GameMidlet.player.balances[2] = Integer.parseInt(bikenvnxuluongao.getInput());
            } catch (NumberFormatException e) {
                // An empty or non-numeric amount leaves the balance as it was.
                return;
            }
            GameMain.showMessage("B\u1ea1n c\u00f3 \n" + GameMidlet.player.balances[2] + " l\u01b0\u1ee3ng");
        }
    }

    static {
        MultiME.classLoaded("bikenvnhackluong");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bikenvnhackluong");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
