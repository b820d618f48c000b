package unnamed;

import javax.microedition.lcdui.Image;

/**
 * The picture of an ImageWidget.
 */
public class IconInfo {
    public Image image;

    public IconInfo(Image image) {
        this.image = image;
    }
}
