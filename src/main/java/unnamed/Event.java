package unnamed;

/**
 * One entry of the farm's inventory or storage: the item type, how many, its slot and its name.
 */
public final class Event {
    public int typeId;
    public int slot;
    public int amount;
    public String name = "";
    /** 0 for a product, other values for goods. */
    public int kind;
    public short iconId = -1;

    public Event(int typeId, int amount, String name) {
        this.typeId = typeId;
        this.amount = amount;
        this.name = name;
    }
}
