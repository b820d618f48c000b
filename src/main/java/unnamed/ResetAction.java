package unnamed;

import main.GameCanvas;
import main.GameMidlet;
import multime.MultiME;

final class ResetAction implements Action {

    static {
        MultiME.classLoaded("qx");
    }

    public final void execute() {
        GameMidlet.state = 8;
        Controller.target = null;
        SocketClient.getInstance().disconnect();
        Listener.getInstance().reset();
        GameCanvas.currentPopup = null;
        SceneManager.getInstance().clear();
        unnamed.Catalog.clear();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("qx");
    }

    public static void staticSuperCleaningRoutine() {}
}
