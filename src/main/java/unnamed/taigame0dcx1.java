/*
 * Builds a menu that toggles the taigame0dcx111 loop, which sends emotion 4 after each 500 ms
 * sleep. It adds one entry chosen by that loop's shared running flag, then the close item.
 */
package unnamed;

import java.util.Vector;

import main.GameMain;
import multime.MultiME;

// Menu that offers to start or stop the auto task taigame0dcx111
final class taigame0dcx1 implements Action
{
    static {
        MultiME.classLoaded("taigame0dcx1");
    }
    
    public final void execute() {
        final Vector vector = new Vector();
        // When the loop is idle, the entry holds an instance built with true, whose execute starts
        // the thread. Otherwise it holds one built with false, which only clears the flag.
        if (!taigame0dcx111.running) {
            vector.addElement(new ActionWidget("B\u1eadt", new taigame0dcx111(true)));
        }
        else {
            vector.addElement(new ActionWidget("T\u1eaft", new taigame0dcx111(false)));
        }
        vector.addElement(GameMain.closeItem);
        GameMain.showMenu("Auto C\u1ea3m X\u00fac", vector);
    }
    
	public static void staticClinitSuperClone() {
	        MultiME.classLoaded("taigame0dcx1");
	}
	
	public static void staticSuperCleaningRoutine() {
	}
	
}
