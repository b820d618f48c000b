package unnamed;

/**
 * A unit held by the player (party member, pet): which unit it is and how far it has come.
 */
public final class UnitRef {
    public int unitId;
    /** 0..100. */
    public int progress;
    public String note;

    public UnitRef() {
    }

    public UnitRef(int unitId) {
        this.unitId = unitId;
    }
}
