package unnamed;

import main.GameMain;
import main.GameMidlet;

import multime.MultiME;

final class bikenvnhackxeng implements Action
{
    private boolean read;

    public bikenvnhackxeng(final boolean read) {
        this.read = read;
    }

    @Override
    public void execute() {
        if (!this.read) {
            bikenvnxuluongao.inputbox("Nh\u1eadp s\u1ed1 ti\u1ec1n", new bikenvnhackxeng(true), 1);
        }
        else {
            try {
                GameMidlet.player.balances[3] = Integer.parseInt(bikenvnxuluongao.getInput());
            } catch (NumberFormatException e) {
                // An empty or non-numeric amount leaves the balance as it was.
                return;
            }
            GameMain.showMessage("T\u00e0i kho\u1ea3n game c\u1ee7a b\u1ea1n l\u00e0:\n" + GameMidlet.player.balances[3] + " $");
        }
    }

    static {
        MultiME.classLoaded("bikenvnhackxeng");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bikenvnhackxeng");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
