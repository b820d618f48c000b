package unnamed;

/**
 * Layout constants of the screens, in pixels at scale 1. Sizes the code writes as base units
 * are multiplied by scale.
 */
public final class Layout {

    public static int scale = 1;
    public static int fontHeight = 12;
    public static int lineHeight = 16;
    public static int smallLineHeight = 12;
    public static int rowHeight = 16;
    public static int margin = 4;
    public static int cellHeight = 10;
    public static int headerHeight = 20;
    /** The layer a new widget is drawn on. */
    public static int layer = 0;

    private Layout() {
    }
}
