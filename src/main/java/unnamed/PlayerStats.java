package unnamed;

import java.util.Vector;

public final class PlayerStats {
    public short attack;
    public int gold;
    public byte classId;
    public short hp;
    public short maxHp;
    public short level;
    public short maxMp;
    public short mp;
    public String name;
    public Vector items;

    static {
        multime.MultiME.classLoaded("pz");
    }

    public static void staticClinitSuperClone() {
        multime.MultiME.classLoaded("pz");
    }
    public static void staticSuperCleaningRoutine() {

    }
}
