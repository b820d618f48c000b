package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import main.MenuScreen;

/**
 * The land view (installed by LandHandler.init as screen 0): takes the land messages LandHandler reads into the
 * farm's data (FarmScreen) and draws the farm: the plots by their stage, the pens, the cursor and
 * the owner. The arrow keys move the cursor, fire opens the farm menu.
 */
public final class LandScreen {
    private static LandScreen instance;
    /** True while a land request is out; message 50 clears it. */
    public boolean waiting;
    /** True once a land was loaded: the view shows the farm. */
    public boolean loaded;
    private static final int[] STAGE_COLORS = {0x8B5A2B, 0x6B8E23, 0x7CAD2C, 0x8FC93A, 0xA6D84B, 0xE8C33A, 0x555555};

    public static LandScreen getInstance() {
        if (instance == null) {
            instance = new LandScreen();
        }
        return instance;
    }

    /** Clears the choices: the cursor goes back to the first plot, nothing is picked. */
    public static void resetSelection() {
        FarmScreen.cursor.cellX = 0;
        FarmScreen.cursor.cellY = 0;
        FarmScreen.pendingSlot = -1;
        FarmScreen.pendingPick = -1;
    }

    /** 20: the land of owner, with what stands on its 13 slots (the pens). */
    public final void loadLand(int owner, byte landType, Vector units) {
        FarmScreen.farmId = owner;
        Controller.units = units;
        byte[] kinds = new byte[units.size()];
        for (int i = 0; i < kinds.length; i++) {
            kinds[i] = ((UnitView) units.elementAt(i)).data.kind;
        }
        this.setSlots(owner, kinds);
        this.loaded = true;
    }

    /** 21: the plots of land landId, one stage byte each; extra is the crop growing on them. */
    public final void loadTiles(int landId, byte[] tiles, int extra) {
        FarmScreen.farmId = landId;
        FarmScreen.cells.removeAllElements();
        for (int i = 0; i < tiles.length; i++) {
            PlotInfo plot = new PlotInfo(i, tiles[i]);
            plot.cropId = tiles[i] == 0 ? -1 : extra;
            FarmScreen.cells.addElement(plot);
        }
        FarmScreen.getInstance().refresh();
        this.loaded = true;
    }

    /** 50 and 53: the slots of owner's land; on the farm shown they become its pens. */
    public final void setSlots(int owner, byte[] slots) {
        if (owner != FarmScreen.farmId) {
            return;
        }
        FarmScreen.plots.removeAllElements();
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != 0) {
                FarmScreen.plots.addElement(new UnitList(i, slots[i] & 0xff));
            }
        }
        FarmScreen.getInstance().refresh();
    }

    /** 49: plot plotId is now in stage state; flag tells that it needs care. */
    public final void updatePlot(int plotId, int state, boolean flag) {
        if (plotId < 0 || plotId >= FarmScreen.cells.size()) {
            return;
        }
        PlotInfo plot = (PlotInfo) FarmScreen.cells.elementAt(plotId);
        plot.stage = state;
        plot.flag = flag;
        if (state == 0) {
            plot.cropId = -1;
            plot.level = 0;
            plot.minutesGrown = 0;
            plot.secondsGrown = 0;
        }
        this.redraw();
    }

    /**
     * 51: type 0 = plot id now grows crop value, type 1 = plot id has care level value, type 2 =
     * pen id (its slot) is value percent grown; time is how long it has grown (seconds).
     */
    public static void updateState(int id, byte type, int value, int time) {
        if (type == 2) {
            for (int i = 0; i < FarmScreen.plots.size(); i++) {
                UnitList pen = (UnitList) FarmScreen.plots.elementAt(i);
                if (pen.slot == id) {
                    pen.progress = value;
                    pen.age = time / 60;
                }
            }
        } else if (id >= 0 && id < FarmScreen.cells.size()) {
            PlotInfo plot = (PlotInfo) FarmScreen.cells.elementAt(id);
            if (type == 0) {
                plot.cropId = value;
            } else {
                plot.level = value;
            }
            plot.secondsGrown = time;
            plot.minutesGrown = time / 60;
        }
        getInstance().redraw();
    }

    /** 54: a line from the land's owner. */
    public final void showText(String text) {
        MenuScreen.showMessage(text);
    }

    public final void redraw() {
        if (MenuScreen.canvas != null) {
            MenuScreen.canvas.repaint();
        }
    }

    public final void tick() {
        World.tick();
        for (int i = 0; i < FarmScreen.plots.size(); i++) {
            UnitList pen = (UnitList) FarmScreen.plots.elementAt(i);
            if (pen.popup != null) {
                pen.popup.update();
                if (!pen.popup.alive()) {
                    pen.popup = null;
                }
            }
        }
    }

    public final void paint(Graphics g) {
        World.paint(g);
        if (!this.loaded) {
            return;
        }
        FarmScreen.loadArt();
        int t = World.tileSize;
        int top = 2 * t;
        g.translate(0, top);
        for (int i = 0; i < FarmScreen.cells.size(); i++) {
            PlotInfo plot = (PlotInfo) FarmScreen.cells.elementAt(i);
            g.setColor(STAGE_COLORS[Math.max(0, Math.min(plot.stage, 6))]);
            g.fillRect(plot.touchX - t / 2 + 1, plot.touchY - t / 2 + 1, t - 2, t - 2);
            if (plot.flag) {
                g.setColor(0x3060FF);
                g.fillRect(plot.touchX - 2, plot.touchY - 2, 4, 4);
            }
        }
        for (int i = 0; i < FarmScreen.plots.size(); i++) {
            UnitList pen = (UnitList) FarmScreen.plots.elementAt(i);
            g.setColor(0xC08040);
            g.drawRect(pen.x - t / 2 + 1, pen.y - t / 2 + 1, t - 2, t - 2);
            g.setColor(0x6080FF);
            g.fillRect(pen.x - t / 2 + 2, pen.y + t / 2 - 4, (t - 4) * Math.min(100, pen.progress) / 100, 2);
            if (pen.popup != null) {
                pen.popup.paint(g);
            }
        }
        g.setColor(0xFF0000);
        g.drawRect(FarmScreen.cursor.cellX * t, FarmScreen.cursor.cellY * t, t - 1, t - 1);
        g.translate(0, -top);
        g.setColor(0);
        g.drawString("Farm " + FarmScreen.farmId, 2, 2, Graphics.TOP | Graphics.LEFT);
    }

    /** A game action of the canvas; true when the land view used it. */
    public final boolean keyPressed(int gameAction) {
        if (!this.loaded) {
            return false;
        }
        switch (gameAction) {
            case Canvas.UP:
                FarmScreen.cursor.cellY--;
                break;
            case Canvas.DOWN:
                FarmScreen.cursor.cellY++;
                break;
            case Canvas.LEFT:
                FarmScreen.cursor.cellX--;
                break;
            case Canvas.RIGHT:
                FarmScreen.cursor.cellX++;
                break;
            case Canvas.FIRE:
                FarmScreen.getInstance().openMenu();
                return true;
            default:
                return false;
        }
        FarmScreen.getInstance().refresh();
        this.redraw();
        return true;
    }

    /** A touch at x, y of the canvas. */
    public final void pointerPressed(int x, int y) {
        if (this.loaded) {
            FarmScreen.getInstance().touch(x, y - 2 * World.tileSize);
        }
    }
}
