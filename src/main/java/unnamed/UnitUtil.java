package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStoreException;

import main.GameMidlet;
import multime.MultiME;

/**
 * The game data GameDataHandler receives: unit templates (-41), frames (-40), the shop catalogue
 * (-37), the farm's inventory (-16) and storage (-15), images (-14) and the map (-11), and the
 * drawing helpers built on them. Formats (big-endian, as DataOutputStream writes them):
 * <pre>
 * -41 units:   u16 n, n x (int id, byte kind, short level, byte side, int npcId, UTF name, UTF info,
 *              short iconId, int typeId, byte f, f x (short frameId, short offsetX, short offsetY))
 * -40 frames:  u16 n, n x (short type, short imageIndex, short srcX, short srcY, short width, short height)
 * -37 catalog: see Catalog.load
 * -16 inventory, -15 storage: see FarmScreen.loadItems
 * </pre>
 */
public final class UnitUtil {
    public static Unit[] units = new Unit[0];
    public static SheetRegion[] frames = new SheetRegion[0];
    /** Per unit type: how high its sprite stands and where its shadow sits. */
    public static UnitType[] types = {new UnitType(0, 24)};
    private static final Hashtable sheets = new Hashtable();
    private static final Hashtable animations = new Hashtable();
    /** Stands for a unit that is not loaded. */
    private static final Npc NONE = new Npc();
    private static SpriteSheet blank;

    static {
        NONE.status = -1;
    }

    public static final class UnitType {
        public int offset;
        public int height;

        public UnitType(int offset, int height) {
            this.offset = offset;
            this.height = height;
        }
    }

    private UnitUtil() {
    }

    /** The unit with this id; a unit with status -1 when there is none. */
    public static Unit findUnit(int id) {
        for (int i = 0; i < units.length; i++) {
            if (units[i] != null && units[i].id == id) {
                return units[i];
            }
        }
        return NONE;
    }

    public static UnitType typeFor(int kind) {
        int type = findUnit(kind).typeId;
        return types[type >= 0 && type < types.length ? type : 0];
    }

    /** Image sheet number index (GameDataHandler's -14 images); a blank one while not loaded. */
    public static SpriteSheet getSheet(int index) {
        SpriteSheet sheet = loadedSheet(index);
        if (sheet == null) {
            if (blank == null) {
                blank = new SpriteSheet(Image.createImage(16, 16), 16, 16);
            }
            sheet = blank;
        }
        return sheet;
    }

    /** The image sheet number index when it was loaded, else null. */
    public static SpriteSheet loadedSheet(int index) {
        return (SpriteSheet) sheets.get(new Integer(index));
    }

    public static Animation findAnimation(int id) {
        return (Animation) animations.get(new Integer(id));
    }

    /** Icon number id of sheet 0; a small blank box stands for a missing icon. */
    public static void drawIcon(Graphics g, int id, int x, int y, int anchor) {
        SpriteSheet sheet = (SpriteSheet) sheets.get(new Integer(0));
        if (sheet != null && id >= 0 && id < sheet.frameCount) {
            sheet.drawFrame(id, x, y, 0, anchor, g);
            return;
        }
        int size = 8 * Layout.scale;
        int left = (anchor & Graphics.HCENTER) != 0 ? x - size / 2 : (anchor & Graphics.RIGHT) != 0 ? x - size : x;
        int top = (anchor & Graphics.VCENTER) != 0 ? y - size / 2 : (anchor & Graphics.BOTTOM) != 0 ? y - size : y;
        g.setColor(0x808080);
        g.drawRect(left, top, size, size);
    }

    public static void drawImage(Graphics g, Image image, int x, int y, int anchor) {
        if (image != null) {
            g.drawImage(image, x, y, anchor);
        }
    }

    /** Draws a region of sheet number sheet; the source is given unscaled. */
    public static void drawRegion(Graphics g, int sheet, int srcX, int srcY, int width, int height, int x, int y,
            int anchor) {
        int s = Layout.scale;
        Image image = getSheet(sheet).image;
        if ((srcX + width) * s <= image.getWidth() && (srcY + height) * s <= image.getHeight()) {
            g.drawRegion(image, srcX * s, srcY * s, width * s, height * s, 0, x, y, anchor);
        }
    }

    public static void drawUnit(Graphics g, int kind, int x, int y, int anchor) {
        findUnit(kind).draw(g, x, y, anchor);
    }

    /** "name (Lv level)". */
    public static String describe(Unit unit) {
        return unit.name + " (Lv " + unit.level + ")";
    }

    public static String details(Unit unit) {
        return unit.description;
    }

    /** Deletes the record store name; an absent store is left as it is. */
    public static void deleteRecord(String name) {
        try {
            MultiME.deleteRecordStore(name, "rms");
        } catch (RecordStoreException e) {
        }
    }

    private static DataInputStream in(byte[] bytes) {
        return new DataInputStream(new ByteArrayInputStream(bytes));
    }

    /** -41: the unit templates. */
    public static void loadUnitTemplates(byte[] bytes) throws IOException {
        DataInputStream in = in(bytes);
        Unit[] loaded = new Unit[in.readUnsignedShort()];
        for (int i = 0; i < loaded.length; i++) {
            Npc npc = new Npc();
            npc.id = in.readInt();
            npc.kind = in.readByte();
            npc.level = in.readShort();
            npc.side = in.readByte();
            npc.npcId = in.readInt();
            npc.name = in.readUTF();
            npc.info = in.readUTF();
            npc.iconId = in.readShort();
            npc.typeId = in.readInt();
            int count = in.readByte();
            npc.frameIds = new short[count];
            npc.offsetX = new short[count];
            npc.offsetY = new short[count];
            for (int f = 0; f < count; f++) {
                npc.frameIds[f] = in.readShort();
                npc.offsetX[f] = in.readShort();
                npc.offsetY[f] = in.readShort();
            }
            loaded[i] = npc;
        }
        units = loaded;
    }

    /** -40: the frames the units are drawn from. */
    public static void loadFrames(byte[] bytes) throws IOException {
        DataInputStream in = in(bytes);
        SheetRegion[] loaded = new SheetRegion[in.readUnsignedShort()];
        for (int i = 0; i < loaded.length; i++) {
            SheetRegion f = new SheetRegion();
            f.type = in.readShort();
            f.imageIndex = in.readShort();
            f.srcX = in.readShort();
            f.srcY = in.readShort();
            f.width = in.readShort();
            f.height = in.readShort();
            loaded[i] = f;
        }
        frames = loaded;
    }

    /** -37: the shop catalogue. */
    public static void loadCatalog(byte[] bytes) throws IOException {
        Catalog.load(in(bytes));
    }

    /** -16: the farm's inventory (its harvest). */
    public static void loadInventory(byte[] bytes) throws IOException {
        FarmScreen.inventory = FarmScreen.loadItems(in(bytes));
    }

    /** -15: the farm's storage (seeds, feed, goods). */
    public static void loadStorage(byte[] bytes) throws IOException {
        FarmScreen.storage = FarmScreen.loadItems(in(bytes));
    }

    /**
     * -14: an image. id is the sheet number, value the frame height and extra the frame width
     * (0 or -1: the whole image).
     */
    public static void addImage(DataEntry entry) {
        Image image = Image.createImage(entry.data, 0, entry.data.length);
        int width = entry.extra > 0 ? entry.extra : image.getWidth();
        int height = entry.value > 0 ? entry.value : image.getHeight();
        sheets.put(new Integer(entry.id), new SpriteSheet(image, width, height));
    }

    /**
     * -11: the map the player enters: its id becomes World.state, the player stands at charSx/charSy
     * (the view follows) and mapSx is its width in tiles.
     */
    public static void loadMap(Vector objects, short mapId, short charSx, short charSy, short mapSx, short mapSy) {
        World.state = mapId;
        World.totalRows = mapSx;
        if (GameMidlet.player != null) {
            GameMidlet.player.x = charSx;
            GameMidlet.player.y = charSy;
        }
        World.viewX = Math.max(0, charSx - 120);
        World.viewY = Math.max(0, charSy - 160);
    }
}
