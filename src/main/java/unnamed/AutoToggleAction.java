package unnamed;

import java.util.Vector;

import main.GameMidlet;
import main.MenuScreen;

/**
 * The tool toggles: each pick flips its flag in wapviphack1 and starts its loop, the next pick
 * stops it. 3 = recovery (a potion every wapviphack1.tthuoc ms), 8 = bread (eats when the HP is
 * below wapviphack1.tsk %), 9 = fight (a hit every wapviphack1.tcuoc ms, the next target when
 * wapviphack1.autoNext). Each loop ends at its next check once its flag is off.
 */
public final class AutoToggleAction implements Action, Runnable {

    /** Item slots used for the potion and the bread. */
    public static final int POTION_SLOT = 1;
    public static final int BREAD_SLOT = 2;
    /** The local player's HP as the session last got it; -1 while unknown (no bread then). */
    public static int hp = -1;
    public static int maxHp = -1;
    /** Raised by each start of a loop, per type: an older loop of the same type stops at its next check. */
    private static final int[] started = new int[10];

    private final int type;
    private final int generation;

    public AutoToggleAction(int type) {
        this(type, 0);
    }

    private AutoToggleAction(int type, int generation) {
        this.type = type;
        this.generation = generation;
    }

    public final void execute() {
        boolean on;
        switch (this.type) {
            case 3:
                on = wapviphack1.autoHS = !wapviphack1.autoHS;
                break;
            case 8:
                on = wapviphack1.autoBanhMi = !wapviphack1.autoBanhMi;
                break;
            case 9:
                on = wapviphack1.autoDanh = !wapviphack1.autoDanh;
                break;
            default:
                return;
        }
        if (on) {
            new Thread(new AutoToggleAction(this.type, ++started[this.type])).start();
        }
        MenuScreen.showMessage((on ? "Đã bật" : "Đã tắt") + " auto");
    }

    private boolean running() {
        switch (this.type) {
            case 3:
                return wapviphack1.autoHS;
            case 8:
                return wapviphack1.autoBanhMi;
            default:
                return wapviphack1.autoDanh;
        }
    }

    public final void run() {
        while (running() && this.generation == started[this.type]) {
            if (GameMidlet.player != null) {
                if (this.type == 3) {
                    Network.getInstance().sendUse(GameMidlet.player.unit.getId(), POTION_SLOT, 1);
                } else if (this.type == 8) {
                    if (maxHp > 0 && hp * 100 < wapviphack1.tsk * maxHp) {
                        Network.getInstance().sendUse(GameMidlet.player.unit.getId(), BREAD_SLOT, 1);
                    }
                } else {
                    hit();
                }
            }
            Sleeper.sleep(this.type == 3 ? wapviphack1.tthuoc : this.type == 8 ? 1000L : wapviphack1.tcuoc);
        }
    }

    /** Hits the current target; when it is dead or gone and autoNext is on, takes the next living unit. */
    private static void hit() {
        UnitView target = null;
        UnitView next = null;
        Vector units = Controller.units;
        for (int i = 0; i < units.size(); i++) {
            UnitView view = (UnitView) units.elementAt(i);
            if (view.data.id == Controller.targetId) {
                target = view;
            } else if (next == null && !view.dead && view.data.status >= 0 && view.data.playerId != GameMidlet.player.playerId) {
                next = view;
            }
        }
        if ((target == null || target.dead) && wapviphack1.autoNext && next != null) {
            target = next;
            Controller.targetId = target.data.id;
        }
        if (target != null && !target.dead) {
            ActionSender.getInstance().selectTarget(target.data.id);
        }
    }
}
