package main;

import javax.microedition.midlet.MIDlet;

import multime.FakeDisplay;
import unnamed.Player;
import unnamed.SplashCanvas;

/**
 * The MIDlet: makes the game canvas, then shows the splash screen; a key or a tap on the splash
 * leaves it for the game canvas.
 */
public class GameMidlet extends MIDlet {

    /** The running MIDlet. */
    public static GameMidlet midlet;
    /** The logged-in player, null before the login answer. */
    public static Player player;
    public static String resourceName;
    /** The game state; 8 after a reset (login screen again). */
    public static int state;

    public GameMidlet() {
        midlet = this;
    }

    protected void startApp() {
        if (MenuScreen.canvas == null) {
            new GameCanvas();
            FakeDisplay.getDisplay(this).setCurrent(new SplashCanvas());
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
