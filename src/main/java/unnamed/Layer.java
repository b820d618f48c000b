package unnamed;

/**
 * A placed layer of the farm view (base of CountedLayer): its id and type, where it stands now
 * (x, y, position) and where it stood at the last saved step (lastX, lastY, lastStep).
 */
public class Layer {
    public int id;
    public byte type;
    public int index;
    public int step;
    public int lastStep = -1;
    public int x;
    public int y;
    public int lastX;
    public int lastY;
    public Point position;

    public Layer(int id, byte type) {
        this.id = id;
        this.type = type;
    }

    /**
     * Records the current step and keeps the current spot as the position.
     */
    public void saveState() {
        lastStep = step;
        position = new Point(x, y);
    }

    public void clearState() {
        step = 0;
        lastStep = -1;
        position = null;
    }
}
