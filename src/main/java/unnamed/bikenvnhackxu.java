package unnamed;

import main.GameMain;
import main.GameMidlet;

import multime.MultiME;

final class bikenvnhackxu implements Action
{
    private boolean read;

    public bikenvnhackxu(final boolean read) {
        this.read = read;
    }

    @Override
    public void execute() {
        if (!this.read) {
            bikenvnxuluongao.inputbox("Nh\u1eadp s\u1ed1 ti\u1ec1n", new bikenvnhackxu(true), 1);
        }
        else {
            try {
                GameMidlet.player.balances[0] = Integer.parseInt(bikenvnxuluongao.getInput());
            } catch (NumberFormatException e) {
                // An empty or non-numeric amount leaves the balance as it was.
                return;
            }
            GameMain.showMessage("T\u00e0i kho\u1ea3n ch\u00ednh c\u1ee7a b\u1ea1n l\u00e0:\n" + GameMidlet.player.balances[0] + " $");
        }
    }

    static {
        MultiME.classLoaded("bikenvnhackxu");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bikenvnhackxu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
