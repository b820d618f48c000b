package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * One unit of the game's data: a catalogue entry (seed, animal, building) or a unit standing in
 * the world. UnitUtil and Catalog hold them; status -1 marks a unit that is not there.
 */
public class Unit {
    public int id;
    public String name = "";
    public String description = "";
    public byte kind;
    public int level;
    /** The price as its two parts (xu, lượng). */
    public int[] position = new int[2];
    public int tier;
    /** The unit that owns this one; -1 for none, -2 for no owner line at all. */
    public int ownerId = -2;
    public int status;
    /** The template this unit is drawn from; -1 marks a template (an Npc) itself. */
    public int templateId = -1;
    public int typeId;
    public int frameId = -1;
    /** The frames of the unit, indexes into UnitUtil.frames, with their offsets. */
    public short[] frameIds = new short[0];
    public short[] offsetX = new short[0];
    public short[] offsetY = new short[0];
    /** The request code that buys this catalogue unit. */
    public int cellX;
    public boolean hasType;
    /** Growing time in seconds, and the same in whole hours. */
    public int cooldown;
    public int hours;
    public short iconId = -1;
    public int playerId;
    public int sessionId;

    public final int getId() {
        return this.id;
    }

    public final int getSessionId() {
        return this.sessionId;
    }

    /** Draws the unit's first frame; without loaded frames the unit's icon stands for it. */
    public void draw(Graphics g, int x, int y, int anchor) {
        this.draw(g, 0, x, y, anchor);
    }

    /** Draws frame number frame of the unit (the crops' frames follow their growth). */
    public void draw(Graphics g, int frame, int x, int y, int anchor) {
        if (frame >= 0 && frame < this.frameIds.length && this.frameIds[frame] < UnitUtil.frames.length
                && UnitUtil.frames[this.frameIds[frame]] != null) {
            UnitUtil.frames[this.frameIds[frame]].draw(g, x, y, anchor);
        } else {
            UnitUtil.drawIcon(g, this.iconId, x, y, anchor);
        }
    }

    public void drawIcon(Graphics g, int x, int y, int anchor) {
        UnitUtil.drawIcon(g, this.iconId, x, y, anchor);
    }
}
