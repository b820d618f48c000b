package main;

/** The running game's state object. */
public final class App {
    public static final GameState state = new GameState();

    private App() {
    }
}
