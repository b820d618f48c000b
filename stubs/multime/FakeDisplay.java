/*
 * Stand-in for MultiME's multime.FakeDisplay (MultiME is served by no registry).
 * With one MIDlet per VM, each MIDlet's display is the real MIDP Display; FakeDisplay hands
 * setCurrent on to it.
 */
package multime;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public final class FakeDisplay {
    private final Display display;

    private FakeDisplay(Display display) {
        this.display = display;
    }

    public static FakeDisplay getDisplay(MIDlet midlet) {
        return new FakeDisplay(Display.getDisplay(midlet));
    }

    public void setCurrent(Displayable next) {
        this.display.setCurrent(next);
    }

    public Displayable getCurrent() {
        return this.display.getCurrent();
    }
}
