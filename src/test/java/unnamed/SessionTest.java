/*
 * Runs the real socket client against the harness server. In the first test a reset drops the
 * connection and the catalog and brings back the login screen, and a login through that screen's
 * own command must reach the farm view and carry later requests and chat both ways. The second
 * test points the client at a closed port, then at the right port with an empty and then the right
 * password, counting the login lines each press causes so a failed attempt adds no extra login.
 * The field helper reads private members by reflection; pressLogin and awaitLoginForm serve the
 * steps of that second test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;

import javax.microedition.lcdui.Command;

import main.GameMidlet;
import main.MenuScreen;

import org.junit.Test;

/** The session: a real SocketClient against the stand-in, through the login screen and back. */
public class SessionTest {
    /**
     * A Class owner reads a static field with a null target, any other owner an instance field;
     * getDeclaredField sees only fields declared on that exact class, not inherited ones.
     */
    static Object field(Object owner, String name) throws Exception {
        Class type = owner instanceof Class ? (Class) owner : owner.getClass();
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner instanceof Class ? null : owner);
    }

    @Test
    public void resetThenLoginBringsTheGameViewAndAnEncryptedSession() throws Exception {
        GameHarness.login("session");
        new ResetAction().execute();
        // State 8, no connection and an empty catalog are what the reset must leave behind.
        assertEquals(8, GameMidlet.state);
        assertFalse(SocketClient.getInstance().isConnected());
        assertEquals(0, Catalog.units.length);
        GameHarness.waitFor(new GameHarness.Condition() {
            public boolean holds() {
                return GameHarness.current() == Listener.getInstance();
            }
        }, "the login screen");

        GameHarness.clearServerLines();
        Listener screen = Listener.getInstance();
        screen.username.setValue("session2");
        screen.password.setValue("pw");
        // Runs the private login command just as its soft key would.
        screen.commandAction((Command) field(screen, "loginCommand"), screen);
        // The first word of each recorded line names the client, so the login line must carry the
        // same name as the key request, which places both on one connection.
        String client = GameHarness.awaitServer("key request").split(" ")[0];
        assertTrue(GameHarness.awaitServer("login user=session2 password=pw").startsWith(client + " "));
        GameHarness.waitFor(new GameHarness.Condition() {
            public boolean holds() {
                // Waits for the new player's name, the farm belonging to that player and its 12
                // cells.
                return GameMidlet.player != null && "session2".equals(GameMidlet.player.name)
                        && FarmScreen.farmId == GameMidlet.player.playerId && FarmScreen.cells.size() == 12;
            }
        }, "the game view of session2");
        assertEquals(3, Catalog.units.length);
        assertTrue(World.state >= 0);
        assertEquals(13, Controller.units.size());
        assertTrue(SceneManager.getInstance().get(0) instanceof LandScreen);
        assertFalse(MenuScreen.loading);
        GameHarness.awaitCanvas();

        // a request after the key is decoded by the stand-in, and its answer reaches the map handler
        GameClient.getInstance().sendAction(7, -1);
        assertNotNull(GameHarness.awaitServer(client + " zone map=7 zone=-1"));
        GameHarness.waitFor(new GameHarness.Condition() {
            public boolean holds() {
                return World.state == 7;
            }
        }, "the map 7 answer");
        GameHarness.server.command("chat bob hello there");
        // A chat pushed by the server must come back as a toast in the form "name: text".
        GameHarness.awaitToast("bob: hello there");
    }

    /** The login form's own command, as its soft key runs it; returns the login lines it caused. */
    static int pressLogin(boolean answered) throws Exception {
        // Kept so the wait can tell when a new Player object has arrived; without an answer the
        // wait is only for the login line.
        final Player before = GameMidlet.player;
        GameHarness.clearServerLines();
        Listener screen = Listener.getInstance();
        screen.commandAction((Command) field(screen, "loginCommand"), screen);
        if (answered) {
            GameHarness.waitFor(new GameHarness.Condition() {
                public boolean holds() {
                    return GameMidlet.player != before;
                }
            }, "the login answer");
        } else {
            GameHarness.awaitServer("login user=");
        }
        // a stale attempt would send its login within its next poll
        Thread.sleep(500L);
        // Counts every login line since the clear, so a second line from an earlier attempt would
        // make it 2.
        return GameHarness.countServer("login user=");
    }

    /** After a failure the login form shows again (with its ticker), keeping what was typed. */
    static void awaitLoginForm(String user) throws Exception {
        GameHarness.waitFor(new GameHarness.Condition() {
            public boolean holds() {
                return GameHarness.current() == Listener.getInstance();
            }
        }, "the login form again");
        assertEquals(user, Listener.getInstance().username.getValue());
    }

    @Test
    public void failedConnectAndRefusedLoginShowTheLoginFormAgainAndSendOneLoginPerPress() throws Exception {
        GameHarness.login("session");
        String user = Listener.getInstance().username.getValue();
        String password = Listener.getInstance().password.getValue();
        String port = System.getProperty("server-port");
        // Binding port 0 gets a free loopback port; closing it at once leaves a port with nothing
        // listening, so the connect fails.
        ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        socket.close();
        try {
            // Stopping the session makes the next press open a new connection to the changed port.
            Session.getInstance().stop();
            System.setProperty("server-port", String.valueOf(socket.getLocalPort()));
            Listener screen = Listener.getInstance();
            screen.commandAction((Command) field(screen, "loginCommand"), screen);
            GameHarness.awaitToast("Kh\u00f4ng k\u1ebft n\u1ed1i \u0111\u01b0\u1ee3c m\u00e1y ch\u1ee7");
            assertFalse(SocketClient.getInstance().isConnected());
            awaitLoginForm(user);
        } finally {
            // Restored even if an assertion fails, so later logins reach the harness server.
            System.setProperty("server-port", port);
        }
        assertEquals("the failed attempt sends nothing on the new connection", 1, pressLogin(true));
        assertEquals(user, GameMidlet.player.name);

        // An empty password is refused, which leaves the client disconnected and the form shown
        // again with the typed user.
        Listener.getInstance().password.setValue("");
        assertEquals(1, pressLogin(false));
        GameHarness.awaitToast("Sai t\u00e0i kho\u1ea3n ho\u1eb7c m\u1eadt kh\u1ea9u");
        awaitLoginForm(user);
        assertFalse(SocketClient.getInstance().isConnected());
        Listener.getInstance().password.setValue(password);
        assertEquals(1, pressLogin(true));
        assertEquals(user, GameMidlet.player.name);
    }
}
