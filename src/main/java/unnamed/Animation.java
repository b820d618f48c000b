package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * An effect animation (UnitUtil.findAnimation): one icon id per frame, each drawn centred.
 */
public class Animation {
    public short[] frames;

    public Animation(short[] frames) {
        this.frames = frames;
    }

    public final void draw(Graphics g, int x, int y, int frame) {
        if (frame >= 0 && frame < frames.length) {
            UnitUtil.drawIcon(g, frames[frame], x, y, Graphics.HCENTER | Graphics.VCENTER);
        }
    }
}
