package main;

import javax.microedition.io.ConnectionNotFoundException;

/** Opens a link with the phone's browser. */
public final class Browser {

    private Browser() {
    }

    /** Asks the platform to open url; label names the link in the message shown when it cannot. */
    public static void open(String url, String label) {
        try {
            if (GameMidlet.midlet.platformRequest(url)) {
                GameMidlet.midlet.notifyDestroyed();
            }
        } catch (ConnectionNotFoundException e) {
            MenuScreen.showMessage(label + "\n" + url);
        }
    }
}
