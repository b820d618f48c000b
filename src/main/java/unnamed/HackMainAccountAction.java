package unnamed;

final class HackMainAccountAction implements Action {

    static {
        multime.MultiME.classLoaded("qg");
    }
    private boolean read;

    public HackMainAccountAction(boolean read) {
        this.read = read;
    }

    public void execute() {
        if (!this.read) {
            InputBox.inputbox("Nhập số tiền", new HackMainAccountAction(true), 1);
        } else {

            try {
                main.GameMidlet.player.balances[0] = Integer.parseInt(InputBox.getInput());
            } catch (NumberFormatException e) {
                // An empty or non-numeric amount leaves the balance as it was.
                return;
            }
            main.MenuScreen.showMessage("Tài khoản chính của bạn là:\n" + main.GameMidlet.player.balances[0] + " $");

        }
    }
    public static void staticClinitSuperClone() {
        multime.MultiME.classLoaded("qg");
    }
    public static void staticSuperCleaningRoutine() {

    }
}
