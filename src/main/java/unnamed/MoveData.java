package unnamed;

/**
 * Runs when the amount dialog of a catalogue unit is confirmed: buys the typed amount of unit
 * code (index in Catalog.units) through the bulk purchase request. 1..99, else the notice.
 */
public final class MoveData implements Action {
    private final int code;
    private final int index;

    public MoveData(int code, int index) {
        this.code = code;
        this.index = index;
    }

    public final void execute() {
        int count;
        try {
            count = Integer.parseInt(main.GameMain.dialog.inputField.getText().trim());
        } catch (NumberFormatException e) {
            return;
        }
        if (count <= 0) {
            return;
        }
        if (count > 99) {
            main.MenuScreen.showMessage(Strings.limitTexts[0]);
            return;
        }
        Unit unit = Catalog.units[this.index];
        Sender.getInstance().buyItems((short) this.code, (byte) count, unit.position[0] > 0 ? 1 : 2);
    }
}
