package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

/**
 * Something that moves in the world (an effect, a flying item): where it stands, how deep it
 * lies, and its update and drawing each frame.
 */
public abstract class Entity {
    /** The transform that mirrors a frame. */
    public static int flipTransform = Sprite.TRANS_MIRROR;
    public int x;
    public int y;
    public int depth;
    public int posX;
    public int posY;
    public int size;
    public int spriteOffset;

    public void update() {
    }

    public void paint(Graphics g) {
    }

    public void draw(Graphics g) {
        this.paint(g);
    }
}
