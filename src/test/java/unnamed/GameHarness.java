package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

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

    /** After settle ms (a send under way ends), nothing containing text arrives for wait ms. */
    static void assertNoMore(String text, long settle, long wait) throws InterruptedException {
        Thread.sleep(settle);
        clearServerLines();
        Thread.sleep(wait);
        assertEquals(0, countServer(text));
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

    /** Calls the canvas's pointer handler name (pointerPressed, pointerDragged) as the phone does. */
    static void pointer(String name, int x, int y) throws Exception {
        Method method = main.GameCanvas.class.getDeclaredMethod(name, int.class, int.class);
        method.setAccessible(true);
        method.invoke(MenuScreen.canvas, x, y);
    }

    /** Presses a key until the game loop has read it (MenuScreen.keys[index] cleared), then releases it. */
    static void hold(int keyCode, final int index) throws InterruptedException {
        MenuScreen.canvas.press(keyCode);
        waitFor(new Condition() {
            public boolean holds() {
                return !MenuScreen.keys[index];
            }
        }, "the key " + keyCode + " to be read");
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

    /** Waits for the input dialog, types text into it and confirms it. */
    static void answer(String text) throws InterruptedException {
        waitFor(new Condition() {
            public boolean holds() {
                return MenuScreen.activeDialog != null;
            }
        }, "an input dialog");
        MenuScreen.activeDialog.inputField.setText(text);
        key(-6);
    }

    /** Waits until the display shows a type and returns it. */
    static <T> T shown(final Class<T> type) throws InterruptedException {
        waitFor(new Condition() {
            public boolean holds() {
                return type.isInstance(current());
            }
        }, "a " + type.getName() + " on the display");
        return type.cast(current());
    }

    /** Waits until the display shows the game canvas. */
    static void awaitCanvas() throws InterruptedException {
        waitFor(new Condition() {
            public boolean holds() {
                return current() == MenuScreen.canvas;
            }
        }, "the game canvas");
    }

    /** Sets the form's first text fields to texts, in order. */
    static void fill(Form form, String... texts) {
        for (int i = 0; i < texts.length; i++) {
            ((TextField) form.get(i)).setString(texts[i]);
        }
    }

    /** Calls Displayable's hidden no-argument method name (getCommands, getCommandListener) on screen. */
    static Object call(Displayable screen, String name) throws Exception {
        Method method = Displayable.class.getDeclaredMethod(name);
        method.setAccessible(true);
        return method.invoke(screen);
    }

    /** Runs the command labelled label of screen through its own listener, as its soft key would. */
    static void command(Displayable screen, String label) throws Exception {
        Vector commands = (Vector) call(screen, "getCommands");
        for (int i = 0; i < commands.size(); i++) {
            Command c = (Command) commands.elementAt(i);
            if (label.equals(c.getLabel())) {
                ((CommandListener) call(screen, "getCommandListener")).commandAction(c, screen);
                return;
            }
        }
        throw new AssertionError("no command " + label);
    }

    /** The canvas's toast (MenuScreen.message). */
    static String toast() throws Exception {
        return (String) screenField("message").get(null);
    }

    /** The canvas's notice box text (MenuScreen.notice), or null. */
    static String notice() throws Exception {
        return (String) screenField("notice").get(null);
    }

    /** Takes the notice box away (MenuScreen.notice = null). */
    static void clearNotice() throws Exception {
        screenField("notice").set(null, null);
    }

    private static Field screenField(String name) throws Exception {
        Field f = MenuScreen.class.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** Waits for the canvas's toast to show text. */
    static void awaitToast(final String text) throws InterruptedException {
        waitFor(new Condition() {
            public boolean holds() {
                try {
                    return text.equals(toast());
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }, "the toast \"" + text + "\"");
    }

    /** How many live threads are inside type's run(): the loops it has going. */
    static int loops(Class<?> type) {
        int n = 0;
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().equals(type.getName()) && frame.getMethodName().equals("run")) {
                    n++;
                    break;
                }
            }
        }
        return n;
    }
}
