package unnamed;

import javax.microedition.lcdui.Image;

/**
 * An image region of the catalogue's art; id -1 marks a region that is not loaded.
 */
public final class Region {
    public int id = -1;
    public Image image;
    public int width;
    public int height;
}
