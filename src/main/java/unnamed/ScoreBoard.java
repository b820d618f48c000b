package unnamed;

/**
 * The bonus percent that the next purchase earns (20, 50 or 100, picked before it runs).
 */
public final class ScoreBoard {
    private static ScoreBoard instance;
    public int bonus;

    public static ScoreBoard getInstance() {
        if (instance == null) {
            instance = new ScoreBoard();
        }
        return instance;
    }

    public final void addBonus(int percent) {
        this.bonus += percent;
    }
}
