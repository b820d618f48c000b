package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A character shown in the world: its name, where it stands and the chat bubble above it.
 * Missing art: the figure is a plain box with the name above it.
 */
public class Avatar {
    public String name = "";
    public int x;
    public int y;
    /** Drawn this far below the point handed to draw. */
    public short offsetY;
    public ChatBubble bubble;

    public void draw(Graphics g, int x, int y, boolean facingRight) {
        g.setColor(0x8B5A2B);
        g.fillRect(x - 6, y - 20, 12, 20);
        g.setColor(0);
        g.drawString(this.name, x, y - 22, Graphics.BOTTOM | Graphics.HCENTER);
    }
}
