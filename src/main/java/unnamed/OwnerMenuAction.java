package unnamed;

import multime.MultiME;

final class OwnerMenuAction
    implements Action {

		static{ MultiME.classLoaded("bl"); }

    public final void execute() {
      FarmScreen.moveBridge(owner, (byte) 1, FarmScreen.pendingSlot);
    }

    OwnerMenuAction(FarmScreen owner) {
        this.owner = owner;
    }

    private FarmScreen owner;

	public static void staticClinitSuperClone(){ MultiME.classLoaded("bl"); }

	public static void staticSuperCleaningRoutine(){  }
}
