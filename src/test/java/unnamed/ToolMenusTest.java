/*
 * Drives the entries under Menu 1 of the running client through GameHarness against the game
 * server the harness connects to. Each test logs in as "tools", picks entries from the root menu,
 * and checks the client's static state: toggle flags, player balances, the active dialog and
 * popup. It also checks the request lines the server has logged. Several checks count those lines,
 * so each test clears the log just before the step it measures. The @After step resets every
 * shared static it touches so that one test's toggles, menus and popups do not carry into the
 * next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import main.GameMidlet;
import main.MenuScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Issue 4: the entries of Menu 1 (toggles, CDSHT balances, view info, top lists, chat block). */
public class ToolMenusTest {

    @Before
    public void login() throws Exception {
        GameHarness.login("tools");
    }

    @After
    public void leaveNothingOn() {
        wapviphack1.autoBanhMi = false;
        MessageBlockAction.enabled = false;
        MenuManager.getInstance().close();
        MenuScreen.activeDialog = null;
        MenuScreen.activePopup = null;
    }

    /**
     * Starts from the root menu on every call, so a test can pick a further entry of a submenu
     * right after it, as the CDSHT steps do.
     */
    private static void menu1(String entry) {
        GameHarness.openRootMenu();
        GameHarness.pick("Menu 1");
        GameHarness.pick(entry);
    }

    /**
     * The server's hp command reaches the client asynchronously, so this polls until the client's
     * hp field holds the sent value before a test relies on it.
     */
    private static void awaitHp(final int hp) throws InterruptedException {
        GameHarness.waitFor(new GameHarness.Condition() {
            public boolean holds() {
                return AutoToggleAction.hp == hp;
            }
        }, "HP " + hp + " from the stand-in");
    }

    /** Bread is eaten only below tsk % of the HP the stand-in sends; a second pick stops the loop. */
    @Test
    public void breadLoopEatsBelowThresholdUntilTurnedOff() throws Exception {
        // With tsk at 50 and a maximum of 100, the loop eats below 50 HP. From 20 HP one bread
        // gives 50, because the server adds 30 for each use. 50 is not below the threshold, so
        // exactly one slot=2 request is expected.
        wapviphack1.tsk = 50;
        GameHarness.server.command("hp 20");
        awaitHp(20);
        // Clearing the log here means the count below sees only requests sent after the loop was
        // switched on.
        GameHarness.clearServerLines();
        menu1("Auto \u0103n b\u00e1nh m\u00ec");
        assertTrue(wapviphack1.autoBanhMi);
        GameHarness.awaitServer("use unit=" + GameMidlet.player.playerId + " slot=2 n=1");
        awaitHp(50);
        // The pause gives a running loop time to send any extra request before the count is taken.
        Thread.sleep(1500L);
        assertEquals("at 50 of 100 HP no more bread", 1, GameHarness.countServer("slot=2"));

        // The second pick switches the loop off. Dropping HP to 20 again must then bring no bread
        // request within the wait.
        menu1("Auto \u0103n b\u00e1nh m\u00ec");
        assertFalse(wapviphack1.autoBanhMi);
        GameHarness.server.command("hp 20");
        awaitHp(20);
        GameHarness.clearServerLines();
        Thread.sleep(1500L);
        assertEquals(0, GameHarness.countServer("slot=2"));
        // The server keeps an account's HP between logins, so this puts it back to full for later
        // tests.
        GameHarness.server.command("hp 100");
    }

    /** Hack xu/lượng/xèng set balances 0/2/3 of the local player and show them; nothing is sent. */
    @Test
    public void hackBalancesSetTheTypedAmount() throws Exception {
        String[] entries = {"Hack xu \u1ea3o", "Hack l\u01b0\u1ee3ng \u1ea3o", "Hack x\u00e8ng \u1ea3o"};
        // The three entries set balances 0, 2 and 3, and the loop types 1000, 1001 and 1002 for
        // them in turn.
        int[] index = {0, 2, 3};
        GameHarness.clearServerLines();
        for (int i = 0; i < entries.length; i++) {
            menu1("CDSHT");
            GameHarness.pick(entries[i]);
            GameHarness.answer(String.valueOf(1000 + i));
            assertEquals(1000 + i, GameMidlet.player.balances[index[i]]);
            assertTrue(GameHarness.toast(), GameHarness.toast().indexOf(String.valueOf(1000 + i)) > 0);
        }
        // an empty amount does not parse: the balance stays, the dialog is closed, and the canvas's
        // key handler (the platform's call) prints the error and still takes keys
        menu1("CDSHT");
        GameHarness.pick(entries[1]);
        MenuScreen.activeDialog.inputField.setText("");
        MenuScreen.canvas.keyPressed(-6);
        // 1001 is what the loop typed for entry 1, so an unchanged balance shows that the empty
        // input was rejected.
        assertEquals(1001, GameMidlet.player.balances[2]);
        assertEquals(null, MenuScreen.activeDialog);
        menu1("CDSHT");
        GameHarness.pick(entries[1]);
        MenuScreen.activeDialog.inputField.setText("99");
        MenuScreen.canvas.keyPressed(-6);
        assertEquals(99, GameMidlet.player.balances[2]);
        assertTrue(GameHarness.toast().indexOf("99") > 0);
        // Each request line the server logs begins with "client#" and a number. Subtracting the
        // keep-alive lines therefore counts every other request, and zero shows that the balance
        // edits sent nothing.
        assertEquals(0, GameHarness.countServer("client#") - GameHarness.countServer("keepAlive"));
    }

    @Test
    public void viewInfoShowsTheServersId() throws Exception {
        menu1("Xem Th\u00f4ng Tin");
        // The server numbers accounts from 1001 upwards.
        assertTrue(GameMidlet.player.playerId >= 1001);
        assertEquals(" ID : " + GameMidlet.player.playerId, GameHarness.toast());
    }

    /** Each Top Ten entry asks for its list and the stand-in's ranking is shown. */
    @Test
    public void topTenEntriesShowTheStandInsLists() throws Exception {
        String[] entries = {"Top C\u00e2u C\u00e1", "Top Cao Th\u1ee7", "Top Farm"};
        // Câu Cá, Cao Thủ and Farm ask for lists 2, 1 and 3 in that order.
        final int[] ids = {2, 1, 3};
        for (int i = 0; i < entries.length; i++) {
            final int id = ids[i];
            GameHarness.clearServerLines();
            menu1("Top Ten");
            GameHarness.pick(entries[i]);
            GameHarness.awaitServer("npc id=" + id);
            GameHarness.waitFor(new GameHarness.Condition() {
                public boolean holds() {
                    return MenuScreen.activePopup instanceof TextListScreen
                            && ("Top " + id).equals(((TextListScreen) MenuScreen.activePopup).title);
                }
            }, "the list Top " + id);
            String ranking = ((TextListScreen) MenuScreen.activePopup).lines.toString();
            // The server writes each ranking line as "rank. name - harvests", so the player's name
            // appears after the rank, between a space and " - ".
            assertTrue(ranking, ranking.indexOf(" " + GameMidlet.player.name + " - ") > 0);
            // the list reads the fire key in the game loop: hold it until the list is gone
            MenuScreen.canvas.press(53);
            // Releasing the key in finally keeps it from staying held for the next pass or test if
            // the wait fails.
            try {
                GameHarness.waitFor(new GameHarness.Condition() {
                    public boolean holds() {
                        return MenuScreen.activePopup == null;
                    }
                }, "the list to close");
            } finally {
                MenuScreen.canvas.release(53);
            }
        }
    }

    @Test
    public void chatLinesAreHiddenWhileBlocked() throws Exception {
        menu1("Ch\u1eb7n tin nh\u1eafn");
        assertTrue(MessageBlockAction.enabled);
        GameHarness.server.command("chat bob hidden line");
        // A hidden line leaves nothing to wait for, so a fixed pause stands in for the line's
        // arrival before checking that it was not shown.
        Thread.sleep(700L);
        assertFalse("bob: hidden line".equals(GameHarness.toast()));
        menu1("Ch\u1eb7n tin nh\u1eafn");
        assertFalse(MessageBlockAction.enabled);
        GameHarness.server.command("chat bob shown line");
        // After unblocking, the next chat from bob must appear as the toast "bob: shown line".
        GameHarness.awaitToast("bob: shown line");
    }
}
