package unnamed;

import java.util.Vector;

/**
 * The local player's battle party (World.party): the units it takes into battle (UnitRef), the side
 * it fights on, and the pose the battle setup shows it in (state 10: in battle, the pose stays).
 */
public final class Party {
    public Vector units = new Vector();
    public int unitCount;
    public byte side;
    public int state;
    public byte pose;
    /** Animation step of the pose. */
    public int frame;

    public final void addUnit(UnitRef unit) {
        this.units.addElement(unit);
        this.unitCount = this.units.size();
    }

    /** Counts the units again and starts the pose over. */
    public final void refresh() {
        this.unitCount = this.units.size();
        this.frame = 0;
    }

    public final void setPose(byte pose) {
        if (this.pose != pose) {
            this.pose = pose;
            this.frame = 0;
        }
    }

    public final void update() {
        this.frame++;
    }
}
