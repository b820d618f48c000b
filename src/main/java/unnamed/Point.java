package unnamed;

/**
 * A spot on the farm, in pixels, with the code of what is picked there.
 */
public final class Point {
    public int x;
    public int y;
    public int code;

    public Point() {
    }

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
