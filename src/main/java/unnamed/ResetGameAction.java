package unnamed;

import main.GameMidlet;
import main.GameMain;

import multime.MultiME;

final class ResetGameAction
    implements Action {

		static{ MultiME.classLoaded("bp"); }

    public final void execute() {
        GameMidlet.state = 8;
        WorldState.getInstance().current = null;
        SceneManager.getInstance().clear();
        ItemManager.getInstance().reset();
        GameMain.pendingScreen = null;
        SessionClient.instance.reset();
        ResourceCache.clear();
    }

	public static void staticClinitSuperClone(){ MultiME.classLoaded("bp"); }

	public static void staticSuperCleaningRoutine(){  }
}
