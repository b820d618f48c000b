package unnamed;

/**
 * A unit template that stands in the world (monster, pet, NPC): its side, its info line and the
 * id the NPC requests name.
 */
public class Npc extends Unit {
    public String info = "";
    public int side;
    public int npcId;
}
