/*
 * Builds a two-entry menu from taigame0dcx1111's shared running flag and shows it titled Auto Cảm
 * Xúc.
 */
package unnamed;

import java.util.Vector;

import main.GameMain;

// Menu that offers to start or stop the auto task taigame0dcx1111
final class taigame0dcx11 implements Action {

    public final void execute() {
        final Vector vector = new Vector();
        // Offers only Bật while the loop is stopped and only Tắt while it runs, so the entry
        // always matches the loop's current state.
        if (!taigame0dcx1111.running) {
            vector.addElement(new ActionWidget("B\u1eadt", new taigame0dcx1111(true)));
        }
        else {
            vector.addElement(new ActionWidget("T\u1eaft", new taigame0dcx1111(false)));
        }
        vector.addElement(GameMain.closeItem);
        GameMain.showMenu("Auto C\u1ea3m X\u00fac", vector);
    }
}
