package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import main.MenuScreen;

/**
 * A short text shown above a unit or a farm plot for a number of frames: kind 1 is a chat line in
 * a bubble (AutoChatSender), kind 0 a plain notice (TimedRunner). Its owner places it with
 * setPosition, calls update once a frame and paint while alive().
 */
public class ChatBubble {
    /** The bubble's text: dark, on the white bubble. */
    private static final BitmapFont INK = new BitmapFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL), 0x000000);

    public String text;
    public byte kind;
    public int life;
    public int x;
    public int y;

    public ChatBubble(int life, String text, byte kind) {
        this.life = life;
        this.text = text;
        this.kind = kind;
    }

    public final void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final boolean alive() {
        return life > 0;
    }

    public final void update() {
        if (life > 0) {
            --life;
        }
    }

    public final void paint(Graphics g) {
        if (life <= 0 || text == null) {
            return;
        }
        if (kind == 1) {
            int w = text.length() * 6 + 8;
            int h = Layout.lineHeight + 4;
            g.setColor(0xffffff);
            g.fillRoundRect(x - w / 2, y - h, w, h, 6, 6);
            g.setColor(0);
            g.drawRoundRect(x - w / 2, y - h, w, h, 6, 6);
            INK.drawString(g, text, x, y - h + 2, 2);
        } else {
            MenuScreen.font.drawString(g, text, x, y, 2);
        }
    }
}
