package unnamed;

/**
 * A pen on the farm (types 50, 52, 54 and 56 are the animal pens): its slot, how long its animals
 * have grown (age, minutes) and how far they are (progress, percent), and the floating text shown
 * above it.
 */
public final class UnitList {
    public int slot;
    public int type;
    public int age;
    public int progress;
    public int x;
    public int y;
    public ChatBubble popup;

    public UnitList(int slot, int type) {
        this.slot = slot;
        this.type = type;
    }
}
