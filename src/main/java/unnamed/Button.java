package unnamed;

/**
 * A trade offer slot (ConfirmTradeAction, Renderer.drawButton): a label and the id of the item
 * put in it, -1 while empty.
 */
public class Button {
    public String label;
    public short itemId = -1;

    public Button(String label) {
        this.label = label;
    }

    public final short getItemId() {
        return itemId;
    }
}
