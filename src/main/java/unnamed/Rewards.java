package unnamed;

/**
 * What a newly loaded land offers: refreshing it rebuilds the farm view's pens and cursor from
 * the land's data.
 */
public final class Rewards {
    private static Rewards instance;

    public static Rewards getInstance() {
        if (instance == null) {
            instance = new Rewards();
        }
        return instance;
    }

    public final void refresh() {
        FarmScreen.getInstance().refresh();
    }
}
