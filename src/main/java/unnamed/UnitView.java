package unnamed;

/**
 * A unit as the land or the battle shows it: the unit's data, the damage it last took and
 * whether it is dead.
 */
public final class UnitView {
    public Unit data;
    public int damage;
    public boolean dead;
    /** The animation step the view shows. */
    public int frame;

    /** A view of a unit of the given kind (one byte of the land's slot list). */
    public UnitView(byte kind) {
        Unit template = UnitUtil.findUnit(kind);
        this.data = new Unit();
        this.data.kind = kind;
        this.data.id = kind;
        this.data.templateId = kind;
        this.data.name = template.name;
        this.data.level = template.level;
        this.data.iconId = template.iconId;
        this.data.frameIds = template.frameIds;
        this.data.status = kind == 0 ? -1 : 0;
    }

    /** Shows step frame of the unit; a dead unit shows its last frame. */
    public final void update(int frame) {
        this.frame = this.dead ? this.data.frameIds.length - 1 : frame;
    }
}
