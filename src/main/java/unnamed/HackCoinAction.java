package unnamed;

final class HackCoinAction implements Action {

    static {
        multime.MultiME.classLoaded("qf");
    }
    private boolean read;

    public HackCoinAction(boolean read) {
        this.read = read;
    }

    public void execute() {
        if (!this.read) {
            InputBox.inputbox("Nhập số tiền", new HackCoinAction(true), 1);
        } else {

            try {
                main.GameMidlet.player.balances[3] = Integer.parseInt(InputBox.getInput());
            } catch (NumberFormatException e) {
                // An empty or non-numeric amount leaves the balance as it was.
                return;
            }
            main.MenuScreen.showMessage("Tài khoản game của bạn là:\n" + main.GameMidlet.player.balances[3] + " $");
        }
    }
    public static void staticClinitSuperClone() {
        multime.MultiME.classLoaded("qf");
    }
    public static void staticSuperCleaningRoutine() {

    }
}
