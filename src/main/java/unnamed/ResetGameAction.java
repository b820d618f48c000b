package unnamed;

import main.GameMidlet;
import main.GameMain;

import multime.MultiME;

final class ResetGameAction
    implements Action {

		static{ MultiME.classLoaded("bp"); }

    public final void execute() {
        GameMidlet.state = 8;
        Controller.target = null;
        SceneManager.getInstance().clear();
        Catalog.clear();
        GameMain.pendingScreen = null;
        Listener.getInstance().reset();
        ResourceCache.clear();
    }

	public static void staticClinitSuperClone(){ MultiME.classLoaded("bp"); }

	public static void staticSuperCleaningRoutine(){  }
}
