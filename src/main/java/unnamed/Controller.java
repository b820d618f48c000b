package unnamed;

import java.util.Vector;

import main.GameMidlet;

/**
 * The game's selection and requests: the chosen target and unit, the units standing on the
 * current land or battle, and the refresh, command and exit the menus ask for.
 */
public final class Controller {
    private static Controller instance;
    /** The code of the refresh request. */
    public static int refreshCode = 1;
    public static int targetId = -1;
    public static int targetType;
    public static Unit target;
    public static Unit selected;
    /** Extra lines (the player's stats) in the target's info panel. */
    public static boolean detailed;
    /** The units on the current land or in the battle (UnitView). */
    public static Vector units = new Vector();
    /** The NPCs of the last NPC list (NpcEntry): the target panel offers them as targets too. */
    public static Vector npcs = new Vector();
    /** The info panel's title: the owner of the selected unit. */
    public static InfoPanel infoPanel = new InfoPanel();

    public static final class InfoPanel {
        public String title = "";
    }

    public static Controller getInstance() {
        if (instance == null) {
            instance = new Controller();
        }
        return instance;
    }

    /** Asks the server for the current state again. */
    public static void refresh() {
        GameClient.getInstance().send(refreshCode);
    }

    /** Sends a text command with its value, as one line: "command value". */
    public final void sendCommand(String command, int value) {
        GameClient.getInstance().sendChat(command + " " + value);
    }

    /** Ends the MIDlet. */
    public static void exit() {
        GameMidlet.midlet.notifyDestroyed();
    }

    /** Forgets the game of the account that is left (before another one logs in). */
    public static void resetState() {
        targetId = -1;
        targetType = 0;
        target = null;
        selected = null;
        infoPanel.title = "";
        units.removeAllElements();
        npcs.removeAllElements();
        FarmScreen.clear();
    }

    /** A trade needs two offers, each holding an item. */
    public static boolean validOffers(Button[] offers) {
        return offers != null && offers.length >= 2 && offers[0] != null && offers[1] != null
                && offers[0].getItemId() >= 0 && offers[1].getItemId() >= 0;
    }

    /**
     * The target panel (the farm menu's "Mục tiêu"): the units standing here, once as targets (fire:
     * the target menu) and once as units to select at the server; then the NPCs of the last NPC
     * list as targets.
     */
    public final void showUnits() {
        Vector targets = new Vector();
        Vector picks = new Vector();
        for (int i = 0; i < units.size(); i++) {
            Unit unit = ((UnitView) units.elementAt(i)).data;
            if (unit.status != -1) {
                targets.addElement(new TargetMarker(this, unit.name, new TargetWidgetAction(unit), unit, (short) unit.id, targets.size(), -1));
                picks.addElement(new ItemInfoButton(this, unit.name, new ItemSelectAction(this, unit), unit, (byte) picks.size()));
            }
        }
        for (int i = 0; i < npcs.size(); i++) {
            NpcEntry entry = (NpcEntry) npcs.elementAt(i);
            Npc npc = new Npc();
            npc.id = entry.id;
            npc.name = entry.name;
            targets.addElement(new TargetMarker(this, npc.name, new TargetWidgetAction(npc), npc, (short) npc.id, targets.size(), -1));
        }
        Display.getInstance().clearMenu();
        Display.getInstance().showTabs(new String[] {"Mục tiêu", "Đơn vị"}, new Vector[] {targets, picks}, null);
    }

    /** The target menu: what can be done with the target; an NPC (or a unit drawn from one) can also be talked to. */
    public static void showTargetMenu() {
        Vector items = new Vector();
        items.addElement(new ActionWidget("Thông tin", new ProfileAction(target)));
        items.addElement(new ActionWidget("Mở", new OpenScreenOption()));
        Unit npc = target.templateId == -1 ? target : UnitUtil.findUnit(target.templateId);
        if (npc instanceof Npc && npc.status != -1) {
            items.addElement(new ActionWidget("Gặp NPC", new SendNpcAction((Npc) npc)));
            items.addElement(new ActionWidget("Lệnh NPC", new SendCommandAction((Npc) npc)));
        }
        MenuManager.getInstance().showMenu(items, 0);
    }

    public static void setTarget(Unit unit) {
        target = unit;
        targetId = unit.id;
        targetType = unit.templateId == -1 ? 1 : 0;
    }

    /** Selects the unit with this id as the target, at the server too. */
    public static void selectItem(int id) {
        targetId = id;
        targetType = 0;
        ActionSender.getInstance().selectTarget(id);
    }

    public static void selectUnit(Unit unit) {
        selected = unit;
        infoPanel.title = unit.ownerId >= 0 ? UnitUtil.findUnit(unit.ownerId).name : "";
    }

    /** The last line of a shop entry's info panel: what the player has to pay with. */
    public static String statusText() {
        int[] balances = GameMidlet.player != null ? GameMidlet.player.balances : new int[4];
        return "Xu: " + balances[0] + ", lượng: " + balances[2];
    }
}
