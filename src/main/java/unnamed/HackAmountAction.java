package unnamed;

final class HackAmountAction implements Action {

    static {
        multime.MultiME.classLoaded("qe");
    }
    private boolean read;

    public HackAmountAction(boolean read) {
        this.read = read;
    }

    public void execute() {
        if (!this.read) {
            InputBox.inputbox("Nhập số lượng", new HackAmountAction(true), 1);
        } else {

            try {
                main.GameMidlet.player.balances[2] = Integer.parseInt(InputBox.getInput());
            } catch (NumberFormatException e) {
                // An empty or non-numeric amount leaves the balance as it was.
                return;
            }
            main.MenuScreen.showMessage("Bạn có \n" + main.GameMidlet.player.balances[2] + " lượng");
        }
    }
    public static void staticClinitSuperClone() {
        multime.MultiME.classLoaded("qe");
    }
    public static void staticSuperCleaningRoutine() {

    }
}
