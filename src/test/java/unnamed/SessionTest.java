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
    static Object field(Object owner, String name) throws Exception {
        Class type = owner instanceof Class ? (Class) owner : owner.getClass();
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner instanceof Class ? null : owner);
    }

    /** Logs in again with the login screen's fields and waits for the new player. */
    static void loginAgain() throws Exception {
        final Player before = GameMidlet.player;
        Listener.getInstance().login();
        GameHarness.waitFor(new GameHarness.Condition() {
            public boolean holds() {
                return GameMidlet.player != before;
            }
        }, "the login answer");
    }

    @Test
    public void resetThenLoginBringsTheGameViewAndAnEncryptedSession() throws Exception {
        GameHarness.login("session");
        new ResetAction().execute();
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
        screen.commandAction((Command) field(screen, "loginCommand"), screen);
        String client = GameHarness.awaitServer("key request").split(" ")[0];
        assertTrue(GameHarness.awaitServer("login user=session2 password=pw").startsWith(client + " "));
        GameHarness.waitFor(new GameHarness.Condition() {
            public boolean holds() {
                return GameMidlet.player != null && "session2".equals(GameMidlet.player.name) && FarmScreen.cells.size() == 12;
            }
        }, "the game view of session2");
        assertEquals(3, Catalog.units.length);
        assertTrue(World.state >= 0);
        assertEquals(13, Controller.units.size());
        assertEquals(GameMidlet.player.playerId, FarmScreen.farmId);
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
        GameHarness.awaitToast("bob: hello there");
    }

    @Test
    public void failedConnectAndRefusedLoginShowTheirNotices() throws Exception {
        GameHarness.login("session");
        String port = System.getProperty("server-port");
        ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        socket.close();
        try {
            Session.getInstance().stop();
            System.setProperty("server-port", String.valueOf(socket.getLocalPort()));
            Network.getInstance().connect();
            GameHarness.awaitToast("Kh\u00f4ng k\u1ebft n\u1ed1i \u0111\u01b0\u1ee3c m\u00e1y ch\u1ee7");
            assertFalse(SocketClient.getInstance().isConnected());
        } finally {
            System.setProperty("server-port", port);
        }

        String user = Listener.getInstance().username.getValue();
        String password = Listener.getInstance().password.getValue();
        Listener.getInstance().password.setValue(password + "-wrong");
        Listener.getInstance().login();
        GameHarness.awaitToast("Sai t\u00e0i kho\u1ea3n ho\u1eb7c m\u1eadt kh\u1ea9u");
        GameHarness.waitFor(new GameHarness.Condition() {
            public boolean holds() {
                return !SocketClient.getInstance().isConnected();
            }
        }, "the refused session to close");

        Listener.getInstance().password.setValue(password);
        loginAgain();
        assertEquals(user, GameMidlet.player.name);
    }
}
