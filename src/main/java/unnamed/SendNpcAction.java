package unnamed;

import multime.MultiME;

final class SendNpcAction implements Action {

    private final Npc target;

    static {
        MultiME.classLoaded("qr");
    }

    SendNpcAction(Npc npc) {
        target = npc;
    }

    public final void execute() {
        GameClient.getInstance().sendNpcRequest(main.GameMidlet.player.playerId, target.id, 1);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("qr");
    }

    public static void staticSuperCleaningRoutine() {}
}
