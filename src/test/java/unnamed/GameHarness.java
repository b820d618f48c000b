package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Vector;

import javax.microedition.lcdui.Displayable;

import main.GameMidlet;
import main.MenuScreen;
import multime.FakeDisplay;
import server.GameServerStub;

/**
 * Starts, once per test run, the server stand-in on a free loopback port and the MIDlet in
 * MicroEmulator's headless mode, in this JVM; reads what the stand-in prints, presses keys on the
 * game canvas and picks menu entries by their labels, as a person would.
 */
final class GameHarness {
    static GameServerStub server;
    private static final Vector lines = new Vector();

    private GameHarness() {
    }

    static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        final PrintStream out = System.out;
        System.setOut(new PrintStream(new ByteArrayOutputStream() {
            public synchronized void flush() {
                String text = toString();
                int end;
                while ((end = text.indexOf('\n')) >= 0) {
                    lines.addElement(text.substring(0, end));
                    out.println(text.substring(0, end));
                    text = text.substring(end + 1);
                }
                reset();
                try {
                    write(text.getBytes());
                } catch (java.io.IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }, true));
        server = new GameServerStub(0);
        server.start();
        System.setProperty("server-host", "127.0.0.1");
        System.setProperty("server-port", String.valueOf(server.port()));
        System.setProperty("event-port", String.valueOf(server.port()));
        Thread emulator = new Thread() {
            public void run() {
                org.microemu.app.Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "main.GameMidlet"});
            }
        };
        emulator.setDaemon(true);
        emulator.start();
        waitFor(new Condition() {
            public boolean holds() {
                return current() != null;
            }
        }, "the MIDlet to show its first screen");
    }

    /** Starts everything and logs in as user, once. */
    static synchronized void login(final String user) throws Exception {
        start();
        if (GameMidlet.player != null) {
            return;
        }
        if (current() instanceof SplashCanvas) {
            ((SplashCanvas) current()).__keyPressed(53);
        }
        waitFor(new Condition() {
            public boolean holds() {
                return current() == Listener.getInstance();
            }
        }, "the login screen");
        Listener.getInstance().username.setValue(user);
        Listener.getInstance().password.setValue("secret");
        Listener.getInstance().login();
        waitFor(new Condition() {
            public boolean holds() {
                return GameMidlet.player != null;
            }
        }, "the login answer");
        FakeDisplay.getDisplay(GameMidlet.midlet).setCurrent(MenuScreen.canvas);
    }

    static Displayable current() {
        return GameMidlet.midlet == null ? null : FakeDisplay.getDisplay(GameMidlet.midlet).getCurrent();
    }

    interface Condition {
        boolean holds();
    }

    static void waitFor(Condition condition, String what) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000L;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(20L);
        }
    }

    /** Forgets what the stand-in printed so far. */
    static void clearServerLines() {
        lines.removeAllElements();
    }

    /** Waits for the stand-in to print a line containing text and returns it. */
    static String awaitServer(final String text) throws InterruptedException {
        final String[] found = new String[1];
        waitFor(new Condition() {
            public boolean holds() {
                found[0] = serverLine(text);
                return found[0] != null;
            }
        }, "the stand-in to print \"" + text + "\"");
        return found[0];
    }

    /** The first line printed since the last clear that contains text, or null. */
    static String serverLine(String text) {
        for (int i = 0; i < lines.size(); i++) {
            String line = (String) lines.elementAt(i);
            if (line.indexOf(text) >= 0) {
                return line;
            }
        }
        return null;
    }

    static int countServer(String text) {
        int n = 0;
        for (int i = 0; i < lines.size(); i++) {
            if (((String) lines.elementAt(i)).indexOf(text) >= 0) {
                n++;
            }
        }
        return n;
    }

    /** Presses and releases a key on the game canvas. */
    static void key(int keyCode) {
        MenuScreen.canvas.press(keyCode);
        MenuScreen.canvas.release(keyCode);
    }

    /** Opens the root menu with the menu key. */
    static void openRootMenu() {
        MenuManager.getInstance().close();
        key(-6);
    }

    /** Moves the open menu's cursor to the entry labelled label and picks it with the fire key. */
    static void pick(String label) {
        MenuManager menu = MenuManager.getInstance();
        if (menu.items == null) {
            throw new AssertionError("no menu is open to pick \"" + label + "\" from");
        }
        for (int i = 0; i < menu.items.size(); i++) {
            if (label.equals(menu.selected.label)) {
                key(53);
                return;
            }
            key(56);
        }
        throw new AssertionError("no entry \"" + label + "\" in " + labels());
    }

    /** The labels of the open menu. */
    static Vector labels() {
        Vector result = new Vector();
        MenuManager menu = MenuManager.getInstance();
        for (int i = 0; menu.items != null && i < menu.items.size(); i++) {
            result.addElement(((ActionWidget) menu.items.elementAt(i)).label);
        }
        return result;
    }

    /** Types text into the open input dialog and confirms it. */
    static void answer(String text) {
        if (MenuScreen.activeDialog == null) {
            throw new AssertionError("no input dialog is open");
        }
        MenuScreen.activeDialog.inputField.setText(text);
        key(-6);
    }
}
