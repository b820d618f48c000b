/*
 * Draws a unit's icon with a progress bar beneath it. When clicked while Display's info panel is
 * visible and its slot is selected, it fills Display with the remaining progress, a tier-prefixed
 * description, an optional note, and then either the unit's details or an owner kind, depending on
 * mode.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

final class ProgressButton extends ActionWidget {

    private final UnitRef unit;
    private final int slot;
    private final int mode;

    static {
        MultiME.classLoaded("ve");
    }

    ProgressButton(String label, Action action, UnitRef unit, int slot, int mode) {
        super(label, action);
        this.unit = unit;
        this.slot = slot;
        this.mode = mode;
    }

    public final void paint(Graphics graphics, int x, int y) {
        // The unit is looked up by id on each paint.
        UnitUtil.findUnit(this.unit.unitId).drawIcon(graphics, x + Display.cellSize / 2, y + Display.cellSize / 2, 3);
        // Fills the full bar track in colour 1 first, then overdraws part of it in a second
        // colour.
        ScrollableList.fillRect(x + 3, y + Display.cellSize - 3 * Layout.scale, Display.cellSize - 5, 2 * Layout.scale, 1, graphics);
        // The overdrawn width shrinks as progress grows. With cellSize 25 the track is 20 wide,
        // and progress 30 gives 20 - 600/100 = 14.
        ScrollableList.fillRect(x + 3, y + Display.cellSize - 3 * Layout.scale, Display.cellSize - 5 - this.unit.progress * (Display.cellSize - 5) / 100, 2 * Layout.scale, 11907085, graphics);
    }

    public final void onClick() {
        if (Display.infoVisible && this.slot == Display.selectedIndex) {
            Unit target = UnitUtil.findUnit(this.unit.unitId);
            Display.clear();
            // Shows 100 minus progress, so progress 30 reads as 70%.
            Display.addLine(Strings.labelProgress + (100 - this.unit.progress) + "%");
            StringBuffer description = new StringBuffer();
            // Tier 20 and tier 10 get a prefix; any other tier gets none.
            if (target.tier == 20) {
                description.append(Strings.labelHigh);
            } else if (target.tier == 10) {
                description.append(Strings.labelMid);
            }
            description.append(UnitUtil.describe(target));
            Display.addLine(description.toString());
            // Both null and empty notes add no line.
            if (this.unit.note != null && !this.unit.note.equals("")) {
                Display.addLine(this.unit.note);
            }
            // Mode 0 shows details. In other modes, ownerId -2 adds no line.
            if (this.mode == 0) {
                Display.addLine(Strings.labels[2] + ": " + UnitUtil.details(target));
            } else if (target.ownerId != -2) {
                byte owner;
                // A non-negative ownerId is looked up as another unit; a negative one uses the
                // target itself. Either way the unit is cast to Npc.
                if (target.ownerId >= 0) {
                    owner = ((Npc) UnitUtil.findUnit(target.ownerId)).kind;
                } else {
                    owner = ((Npc) target).kind;
                }
                // The kind byte is appended as a number.
                Display.addLine(Strings.labels[2] + ": " + owner);
            }
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ve");
    }

    public static void staticSuperCleaningRoutine() {}
}
