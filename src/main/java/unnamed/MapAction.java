package unnamed;

import main.GameMain;

/**
 * Goes to a map (any zone): n >= 0 is the map id; -1 asks for the id first, and the dialog's OK
 * runs mode -2, which sends the typed id (empty text sends nothing).
 */
public final class MapAction implements Action {
    private final int mapId;

    public MapAction(int mapId) {
        this.mapId = mapId;
    }

    public final void execute() {
        if (this.mapId == -1) {
            GameMain.dialog.open("Nh\u1eadp ID map", new MapAction(-2), 1);
            return;
        }
        int id = this.mapId;
        if (id == -2) {
            String text = GameMain.dialog.inputField.getText().trim();
            if (text.length() == 0) {
                return;
            }
            id = Integer.parseInt(text);
        }
        GameClient.getInstance().sendAction(id, -1);
    }
}
