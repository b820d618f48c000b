package unnamed;

import javax.microedition.lcdui.Graphics;

import main.MenuScreen;

import multime.MultiME;

/**
 * Widget for a target unit: shows its details in the info panel and draws its icon.
 */
final class TargetMarker extends ActionWidget {
    private Unit target;
    private short targetId;
    private int stage;
    private int slot;

    static {
        MultiME.classLoaded("wb");
    }

    public TargetMarker(Controller controller, String label, TargetWidgetAction onTap, Unit target,
    short targetId, int stage, int slot)
    {
        super(label, onTap);
        this.target = target;
        this.targetId = targetId;
        this.stage = stage;
        this.slot = slot;
    }

    /**
     * The info panel is filled only while it is visible and this widget's stage is the selected
     * one.
     */
    public final void onClick() {
        if (Display.infoVisible && this.stage == Display.selectedIndex) {
            Unit target;
            target = this.target;
            // fall back to the unit looked up by id when the stored one is not set
            if (this.target.status == -1) {
            	target = UnitUtil.findUnit(targetId);
            }

            // If the looked-up unit is also absent, nothing is shown.
            if (target.status != -1) {
                Controller.setTarget(target);
                Display.clear();
                Display.addLine(target.name);
                // The value line is shown only for slot -1.
                if (this.slot == -1)
                    Display.addLine(MenuScreen.formatPrice(target.position[0], target.position[1], false));
                // templateId -1 marks an Npc, and the cast relies on that.
                if (target.templateId == -1) {
                    Display.addLine(Strings.labels[0] + ((Npc) target).info);
                }
                Display.addLine(Strings.playerLabel + main.GameMidlet.player.name);
                if (Controller.detailed) {
                    Display.addLine(Strings.statLabel + main.GameMidlet.player.stats[3] + " " + Strings.unitSuffix());
                }
            }
        }
    }

    /**
     * Half a cell is added, so the unit is centred in its cell.
     */
    public final void paint(Graphics g, int x, int y) {
        Unit target = this.target;
        if (this.target.status == -1) {
            target = UnitUtil.findUnit(targetId);
        }
        if (target.status != -1)
            target.draw(g, x + Display.cellSize / 2, y + Display.cellSize / 2, Graphics.HCENTER | Graphics.VCENTER);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("wb");
    }

    public static void staticSuperCleaningRoutine() {}
}
