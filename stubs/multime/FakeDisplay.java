/*
 * Stand-in for MultiME's multime.FakeDisplay (MultiME is served by no registry).
 * With one MIDlet per VM, each MIDlet's display is the real MIDP Display.
 */
package multime;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class FakeDisplay {
    private FakeDisplay() {
    }

    public static Display getDisplay(MIDlet midlet) {
        return Display.getDisplay(midlet);
    }
}
