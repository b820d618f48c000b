package unnamed;

/** A saved bookmark of ScoreMenuAction: goes to the NPC with that id. */
final class ScoreSelectAction implements Action {
    private final int npcId;

    public ScoreSelectAction(int npcId) {
        this.npcId = npcId;
    }

    public final void execute() {
        ActionSender.getInstance().requestNpc(this.npcId);
    }
}
