/*
 * Short-lived animated label: either a signed amount with an optional icon or image, or a plain
 * message in one of two fonts. update advances it once per tick after an initial delay and takes
 * it out of MenuScreen.floatingTexts after 40 ticks. paint draws it at its current position,
 * scaled for the active screen.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.MenuScreen;
import multime.MultiME;

public final class FloatingText
{
    private String text;
    private int x;
    private int y;
    private int delay;
    private Image image;
    private byte direction;
    private int age;
    private boolean isText;
    private byte fontKind;
    private short iconId;
    private short iconIndex;

    static {
        MultiME.classLoaded("xw");
    }
    
    public FloatingText(final int x, final int y, final int amount, final int n, final Image image, final int delay, final int iconId, final int n3) {
        this.text = "";
        this.isText = false;
        this.fontKind = -1;
        this.iconId = -1;
        this.iconIndex = -1;
        this.delay = delay;
        this.direction = -1;
        this.x = x;
        this.y = y;
        // Positive amounts get a leading plus, negatives keep their minus, and zero gives empty
        // text: 5 becomes +5 and -3 stays -3.
        if (amount > 0) {
            this.text = "+";
        }
        this.text += amount;
        if (amount == 0) {
            this.text = "";
        }
        this.image = image;
        this.isText = false;
        this.fontKind = -1;
        this.iconId = (short)iconId;
        this.iconIndex = -1;
    }

    public FloatingText(final int x, final int y, final String text, final int n, final int fontKind, final int delay) {
        this.text = "";
        this.isText = false;
        this.fontKind = -1;
        this.iconId = -1;
        this.iconIndex = -1;
        this.delay = delay;
        this.direction = -1;
        this.x = x;
        this.y = y;
        this.text = text;
        this.age = 0;
        this.isText = true;
        this.fontKind = (byte)fontKind;
        this.iconId = -1;
        this.iconIndex = -1;
    }
    
    public final void update() {
        if (this.delay > 0) {
            --this.delay;
        }
        else {
            // After passing 40 ticks the label leaves the shared list, but it still moves on this
            // tick.
            if (++this.age > 40) {
                this.image = null;
                MenuScreen.floatingTexts.removeElement(this);
            }
            // With direction -1 the label moves 2 units down on each of its first two ticks, then
            // 1 unit up per tick: a y of 100 goes to 102, 104, 103, 102 and so on.
            if (this.age < 3) {
                this.y += -2 * this.direction;
            }
            else {
                this.y += this.direction;
            }
        }
    }
    
    public final void paint(final Graphics graphics) {
        if (this.delay > 0) {
            return;
        }
        int scale = Layout.scale;
        // Positions are held in unscaled units; the zoomed-out or map world view and the overview
        // screen draw at scale 1.
        if ((MenuScreen.currentScreen == WorldScreen.instance && (WorldScreen.zoomedOut || WorldScreen.mapShown)) || MenuScreen.currentScreen == OverviewScreen.instance) {
            scale = 1;
        }
        BitmapFont font = MenuScreen.numberFont;
        // Amounts use the number font, while messages use the info font for kind 0 and the warning
        // font for any other kind.
        if (this.isText) {
            if (this.fontKind == 0) {
                font = MenuScreen.infoFont;
            }
            else {
                font = MenuScreen.warningFont;
            }
        }
        font.drawString(graphics, this.text, this.x * scale, this.y * scale, 2);
        // Without an image, an icon is drawn 5 units above the text, looked up by catalog id first
        // and by unit icon index otherwise.
        if (this.image == null) {
            if (this.iconId != -1) {
                Catalog.drawIcon(graphics, this.iconId, this.x * scale, (this.y - 5) * scale, Graphics.HCENTER | Graphics.BOTTOM);
            }
            else if (this.iconIndex != -1) {
                UnitUtil.drawIcon(graphics, this.iconIndex, this.x * scale, (this.y - 5) * scale, Graphics.HCENTER | Graphics.BOTTOM);
            }
        }
        else if (!this.isText) {
            graphics.drawImage(this.image, this.x * scale, this.y * scale, Graphics.HCENTER | Graphics.BOTTOM);
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("xw");
    }

    public static void staticSuperCleaningRoutine() {}
}
