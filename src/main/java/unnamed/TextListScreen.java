/*
 * Popup panel that shows a list of text lines, kept as a lazily created singleton. Callers fill in
 * the title, lines and box bounds, then activate makes it the active popup only if there is at
 * least one line. Its close widget, created with id 0, hides the popup and drops the instance, so
 * the next getInstance starts fresh.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.MenuScreen;
import multime.MultiME;

public final class TextListScreen extends Panel
{
    private static TextListScreen instance;
    public String title;
    public Vector lines;
    public int selectedRow;
    public int left;
    public int top;
    public int width;
    public int height;

    static {
        MultiME.classLoaded("xo");
    }
    
    public TextListScreen() {
        this.top = 0;
        this.title = "";
        this.commandItem = new ActionWidget(Strings.closeLabel, 0);
    }
    
    public static TextListScreen getInstance() {
        if (TextListScreen.instance == null) {
            TextListScreen.instance = new TextListScreen();
        }
        return TextListScreen.instance;
    }
    
    public final void onAction(final int id) {
        switch (id) {
            case 0: {
                MenuScreen.hidePopup();
                TextListScreen.instance = null;
                break;
            }
        }
    }
    
    public final void onHide() {
    }
    
    public final void activate() {
        if (this.lines != null && this.lines.size() > 0) {
            MenuScreen.activePopup = this;
        }
    }
    
    // lines starting with "0" are drawn centered as headings
    public final void paint(final Graphics graphics) {
        ScrollableList.drawFrame(graphics, this.left, this.top, this.width, this.height);
        // The first row starts below the header by the margin plus 5, less half a line height;
        // each row after it is one line height lower.
        int y = this.top + Layout.headerHeight + (5 + Layout.margin - Layout.lineHeight / 2);
        for (int i = 0; i < this.lines.size(); ++i) {
            final String line = (String)this.lines.elementAt(i);
            // Every line needs at least one character because its first character is inspected. A
            // leading 0 is stripped and the rest drawn in the title font at the box's centre;
            // other lines use the text font, 15 units from the left edge.
            if (line.substring(0, 1).equals("0")) {
                MenuScreen.titleFont.drawString(graphics, line.substring(1), this.left + this.width / 2, y + 3 + Layout.lineHeight / 2 - Layout.fontHeight / 2, 2);
            }
            else {
                MenuScreen.textFont.drawString(graphics, line, this.left + 15, y + 3, 0);
            }
            y += Layout.lineHeight;
        }
        super.paint(graphics);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("xo");
    }
    
    public static void staticSuperCleaningRoutine() {
        TextListScreen.instance = null;
    }
}
