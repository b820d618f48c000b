/*
 * A menu entry: a label painted centred, plus one way to run it. That way is a bound Action, or an
 * ActionHandler that gets the id, or an id and param passed on when execute() runs.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.MenuScreen;
import multime.MultiME;

public class ActionWidget
{
    public String label;
    public Action action;
    public byte actionId;
    public short param;
    public ActionHandler handler;

    public ActionWidget(final String label, final Action action) {
        // A param of -1 means the entry carries no parameter.
        this.param = -1;
        this.label = label;
        this.action = action;
    }

    public ActionWidget(final String label, final int actionId) {
        this.param = -1;
        this.label = label;
        // Ids are cast to byte, so 200 is stored as -56.
        this.actionId = (byte)actionId;
    }

    public ActionWidget(final String label, final int actionId, final ActionHandler handler) {
        this.param = -1;
        this.label = label;
        this.actionId = (byte)actionId;
        this.handler = handler;
    }

    public ActionWidget(final String label, final int actionId, final int param) {
        this.param = -1;
        this.label = label;
        this.actionId = (byte)actionId;
        // param also goes through a byte, overwriting the -1 set above, so 200 becomes -56.
        this.param = (byte)param;
    }

    // Runs the attached action, else the handler, else passes the id to the battle or menu controller.
    public final void execute() {
        if (this.action != null) {
            this.action.execute();
        }
        else if (this.handler != null) {
            // The handler gets only the id; param is not passed.
            this.handler.apply(this.actionId);
        }
        else if (BattleController.inBattle) {
            // During a battle, entries without an action or handler go to BattleController instead
            // of the canvas dispatcher.
            BattleController.instance().perform(this.actionId, this.param);
        }
        else {
            MenuScreen.dispatcher.perform(this.actionId, this.param);
        }
    }

    public void onClick() {
    }

    public void paint(final Graphics graphics, final int x, final int y) {
        MenuScreen.font.drawString(graphics, this.label, x, y, 2);
    }

    static {
        MultiME.classLoaded("bhb");
    }

    /**
     * Repeats the static block's load report to MultiME.
     */
    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bhb");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
