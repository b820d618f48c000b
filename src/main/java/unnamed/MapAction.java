package unnamed;

import main.GameMain;
import main.MenuScreen;

/**
 * Goes to a map (any zone): n > 0 is the map id; -1 asks for the id first, and the dialog's OK
 * runs mode -2, which sends the typed id (empty text sends nothing). 0 is the event NPC zone,
 * which the event hunt (bikenvnsannpc4) finds by hopping: 0 starts the hunt, or stops it.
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
        if (this.mapId == 0) {
            boolean on = !bikenvnsannpc4.searching;
            new bikenvnsannpc4(on).execute();
            MenuScreen.showMessage(on ? "\u0110\u00e3 b\u1eadt s\u0103n NPC Event" : "\u0110\u00e3 t\u1eaft s\u0103n NPC Event");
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
