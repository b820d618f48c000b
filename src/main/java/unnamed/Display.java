package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.MenuScreen;

/**
 * The grid/detail panel of the shop and inventory tabs. Each tab is a Vector of ActionWidget
 * cells drawn in cellSize squares, filled column by column and scrolled sideways by the grid
 * cursor ScrollCursor. When the selection changes every cell's onClick() runs; the selected one fills the
 * info lines below the grid through clear() and addLine(). While shown it is MenuScreen.activeMenu.
 */
public class Display implements ActionHandler {
    public static Display instance;
    public static int cellSize = 45;
    public static int selectedIndex;
    public static boolean infoVisible;
    public static boolean busy;
    public static Vector lines = new Vector();

    public String[] titles;
    public Vector[] tabs;
    public int tab;
    public ActionWidget closeItem;
    public final ScrollCursor cursor = new ScrollCursor();
    private int margin;
    private int perColumn;

    public static Display getInstance() {
        if (instance == null) {
            instance = new Display();
        }
        return instance;
    }

    public static void clear() {
        lines.removeAllElements();
    }

    public static void addLine(String line) {
        lines.addElement(line);
    }

    public final void clearMenu() {
        titles = null;
        tabs = null;
        tab = 0;
        selectedIndex = 0;
        clear();
    }

    /**
     * Shows the tabs (parallel arrays of titles and cell lists); closeItem closes the panel, a
     * default close entry when null.
     */
    public final void showTabs(String[] titles, Vector[] tabs, ActionWidget closeItem) {
        this.titles = titles;
        this.tabs = tabs;
        this.closeItem = closeItem != null ? closeItem : new ActionWidget(Strings.closeLabel, 0, this);
        instance = this;
        infoVisible = true;
        openTab(0);
        MenuScreen.activeMenu = this;
    }

    public final void openTab(int index) {
        tab = index;
        cellSize = 45 * Layout.scale;
        margin = 20 * Layout.scale;
        int side = Math.min(MenuScreen.screenWidth, MenuScreen.screenHeight) - 2 * margin;
        perColumn = Math.max(1, side / cellSize);
        int count = tabs[tab].size();
        int contentWidth = (count + perColumn - 1) / perColumn * cellSize;
        cursor.setup(margin, margin, cellSize, cellSize, perColumn * cellSize, contentWidth, perColumn * cellSize, side, count);
        select(0, false);
    }

    public final void close() {
        if (MenuScreen.activeMenu == this) {
            MenuScreen.activeMenu = null;
        }
        clearMenu();
    }

    public void apply(byte id) {
        close();
    }

    /**
     * Called by the cursor: refreshes the info lines, and with confirm runs the selected cell.
     */
    public final void select(int index, boolean confirm) {
        if (tabs == null || index < 0 || index >= tabs[tab].size()) {
            return;
        }
        selectedIndex = index;
        clear();
        for (int i = 0; i < tabs[tab].size(); ++i) {
            ((ActionWidget) tabs[tab].elementAt(i)).onClick();
        }
        if (confirm) {
            ((ActionWidget) tabs[tab].elementAt(index)).execute();
        }
    }

    /**
     * Shows the current tab again, its info lines rebuilt (after a cell changed what it shows).
     */
    public final void refresh() {
        select(selectedIndex, false);
    }

    public final void setActive(boolean active) {
        infoVisible = active;
    }

    /**
     * Keys 1 and 3 (or a tap on a title) change the tab, fire runs the selected cell, 0 closes;
     * the rest goes to the cursor.
     */
    public void update() {
        if (tabs == null) {
            return;
        }
        if (MenuScreen.keys[1] || MenuScreen.keys[3]) {
            int next = (tab + (MenuScreen.keys[1] ? tabs.length - 1 : 1)) % tabs.length;
            MenuScreen.keys[1] = MenuScreen.keys[3] = false;
            openTab(next);
        } else if (MenuScreen.pointerPressed && MenuScreen.pointerY < margin) {
            MenuScreen.pointerPressed = false;
            openTab(Math.min(tabs.length - 1, MenuScreen.pointerX * tabs.length / MenuScreen.screenWidth));
        } else if (MenuScreen.keys[5]) {
            MenuScreen.keys[5] = false;
            select(selectedIndex, true);
        } else if (MenuScreen.keys[0]) {
            MenuScreen.keys[0] = false;
            closeItem.execute();
        } else {
            cursor.update();
        }
        ScrollCursor.selectedScrollX += (ScrollCursor.targetScrollX - ScrollCursor.selectedScrollX) / 2;
    }

    public void paint(Graphics g) {
        if (tabs == null) {
            return;
        }
        g.setColor(0x3c2814);
        g.fillRect(0, 0, MenuScreen.screenWidth, MenuScreen.screenHeight);
        int tabWidth = MenuScreen.screenWidth / titles.length;
        for (int i = 0; i < titles.length; ++i) {
            if (i == tab) {
                g.setColor(0x8c6428);
                g.fillRect(i * tabWidth, 0, tabWidth, margin);
            }
            MenuScreen.font.drawString(g, titles[i], i * tabWidth + tabWidth / 2, 2, 2);
        }
        int side = perColumn * cellSize;
        g.setClip(margin, margin, MenuScreen.screenWidth - 2 * margin, side);
        Vector items = tabs[tab];
        for (int i = 0; i < items.size(); ++i) {
            int x = margin + i / perColumn * cellSize - ScrollCursor.selectedScrollX;
            int y = margin + i % perColumn * cellSize;
            if (x + cellSize < 0 || x > MenuScreen.screenWidth) {
                continue;
            }
            g.setColor(i == selectedIndex ? 0xc8a050 : 0x5a3c1e);
            g.fillRect(x + 1, y + 1, cellSize - 2, cellSize - 2);
            ((ActionWidget) items.elementAt(i)).paint(g, x, y);
        }
        g.setClip(0, 0, MenuScreen.screenWidth, MenuScreen.screenHeight);
        if (infoVisible) {
            for (int i = 0; i < lines.size(); ++i) {
                MenuScreen.font.drawString(g, (String) lines.elementAt(i), margin, margin + side + 4 + i * Layout.lineHeight, 0);
            }
        }
        closeItem.paint(g, MenuScreen.screenWidth / 2, MenuScreen.screenHeight - Layout.lineHeight);
    }
}
