package unnamed;

/**
 * One plot of the farm: its growth stage (0 empty, 1..4 growing, 5 ripe, 6 dead), the crop on it,
 * how long it has grown, its care level, and where it lies on the screen (touchX/touchY, pixels).
 */
public final class PlotInfo {
    public int index;
    public int stage;
    public int cropId = -1;
    public int minutesGrown;
    public int secondsGrown;
    public int level;
    /** Set by the server when the plot needs care. */
    public boolean flag;
    public int touchX;
    public int touchY;

    public PlotInfo(int index, int stage) {
        this.index = index;
        this.stage = stage;
    }
}
