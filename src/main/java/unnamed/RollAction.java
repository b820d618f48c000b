package unnamed;

import main.GameMain;

/**
 * One spin mode of RollMenuAction for one item; BatchRunTask runs the spins with the angles set here.
 * 1 asks for an angle, 2 for a list "a,b,c" (the dialog's OK runs -1 / -2 with the typed text),
 * 3 spins again at the last angle, 4 at a random angle, 10 (normal) at the middle angle.
 */
final class RollAction implements Action {
    public static final int MIDDLE = 90;
    private final short itemId;
    private final int mode;

    public RollAction(short itemId, int mode) {
        this.itemId = itemId;
        this.mode = mode;
    }

    public final void execute() {
        int[] values;
        switch (this.mode) {
            case 1:
                GameMain.dialog.open("Nh\u1eadp g\u00f3c (0-180)", new RollAction(this.itemId, -1), 1);
                return;
            case 2:
                GameMain.dialog.open("Nh\u1eadp c\u00e1c g\u00f3c (a,b,c)", new RollAction(this.itemId, -2), 0);
                return;
            case -1:
            case -2:
                try {
                    String[] parts = Sleeper.split(GameMain.dialog.inputField.getText().trim(), ",");
                    values = new int[parts.length];
                    for (int i = 0; i < parts.length; i++) {
                        values[i] = Integer.parseInt(parts[i].trim());
                    }
                } catch (NumberFormatException e) {
                    return;
                }
                break;
            case 3:
                values = new int[] {BatchRunTask.value - 90};
                break;
            case 4:
                values = new int[] {Random.nextInt(181)};
                break;
            default:
                values = new int[] {MIDDLE};
                break;
        }
        BatchRunTask.values = values;
        new BatchRunTask(this.itemId).execute();
    }
}
