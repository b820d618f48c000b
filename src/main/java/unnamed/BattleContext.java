package unnamed;

/**
 * The battle the local player takes part in (MessageRouter): its target, and update(kind, value)
 * with kind 0 = joined (selects the target and refreshes the view) and kind 1 = the player's own
 * unit died (the target is dropped and the view refreshed).
 */
public final class BattleContext {
    private static BattleContext instance;

    public int targetId = -1;

    public static BattleContext getInstance() {
        if (instance == null) {
            instance = new BattleContext();
        }
        return instance;
    }

    public void setTarget(int id) {
        this.targetId = id;
    }

    public void update(int kind, int value) {
        if (kind == 0 && this.targetId != -1) {
            ActionSender.getInstance().selectTarget(this.targetId);
        } else if (kind == 1) {
            this.targetId = -1;
        }
        Controller.refresh();
    }
}
