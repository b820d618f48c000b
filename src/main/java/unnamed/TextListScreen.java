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
    
    public final void onAction(final int n) {
        switch (n) {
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
        int n = this.top + Settings2.headerHeight + (5 + Settings2.margin - Settings2.lineHeight / 2);
        for (int i = 0; i < this.lines.size(); ++i) {
            final String s = (String)this.lines.elementAt(i);
            if (s.substring(0, 1).equals("0")) {
                MenuScreen.titleFont.drawString(graphics, s.substring(1), this.left + this.width / 2, n + 3 + Settings2.lineHeight / 2 - Settings2.fontHeight / 2, 2);
            }
            else {
                MenuScreen.textFont.drawString(graphics, s, this.left + 15, n + 3, 0);
            }
            n += Settings2.lineHeight;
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
