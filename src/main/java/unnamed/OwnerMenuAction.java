package unnamed;

import multime.MultiME;

final class OwnerMenuAction
    implements Action {

		static{ MultiME.classLoaded("bl"); }

    public final void execute() {
      GameScreen.handleSelection(owner, (byte) 1, GameScreen.defaultItem);
    }

    OwnerMenuAction(GameScreen owner) {
        this.owner = owner;
    }

    private GameScreen owner;

	public static void staticClinitSuperClone(){ MultiME.classLoaded("bl"); }

	public static void staticSuperCleaningRoutine(){  }
}
