package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A font of the game canvas: a system font in one colour. The align argument of drawString is 0
 * for left, 1 for right and 2 for centred on x; y is the top of the text.
 */
public final class BitmapFont {
    private final Font font;
    private final int color;

    public BitmapFont(Font font, int color) {
        this.font = font;
        this.color = color;
    }

    public final void drawString(Graphics g, String text, int x, int y, int align) {
        if (text == null) {
            return;
        }
        g.setFont(this.font);
        g.setColor(this.color);
        int anchor = align == 2 ? Graphics.HCENTER : align == 1 ? Graphics.RIGHT : Graphics.LEFT;
        g.drawString(text, x, y, anchor | Graphics.TOP);
    }

    public final int stringWidth(String text) {
        return text == null ? 0 : this.font.stringWidth(text);
    }

    public final int getHeight() {
        return this.font.getHeight();
    }
}
