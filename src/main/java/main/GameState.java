package main;

/**
 * State kept across the game's screens: the two values SocketClient takes at connect time, and
 * (one object, App.state) the saved view position and the hold counter of the farm view's taps.
 */
public final class GameState {
    public static String firstLabel;
    public static byte secondValue;

    public int savedX;
    public int savedY;
    public int holdTicks;
}
