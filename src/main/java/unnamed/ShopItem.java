package unnamed;

/**
 * A shop item: its id, icon, name, how many one purchase gives, its price (xu, lượng) and text.
 */
public final class ShopItem {
    public int id;
    public short iconId = -1;
    public String name = "";
    public int count;
    public int[] prices = new int[2];
    public String description = "";
}
