package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The shop catalogue the server sends (GameDataHandler -37): the units (seeds and animals, whose
 * growing time the farm passes read), the items, and the item types (SpriteFrame; flipped ones
 * with a price are sold in bulk). Format, big-endian:
 * <pre>
 * u16 n, n x (int id, int code, UTF name, short level, int price0, int price1, UTF description,
 *             short typeId (-1: none), int growSeconds, short iconId)
 * u16 n, n x (int id, short iconId, UTF name, int count, int price0, int price1, UTF description)
 * u16 n, n x (short typeId, short regionId, UTF name, short price0, short price1, byte category,
 *             boolean sold)
 * </pre>
 */
public final class Catalog {
    public static Unit[] units = new Unit[0];
    public static Vector items = new Vector();
    public static Vector sprites = new Vector();

    private Catalog() {
    }

    public static void load(DataInputStream in) throws IOException {
        Unit[] loaded = new Unit[in.readUnsignedShort()];
        for (int i = 0; i < loaded.length; i++) {
            Unit unit = new Unit();
            unit.id = in.readInt();
            unit.cellX = in.readInt();
            unit.name = in.readUTF();
            unit.level = in.readShort();
            unit.position[0] = in.readInt();
            unit.position[1] = in.readInt();
            unit.description = in.readUTF();
            unit.typeId = in.readShort();
            unit.hasType = unit.typeId != -1;
            unit.cooldown = in.readInt();
            unit.hours = unit.cooldown / 3600;
            unit.iconId = in.readShort();
            loaded[i] = unit;
        }
        Vector itemList = new Vector();
        for (int n = in.readUnsignedShort(); n > 0; n--) {
            ShopItem item = new ShopItem();
            item.id = in.readInt();
            item.iconId = in.readShort();
            item.name = in.readUTF();
            item.count = in.readInt();
            item.prices[0] = in.readInt();
            item.prices[1] = in.readInt();
            item.description = in.readUTF();
            itemList.addElement(item);
        }
        Vector types = new Vector();
        for (int n = in.readUnsignedShort(); n > 0; n--) {
            SpriteFrame type = new SpriteFrame();
            type.spriteId = in.readShort();
            type.regionId = in.readShort();
            type.label = in.readUTF();
            type.offsetX = in.readShort();
            type.offsetY = in.readShort();
            type.category = in.readByte();
            type.flipped = in.readBoolean();
            types.addElement(type);
        }
        units = loaded;
        items = itemList;
        sprites = types;
    }

    /** The unit (crop or animal) with this id; one with no growing time when there is none. */
    public static Unit get(int id) {
        for (int i = 0; i < units.length; i++) {
            if (units[i].id == id) {
                return units[i];
            }
        }
        return new Unit();
    }

    /** The item type with this id; an unnamed type of no category when there is none. */
    public static SpriteFrame findType(int typeId) {
        for (int i = 0; i < sprites.size(); i++) {
            SpriteFrame type = (SpriteFrame) sprites.elementAt(i);
            if (type.spriteId == typeId) {
                return type;
            }
        }
        SpriteFrame none = new SpriteFrame();
        none.spriteId = (short) typeId;
        none.regionId = -1;
        none.label = "";
        return none;
    }

    /** Image region number id: a loaded image sheet, else a region with id -1. */
    public static Region getRegion(int id) {
        Region region = new Region();
        SpriteSheet sheet = UnitUtil.loadedSheet(id);
        if (sheet != null) {
            region.id = id;
            region.image = sheet.image;
            region.width = sheet.image.getWidth();
            region.height = sheet.image.getHeight();
        }
        return region;
    }

    /** Draws the item type typeId at x, y (anchor bottom-centre is kept as centre). */
    public static void drawIcon(Graphics g, int typeId, int x, int y, int anchor) {
        SpriteFrame type = findType(typeId);
        if (type.regionId == -1 || UnitUtil.loadedSheet(type.regionId) == null) {
            UnitUtil.drawIcon(g, -1, x, y, anchor);
        } else {
            type.draw(g, x, y);
        }
    }

    public static void clear() {
        units = new Unit[0];
        items.removeAllElements();
        sprites.removeAllElements();
    }
}
