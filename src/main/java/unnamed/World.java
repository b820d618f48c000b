package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The game world: the current map (state), the view, the widgets and effects standing in it, and
 * the avatars. The land view (LandScreen) ticks and paints it.
 */
public final class World {
    /** The current map id; -1 while not in the game (before login, after a disconnect). */
    public static int state = -1;
    public static int tileSize = 24;
    /** Width of the world in tiles. */
    public static int totalRows = 20;
    public static int viewX;
    public static int viewY;
    /** Missing art: blank placeholders (made once a display exists, see art()). */
    public static SpriteSheet icons;
    public static Image shadowImage;
    public static Vector sceneEffects = new Vector();
    public static Vector townEffects = new Vector();
    public static Vector fieldEffects = new Vector();
    public static Vector hudEffects = new Vector();
    public static Vector entities = new Vector();
    public static Vector avatars = new Vector();
    /** The local player's battle party. */
    public static Party party = new Party();
    /** Widgets standing in the world, by id. */
    public static Hashtable widgets = new Hashtable();

    static {
        art();
    }

    private World() {
    }

    /** Makes the placeholder art; images need the device's display, so without one it waits. */
    static void art() {
        if (icons == null) {
            try {
                icons = new SpriteSheet(Image.createImage(16, 16 * 8), 16, 16);
                shadowImage = Image.createImage(12, 4);
            } catch (RuntimeException noDisplay) {
                icons = null;
            }
        }
    }

    public static void tick() {
        Vector[] lists = {entities, sceneEffects, townEffects, fieldEffects, hudEffects};
        for (int l = 0; l < lists.length; l++) {
            for (int i = lists[l].size() - 1; i >= 0; i--) {
                if (i < lists[l].size()) {
                    ((Entity) lists[l].elementAt(i)).update();
                }
            }
        }
        for (int i = 0; i < avatars.size(); i++) {
            Avatar avatar = (Avatar) avatars.elementAt(i);
            if (avatar.bubble != null) {
                avatar.bubble.update();
                if (!avatar.bubble.alive()) {
                    avatar.bubble = null;
                }
            }
        }
    }

    /** Draws what stands in the world and the avatars with their chat bubbles (view-relative), then the HUD effects. */
    public static void paint(Graphics g) {
        art();
        g.translate(-viewX, -viewY);
        Vector[] lists = {entities, sceneEffects, townEffects, fieldEffects};
        for (int l = 0; l < lists.length; l++) {
            for (int i = 0; i < lists[l].size(); i++) {
                ((Entity) lists[l].elementAt(i)).draw(g);
            }
        }
        for (int i = 0; i < avatars.size(); i++) {
            Avatar avatar = (Avatar) avatars.elementAt(i);
            avatar.draw(g, avatar.x, avatar.y + avatar.offsetY, true);
            if (avatar.bubble != null) {
                avatar.bubble.paint(g);
            }
        }
        g.translate(viewX, viewY);
        for (int i = 0; i < hudEffects.size(); i++) {
            ((Entity) hudEffects.elementAt(i)).draw(g);
        }
    }

    public static DrawableWidget findWidget(int id) {
        return (DrawableWidget) widgets.get(new Integer(id));
    }

    public static void remove(Entity entity) {
        entities.removeElement(entity);
        sceneEffects.removeElement(entity);
        townEffects.removeElement(entity);
        fieldEffects.removeElement(entity);
        hudEffects.removeElement(entity);
    }

    /** True when no entity stands within a tile of the spot. */
    public static boolean isFree(int x, int y) {
        for (int i = 0; i < entities.size(); i++) {
            Entity e = (Entity) entities.elementAt(i);
            if (Random.abs(e.x - x) < tileSize && Random.abs(e.y - y) < tileSize) {
                return false;
            }
        }
        return true;
    }

    /** Avatar 0 is the local player. */
    public static Avatar getAvatar(int index) {
        if (index < avatars.size()) {
            return (Avatar) avatars.elementAt(index);
        }
        return new Avatar();
    }

}
