package unnamed;

final class SendCommandAction implements Action {

    static {
        multime.MultiME.classLoaded("qa");
    }

    private final Npc target;

    SendCommandAction(final Npc target) {
        this.target = target;
    }

    public final void execute() {
        GameClient.getInstance().sendCommand(main.GameMidlet.player.playerId, target.npcId, 2);
    }

    public static void staticClinitSuperClone() {
        multime.MultiME.classLoaded("qa");
    }
    public static void staticSuperCleaningRoutine() {

    }
}
