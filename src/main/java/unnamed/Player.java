package unnamed;

import main.GameMidlet;

/**
 * The logged-in player (GameMidlet.player): the id the server gave, the balances and the stats.
 */
public final class Player extends Avatar {
    /** The id the server's login answer carries. */
    public int playerId;
    /** 0 = xu (main account), 1 = unused, 2 = lượng, 3 = xèng (game account). */
    public int[] balances = new int[4];
    public int[] stats = new int[8];
    /** The player's own unit, used by the item and purchase requests. */
    public Unit unit = new Unit();

    /** Makes the logged-in player from the server's answer and puts it at the head of the world. */
    public static Player login(int playerId, String name) {
        Player player = new Player();
        player.playerId = playerId;
        player.name = name;
        player.unit.id = playerId;
        player.unit.name = name;
        player.unit.playerId = playerId;
        GameMidlet.player = player;
        World.avatars.removeAllElements();
        World.avatars.addElement(player);
        return player;
    }
}
