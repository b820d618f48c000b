/*
 * Singleton scene where the player picks a side and a line-up before a battle. On entry it empties
 * World.party, sorts the eligible Npc units into level 50, 20 and 10 lists, and fills the party
 * from them. changeSelection then either flips the side and rebuilds those lists, or swaps each
 * party member for the entry at the selection index of its level's list. tick animates the party's
 * pose and counts down the arrow counters that paint passes on, and both menu commands start the
 * battle request.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

public final class BattleSetupScene extends ScrollScene {

    private static BattleSetupScene instance;
    /**
     * Side whose units are listed; changeSelection only ever toggles it between 1 and 2.
     */
    private byte side = 1;
    public int mode = 0;
    /**
     * Index into each level list, kept at 0 or 1 and reset to 0 whenever the lists are rebuilt.
     */
    private int selection;
    /**
     * Arrow highlight counters: tick lowers each by one down to 0, and paint passes their current
     * values to paintSetup.
     */
    public int leftArrowTicks;
    public int rightArrowTicks;
    private Vector level50Units;
    private Vector level20Units;
    private Vector level10Units;
    private int poseTicks = 0;

    static {
        MultiME.classLoaded("bap");
    }

    public static BattleSetupScene getInstance() {
        if (instance == null) {
            instance = new BattleSetupScene();
        }
        return instance;
    }

    /**
     * Only option 0 does anything: it opens a menu whose two entries carry ids 0 and 1, and
     * handleCommand sends both ids to startBattle.
     */
    public final void handleOption(int i, int i1) {
        Vector vector;
        switch (i) {
        case 0:
            vector = new Vector();
            vector.addElement(new ActionWidget(Strings.firstChoice, 0, this));
            vector.addElement(new ActionWidget(Strings.secondChoice, 1, this));
            main.GameMain.showMenu(Strings.setupMenuTitle, vector);
            break;
        }
        
    }

    public final void handleCommand(int command) {
        switch (command) {
        case 0:
            startBattle();
            return;
        case 1:
            startBattle();
            break;
        }
        
    }

    public final void onEnter() {
        // reloadUnits must run before the units are added, because it creates the level lists that
        // the random picks read.
        World.party.unitCount = 0;
        World.party.units = new Vector();
        reloadUnits();
        actionButton = new ActionWidget(Strings.actionLabel, 0);
        // Fills the party with a random unit of each level, a fixed unit and an empty slot
        UnitRef obj;
        (obj = new UnitRef()).unitId = ((Npc)level10Units.elementAt(Random.nextInt(level10Units.size()))).id;
        World.party.addUnit(obj);
        (obj = new UnitRef()).unitId = ((Npc)level20Units.elementAt(Random.nextInt(level20Units.size()))).id;
        World.party.addUnit(obj);
        (obj = new UnitRef()).unitId = 4;
        World.party.addUnit(obj);
        (obj = new UnitRef()).unitId = ((Npc)level50Units.elementAt(Random.nextInt(level50Units.size()))).id;
        World.party.addUnit(obj);
        World.party.addUnit(new UnitRef((short)0));
        World.party.refresh();
        // With Layout.scale 1 the list gets 150 and 170 as its size arguments; with scale 2 it
        // gets 300 and 290.
        ScrollableList.getInstance().init(Strings.battleTitle, 150 * Layout.scale, 170 + (Layout.scale != 2 ? 0 : 120), 1);
        super.onEnter();
    }

    // Collects the units of the current side (or of no side), grouped by level
    private void reloadUnits() {
        World.party.side = side;
        if (level50Units != null) {
            level50Units.removeAllElements();
            level20Units.removeAllElements();
            level10Units.removeAllElements();
        }
        level50Units = new Vector();
        level20Units = new Vector();
        level10Units = new Vector();
        for (int i = 0; i < UnitUtil.units.length; i++) {
            if (UnitUtil.units[i] instanceof Npc) {
                Npc npc;
                // Only units of the current side or of side 0 with status 0 qualify; a unit of any
                // level other than 50, 20 or 10 is dropped.
                if ((npc = (Npc)UnitUtil.units[i]) != null && (npc.side == side || npc.side == 0) && npc.status == 0) {
                    if (npc.level == 50) {
                        level50Units.addElement(npc);
                    } else if (npc.level == 20) {
                        level20Units.addElement(npc);
                    } else if (npc.level == 10) {
                        level10Units.addElement(npc);
                    }
                }
            }
        }

        // Resetting to 0 and applying swaps each current member for the first unit of its level on
        // the new side.
        selection = 0;
        applySelection();
        if (World.party.state != 10) {
            World.party.setPose((byte)1);
        }
        World.party.refresh();
    }

    private static void startBattle() {
        main.MenuScreen.loading = true;
        main.MenuScreen.showLoading(Strings.battleTitle + "...");
        ActionSender.getInstance().requestBattle();
    }

    public final void tick() {
        if (leftArrowTicks > 0) {
            leftArrowTicks--;
        }
        if (rightArrowTicks > 0) {
            rightArrowTicks--;
        }
        poseTicks++;
        if (poseTicks > 50) {
            poseTicks = 0;
            int i;
            // A nonzero draw sets pose 0 and a zero draw sets pose 1; both are skipped while the
            // party state is 10, and the draw comes once poseTicks passes 50.
            if ((i = Random.nextInt(3)) != 0) {
                if (World.party.state != 10) {
                    World.party.setPose((byte)0);
                }
            } else if (World.party.state != 10) {
                World.party.setPose((byte)1);
            }
        }
        World.party.update();
    }

    public final void setMode(int newMode) {
        mode = newMode;
        // Values wrap into 0..1: -1 becomes 1 and 2 becomes 0.
        if (mode < 0) {
            mode = 1;
        }
        if (mode > 1) {
            mode = 0;
        }
    }

    // In mode 0 the side is switched, otherwise the selected units are applied
    public final void changeSelection(int step) {
        // Selection wraps the same way: 1 plus a step of 1 gives 2, which becomes 0.
        selection += step;
        if (selection < 0) {
            selection = 1;
        }
        if (selection > 1) {
            selection = 0;
        }
        if (mode == 0) {
            // The side flips whatever the step's sign, and reloadUnits then resets the selection
            // just computed to 0.
            side = side != 1 ? (byte)1 : (byte)2;
            reloadUnits();
            return;
        } else {
            applySelection();
            return;
        }
    }

    public final void onLeave() {
        main.MenuScreen.battlePainter.reset();
        super.onLeave();
    }

    private void applySelection() {
        // The level is read from the unit before replacement, and the replacement comes from that
        // same level's list, so at most one check rewrites a slot; an index past a list's end
        // leaves the slot unchanged.
        for (int i = 0; i < World.party.units.size(); i++) {
            UnitRef ref;
            Unit unit;
            if ((unit = (Npc)UnitUtil.findUnit((ref = (UnitRef)World.party.units.elementAt(i)).unitId)).level == 50
                    && level50Units.size() != 0 && selection < level50Units.size()) {
                ref.unitId = ((Npc)level50Units.elementAt(selection)).id;
            }
            if (unit.level == 20 && level20Units.size() != 0 && selection < level20Units.size()) {
                ref.unitId = ((Npc)level20Units.elementAt(selection)).id;
            }
            if (unit.level == 10 && level10Units.size() != 0 && selection < level10Units.size()) {
                ref.unitId = ((Npc)level10Units.elementAt(selection)).id;
            }
        }

        World.party.refresh();
    }

    public final void paint(Graphics graphics) {
        main.MenuScreen.background.paint(graphics);
        main.MenuScreen.paintOverlay(graphics);
        main.MenuScreen.paintHeader(graphics);
        ScrollableList.getInstance().paint(graphics);
        // The origin stays moved to the list position for paintSetup and for the inherited
        // painting that follows.
        graphics.translate(ScrollableList.getInstance().x, ScrollableList.getInstance().y);
        main.MenuScreen.battlePainter.paintSetup(graphics, mode, side, leftArrowTicks, rightArrowTicks);
        super.paint(graphics);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bap");
    }

    public static void staticSuperCleaningRoutine() {
        // Dropping the singleton makes the next getInstance build a fresh scene with side 1 and
        // mode 0.
        instance = null;
    }
}
