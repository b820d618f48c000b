/*
 * Builds a menu for taigame0dhd1212. It adds one entry, chosen by that class's running flag,
 * holding an instance built with true or false, then the close item, under the title at
 * autoMenuTexts index 1.
 */
package unnamed;

import java.util.Vector;

import main.GameMain;
import multime.MultiME;

// Menu that offers to start or stop the auto task taigame0dhd1212
final class taigame0dhd12 implements Action
{
    static {
        MultiME.classLoaded("taigame0dhd12");
    }
    
    public final void execute() {
        final Vector vector = new Vector();
        if (!taigame0dhd1212.running) {
            vector.addElement(new ActionWidget("B\u1eadt", new taigame0dhd1212(true)));
        }
        else {
            vector.addElement(new ActionWidget("T\u1eaft", new taigame0dhd1212(false)));
        }
        vector.addElement(GameMain.closeItem);
        GameMain.showMenu(taigame0dtxt.autoMenuTexts[1], vector);
    }
    
    public static void staticClinitSuperClone() {
	        MultiME.classLoaded("taigame0dhd12");
	}
	
	/**
	 * This is empty because this menu class holds no state to reset.
	 */
	public static void staticSuperCleaningRoutine() {
	}
}
