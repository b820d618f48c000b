package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import main.GameMidlet;

/**
 * The farm the land view shows (LandScreen draws it, LandHandler's messages fill it): its plots (cells),
 * pens (plots), inventory and storage, the cursor, and the menus and actions the cursor offers.
 * The plots lie in rows of gridCols cells of World.tileSize pixels; the pens in a row below them.
 */
public final class FarmScreen {
    private static FarmScreen instance;
    /** The owner of the farm shown. */
    public static int farmId;
    public static Vector cells = new Vector();
    public static Vector plots = new Vector();
    public static Vector inventory = new Vector();
    public static Vector storage = new Vector();
    public static int gridCols = 5;
    public static int gridRows = 3;
    public static Cursor cursor = new Cursor();
    /** The storage slot chosen to be put at the cursor; -1 for none. */
    public static int pendingSlot = -1;
    /** The item out on the farm chosen to be moved; -1 for none. */
    public static int pendingPick = -1;
    /** The spot the picked item goes to (a cell index). */
    private static int placeCode = -1;
    /** Items put out on the farm: 0 = seeds and goods (category 1), 1 = animals (category 4). */
    public static Vector[] movers = {new Vector(), new Vector()};
    /** Missing art: blank placeholders, made on the first paint. */
    public static SpriteSheet vpIcon;
    public static Image coinImage;

    public static final class Cursor {
        public int cellX;
        public int cellY;
    }

    public static FarmScreen getInstance() {
        if (instance == null) {
            instance = new FarmScreen();
        }
        return instance;
    }

    static void loadArt() {
        if (vpIcon == null) {
            vpIcon = new SpriteSheet(Image.createImage(16, 32), 16, 16);
            coinImage = Image.createImage(12, 12);
        }
    }

    public static void clear() {
        farmId = 0;
        cells.removeAllElements();
        plots.removeAllElements();
        inventory.removeAllElements();
        storage.removeAllElements();
        movers[0].removeAllElements();
        movers[1].removeAllElements();
        LandScreen.resetSelection();
    }

    /**
     * Inventory (-16) and storage (-15): u16 n, n x (short typeId, byte slot, int amount, UTF name,
     * byte kind, short iconId).
     */
    public static Vector loadItems(DataInputStream in) throws IOException {
        Vector items = new Vector();
        for (int n = in.readUnsignedShort(); n > 0; n--) {
            Event event = new Event(in.readShort(), 0, null);
            event.slot = in.readByte();
            event.amount = in.readInt();
            event.name = in.readUTF();
            event.kind = in.readByte();
            event.iconId = in.readShort();
            items.addElement(event);
        }
        return items;
    }

    public static SpriteFrame findItemType(int typeId) {
        return Catalog.findType(typeId);
    }

    public static Vector getInventory() {
        return inventory;
    }

    /** Shows a list of entries (ActionWidget) as a popup menu. */
    public static void showMenu(Vector items) {
        MenuManager.getInstance().showMenu(items, 0);
    }

    /** The plot under the cursor, or null. */
    public static PlotInfo plotAtCursor() {
        int index = cursor.cellY * gridCols + cursor.cellX;
        return cursor.cellX < gridCols && index < cells.size() ? (PlotInfo) cells.elementAt(index) : null;
    }

    /** The pen under the cursor (the row below the plots), or null. */
    public static UnitList penAtCursor() {
        for (int i = 0; i < plots.size(); i++) {
            UnitList pen = (UnitList) plots.elementAt(i);
            if (pen.x / World.tileSize == cursor.cellX && pen.y / World.tileSize == cursor.cellY) {
                return pen;
            }
        }
        return null;
    }

    private static Event storedAt(int slot) {
        for (int i = 0; i < storage.size(); i++) {
            Event event = (Event) storage.elementAt(i);
            if (event.slot == slot) {
                return event;
            }
        }
        return null;
    }

    /** Lays the plots and pens out and keeps the cursor on the farm. */
    public final void refresh() {
        gridRows = Math.max(1, (cells.size() + gridCols - 1) / gridCols);
        int t = World.tileSize;
        for (int i = 0; i < cells.size(); i++) {
            PlotInfo plot = (PlotInfo) cells.elementAt(i);
            plot.touchX = (i % gridCols) * t + t / 2;
            plot.touchY = (i / gridCols) * t + t / 2;
        }
        for (int i = 0; i < plots.size(); i++) {
            UnitList pen = (UnitList) plots.elementAt(i);
            pen.x = (i % gridCols) * t + t / 2;
            pen.y = (gridRows + 1 + i / gridCols) * t + t / 2;
        }
        int rows = gridRows + 1 + (plots.size() + gridCols - 1) / gridCols;
        cursor.cellX = Math.max(0, Math.min(cursor.cellX, gridCols - 1));
        cursor.cellY = Math.max(0, Math.min(cursor.cellY, rows - 1));
    }

    /** The default action of a plot: plant on an empty one, harvest a ripe one, clear a dead one, else care. */
    private void tap(PlotInfo plot) {
        if (plot.stage == 0) {
            this.onMenuSelect(1, -1);
        } else if (plot.stage == 5) {
            Sender.getInstance().send(farmId, plot.index);
        } else if (plot.stage >= 6) {
            new ShortSendAction(plot.index).execute();
        } else {
            Sender.getInstance().sendPlotAction(farmId, plot.index, 1);
        }
    }

    public static void tapBridge(FarmScreen owner, PlotInfo plot) {
        owner.tap(plot);
    }

    /** Mode 1: puts the stored item of slot on the plot under the cursor (plants a seed). */
    private void move(byte mode, int slot) {
        Event event = storedAt(slot);
        PlotInfo plot = plotAtCursor();
        UnitList pen = penAtCursor();
        if (mode != 1 || event == null || (plot == null && pen == null)) {
            return;
        }
        Sender.getInstance().sendPlotAction(farmId, plot != null ? plot.index : 100 + pen.slot, event.typeId);
        pendingSlot = -1;
    }

    public static void moveBridge(FarmScreen owner, byte mode, int slot) {
        owner.move(mode, slot);
    }

    /** Uses a stored item (feed) on a pen; what goes out is counted as out of storage. */
    private void use(SpriteFrame type, int typeId, UnitList pen) {
        Sender.getInstance().sendPlotAction(farmId, 100 + pen.slot, typeId);
        if (type.category == 1) {
            movers[0].addElement(type);
        } else if (type.category == 4) {
            movers[1].addElement(type);
        }
    }

    public static void useBridge(FarmScreen owner, SpriteFrame type, int typeId, UnitList pen) {
        owner.use(type, typeId, pen);
    }

    /** Chooses where the picked item goes (a cell index). */
    public static void placeAt(int pick, int code) {
        pendingPick = pick;
        placeCode = code;
    }

    /** The player walks to the chosen spot and the picked item is moved there. */
    private void startWalk() {
        if (pendingPick < 0 || placeCode < 0) {
            return;
        }
        if (GameMidlet.player != null) {
            GameMidlet.player.x = (placeCode % gridCols) * World.tileSize + World.tileSize / 2;
            GameMidlet.player.y = (placeCode / gridCols) * World.tileSize + World.tileSize / 2;
        }
        Sender.getInstance().sendPlotAction(farmId, placeCode, 200 + pendingPick);
        pendingPick = -1;
        placeCode = -1;
    }

    public static void startWalkBridge(FarmScreen owner) {
        owner.startWalk();
    }

    /**
     * A stored item was chosen: slot >= 0 puts it at the cursor; slot -1 lists the stored items of
     * category type (all of them when none is of that category) to choose from.
     */
    public final void onMenuSelect(int type, int slot) {
        if (slot >= 0) {
            pendingSlot = slot;
            this.move((byte) 1, slot);
            return;
        }
        Vector items = new Vector();
        for (int pass = 0; pass < 2 && items.isEmpty(); pass++) {
            for (int i = 0; i < storage.size(); i++) {
                Event event = (Event) storage.elementAt(i);
                if (pass == 1 || findItemType(event.typeId).category == type) {
                    items.addElement(new ActionWidget(event.name + "(" + event.amount + ")", new StorageSelectAction(i)));
                }
            }
        }
        if (items.isEmpty()) {
            main.MenuScreen.showMessage("Kho trống!");
            return;
        }
        showMenu(items);
    }

    /** The shop's sell tab: one cell per inventory item. */
    public final Vector buildSellList() {
        Vector list = new Vector();
        for (int i = 0; i < inventory.size(); i++) {
            Event event = (Event) inventory.elementAt(i);
            list.addElement(new MapPointItem(event.name, new ItemAction(event), i, event, 0));
        }
        return list;
    }

    /** The storage view: the inventory first, then the stored items. */
    public final void openStorage() {
        Vector list = this.buildSellList();
        for (int i = 0; i < storage.size(); i++) {
            list.addElement(new StorageItemButton(((Event) storage.elementAt(i)).name, i, i));
        }
        Display.getInstance().clearMenu();
        Display.getInstance().showTabs(new String[] {"Kho"}, new Vector[] {list}, null);
    }

    /**
     * Menu entries that run by id (MenuScreen.dispatcher): 13 = a storage cell (param: its index),
     * 21 = start the farm automation. True when the id is one of these.
     */
    public static boolean perform(int actionId, int param) {
        if (actionId == 13) {
            if (param >= 0 && param < storage.size()) {
                new StorageSelectAction(param).execute();
            }
            return true;
        }
        if (actionId == 21) {
            new Config(true).start();
            return true;
        }
        return false;
    }

    /** The farm view's menu at the cursor. */
    public final void openMenu() {
        Vector items = new Vector();
        PlotInfo plot = plotAtCursor();
        UnitList pen = penAtCursor();
        if (plot != null) {
            String[] labels = {"Gieo hạt", "Chăm sóc", "Chăm sóc", "Chăm sóc", "Chăm sóc", "Thu hoạch", "Dọn cây"};
            items.addElement(new ActionWidget(labels[Math.max(0, Math.min(plot.stage, 6))], new DispatchAction(this, plot)));
            if (pendingSlot >= 0) {
                items.addElement(new ActionWidget("Đặt ở đây", new ModeSwitchAction(this)));
            }
        }
        if (pen != null) {
            items.addElement(new ActionWidget("Cho ăn", new EquipAction(this, pen)));
            items.addElement(new ActionWidget("Thu hoạch chuồng", new TimedRunner(pen.type)));
            if (pendingSlot >= 0) {
                items.addElement(new ActionWidget("Thả vào chuồng", new OwnerMenuAction(this)));
            }
        }
        if (pendingPick >= 0) {
            Point spot = new Point(cursor.cellX * World.tileSize, cursor.cellY * World.tileSize);
            spot.code = cursor.cellY * gridCols + cursor.cellX;
            items.addElement(new ActionWidget("Chuyển tới đây", new ItemUseAction(this, spot)));
        }
        items.addElement(new ActionWidget("Thu hoạch tất cả", new HarvestAllAction()));
        items.addElement(new ActionWidget("Thu hoạch các chuồng", new TimedRunner(-1)));
        items.addElement(new ActionWidget("Chăm sóc tất cả", new AutoCycleTask(1)));
        items.addElement(new ActionWidget("Kho", new OpenStorageAction()));
        items.addElement(new ActionWidget("Bán nông sản", new ItemListMenu()));
        items.addElement(new ActionWidget("Cửa hàng", new ShopMenuAction()));
        items.addElement(new ActionWidget("Mục tiêu", new Action() {
            public void execute() {
                Controller.getInstance().showUnits();
            }
        }));
        showMenu(items);
    }

    /** A touch at x, y (pixels on the farm): with a stored item chosen it goes there, else the plot's action. */
    public final void touch(int x, int y) {
        for (int i = 0; i < cells.size(); i++) {
            PlotInfo plot = (PlotInfo) cells.elementAt(i);
            if (Random.abs(plot.touchX - x) <= World.tileSize / 2 && Random.abs(plot.touchY - y) <= World.tileSize / 2) {
                if (pendingSlot >= 0) {
                    new PlotMoveAction(this, plot).execute();
                } else {
                    new PlotTapAction(this, plot).execute();
                }
                return;
            }
        }
    }
}
