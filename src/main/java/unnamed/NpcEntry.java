package unnamed;

/**
 * One entry of the NPC list the server sends for the current zone: its id and its name.
 */
public final class NpcEntry {
    public int id;
    public String name;

    public NpcEntry(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
