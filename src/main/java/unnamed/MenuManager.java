/*
 * Keeps one shared menu state that the key handler and pointer handler change and paint reads.
 * showMenu stores the entries and mirrors them into MenuScreen, select wraps the cursor and
 * notifies the entry, and paint moves the scroll offset so the cursor row stays in view. close
 * remembers the last entries and title so reopen can show them again at the old cursor. Every
 * layout size comes from the font height, the footer height and whether a title is shown.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.GameCanvas;
import main.MenuScreen;

/**
 * The menu of the game canvas: a list of entries (ActionWidget) in a box, with a title when
 * GameMain.showMenu opened it. Up/down move, fire or the left soft key pick, the right soft key
 * closes. Picking closes the menu, then runs the entry, which may open the next menu.
 */
public final class MenuManager {
    private static MenuManager instance;
    /** The icons the menu entries draw (a blank sheet until the game's art is there). */
    public static SpriteSheet iconSheet;

    /** The open entries, null while the menu is closed. */
    public Vector items;
    public String title;
    public int selectedIndex;
    /** The entry under the cursor. */
    public ActionWidget selected;
    private Vector lastItems;
    private String lastTitle;
    private int scroll;

    /**
     * iconSheet is set only here, together with the first instance, so it stays null until
     * getInstance has been called once.
     */
    public static MenuManager getInstance() {
        if (instance == null) {
            instance = new MenuManager();
            iconSheet = new SpriteSheet(Image.createImage(16, 16), 16, 16);
        }
        return instance;
    }

    /** Opens items as the menu; id is the caller's menu number. */
    public final synchronized void showMenu(Vector items, int id) {
        // title is reset to null here, so a caller that wants a title sets it after this call, as
        // reopen does; select(0) also runs the first entry's onClick right away.
        this.items = items;
        this.title = null;
        this.select(0);
        MenuScreen.items = items;
        MenuScreen.hasMenu = true;
    }

    public final synchronized void close() {
        // Only an open menu is remembered, so a second close in a row keeps the last real menu
        // available to reopen.
        if (this.items != null) {
            this.lastItems = this.items;
            this.lastTitle = this.title;
        }
        this.items = null;
        this.selected = null;
        MenuScreen.hasMenu = false;
    }

    /** Opens the last closed menu again. */
    public final void reopen() {
        if (this.lastItems != null) {
            // Saved before showMenu, which moves the cursor back to 0; select then wraps the saved
            // index into range.
            int index = this.selectedIndex;
            this.showMenu(this.lastItems, 0);
            this.title = this.lastTitle;
            this.select(index);
        }
    }

    private void select(int index) {
        int count = this.items.size();
        if (count == 0) {
            this.selectedIndex = 0;
            this.selected = null;
            return;
        }
        // Adding count before the modulo wraps -1 to the last entry: with 5 entries, index -1
        // gives (-1+5)%5 = 4 and index 5 gives 0.
        this.selectedIndex = (index + count) % count;
        this.selected = (ActionWidget) this.items.elementAt(this.selectedIndex);
        // Every cursor move, including the one made when a menu opens, calls the entry's onClick.
        this.selected.onClick();
    }

    private void pick() {
        // The entry is read before close clears selected, and close runs first so an entry that
        // opens a new menu is not closed by this pick.
        ActionWidget entry = this.selected;
        this.close();
        if (entry != null) {
            entry.execute();
        }
    }

    public final void keyPressed(int keyCode, int gameAction) {
        if (keyCode == GameCanvas.SOFT_RIGHT || keyCode == Canvas.KEY_STAR) {
            this.close();
        } else if (keyCode == GameCanvas.SOFT_LEFT || keyCode == Canvas.KEY_NUM5 || gameAction == Canvas.FIRE) {
            this.pick();
        } else if (keyCode == Canvas.KEY_NUM2 || gameAction == Canvas.UP) {
            this.select(this.selectedIndex - 1);
        } else if (keyCode == Canvas.KEY_NUM8 || gameAction == Canvas.DOWN) {
            this.select(this.selectedIndex + 1);
        }
    }

    public final void pointerReleased(int x, int y) {
        int top = this.top();
        int row = this.rowHeight();
        // Only y is checked: a tap above or below the rows, including one on the title band,
        // closes the menu, while any x inside the row band counts.
        if (y < top || y >= top + this.visibleRows() * row) {
            this.close();
            return;
        }
        // Example: top 50, row height 20, scroll 3 and y 95 give index 3 + 45/20 = 5.
        int index = this.scroll + (y - top) / row;
        // Skips a tap on a laid-out row with no entry, as when the list is empty but one row is
        // still laid out.
        if (index < this.items.size()) {
            this.select(index);
            this.pick();
        }
    }

    private int rowHeight() {
        // Each row has 6 px of padding; paint draws the entry 3 px below the row top.
        return MenuScreen.font.getHeight() + 6;
    }

    private int visibleRows() {
        // Example: screen 320, footer 20, row 20 with a title gives (320-40-20)/20 = 13 rows, then
        // capped by the entry count and kept at least 1.
        int fit = (MenuScreen.screenHeight - 2 * MenuScreen.footerHeight - (this.title != null ? this.rowHeight() : 0)) / this.rowHeight();
        return Math.max(1, Math.min(fit, this.items.size()));
    }

    private int top() {
        int height = this.visibleRows() * this.rowHeight();
        int titleHeight = this.title != null ? this.rowHeight() : 0;
        // The rows are centred and then shifted down by half the title height, so the title band
        // and rows together sit centred on the screen.
        return (MenuScreen.screenHeight - height + titleHeight) / 2;
    }

    public final synchronized void paint(Graphics g) {
        if (this.items == null) {
            return;
        }
        int row = this.rowHeight();
        int rows = this.visibleRows();
        // Scroll is adjusted only while painting, and pointerReleased uses the value from the last
        // paint. Example: 5 rows, scroll 0, cursor 7 gives scroll 7-5+1 = 3.
        if (this.selectedIndex < this.scroll) {
            this.scroll = this.selectedIndex;
        } else if (this.selectedIndex >= this.scroll + rows) {
            this.scroll = this.selectedIndex - rows + 1;
        }
        int top = this.top();
        int titleHeight = this.title != null ? row : 0;
        // The frame is inset 8 px from each side and adds 4 px of margin above the title band and
        // below the last row.
        ScrollableList.drawFrame(g, 8, top - titleHeight - 4, MenuScreen.screenWidth - 16, rows * row + titleHeight + 8);
        if (this.title != null) {
            MenuScreen.titleFont.drawString(g, this.title, MenuScreen.centerX, top - titleHeight + 1, 2);
        }
        // The loop stops at the visible row count or at the last entry, whichever comes first.
        for (int i = 0; i < rows && this.scroll + i < this.items.size(); i++) {
            int index = this.scroll + i;
            int y = top + i * row;
            if (index == this.selectedIndex) {
                g.setColor(0x3C6E9E);
                g.fillRect(12, y, MenuScreen.screenWidth - 24, row);
            }
            ((ActionWidget) this.items.elementAt(index)).paint(g, MenuScreen.centerX, y + 3);
            // Graphics state is reset after each entry, before the next row's highlight is drawn.
            MenuScreen.resetGraphics(g);
        }
    }
}
