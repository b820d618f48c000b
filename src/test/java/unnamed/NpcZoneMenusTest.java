/*
 * Drives the NPC, troll, jewel-shop, event-hunt and zone-hopper menus through GameHarness as a
 * player would, then checks the request lines the harness server records. Each test picks entries
 * by their shown labels, waits for matching lines or game state, and counts lines to prove that a
 * loop starts, pauses or stops. The teardown clears ShopLoop.active, runs bikenvnsannpc4 built
 * with false, sets bikenvnsannpc1.running back to true and dismisses any dialog or notice, so the
 * next test starts from the canvas with an empty input field.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Form;

import main.MenuScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Issue 7: NPC, troll and zone menus; auto jewel shop; event NPC hunt; zone hopper. */
public class NpcZoneMenusTest {

    @Before
    public void start() throws Exception {
        GameHarness.login("p7");
        // Cleared after login so that the counts in each test see only that test's lines.
        GameHarness.clearServerLines();
    }

    @After
    public void stopAll() throws Exception {
        ShopLoop.active = false;
        new bikenvnsannpc4(false).execute();
        bikenvnsannpc1.running = true;
        MenuManager.getInstance().close();
        if (MenuScreen.activeDialog != null) {
            GameHarness.key(-7);
        }
        if (GameHarness.notice() != null) {
            // Key 53 is the 5 key; here it dismisses a notice left on screen.
            GameHarness.key(53);
        }
        // Empties the shared input field so the next answer does not start from leftover text.
        main.GameMain.dialog.inputField.setText("");
        // Puts the canvas back as the current screen, where the harness expects each test to
        // begin.
        multime.FakeDisplay.getDisplay(main.GameMidlet.midlet).setCurrent(MenuScreen.canvas);
    }

    /**
     * Opens the root menu and picks two levels by label; the labels must match exactly, including
     * their accents.
     */
    private static void menu(String root, String entry) {
        GameHarness.openRootMenu();
        GameHarness.pick(root);
        GameHarness.pick(entry);
    }

    /** Waits until the stand-in has printed n lines containing text. */
    private static void awaitCount(final String text, final int n) throws Exception {
        // Polls until at least n matching lines exist; using at least n means lines sent after the
        // wait began still pass.
        GameHarness.waitFor(new GameHarness.Condition() {
            public boolean holds() {
                return GameHarness.countServer(text) >= n;
            }
        }, n + " \"" + text + "\" lines");
    }

    @Test
    public void npcJumpAndBackToFarm() throws Exception {
        menu("Menu NPC", "NPC Captain America");
        GameHarness.awaitServer("npc id=2000000010");
        // GodOfWealthMenuAction's "Về Farm" sends the back-to-farm request, as its twins do (not the speed form).
        menu("NPC Th\u1ea7n T\u00e0i", "V\u1ec1 Farm");
        // After the back-to-farm request the canvas must still be current, so no form has opened.
        GameHarness.awaitServer("request code=10");
        assertTrue(GameHarness.current() == MenuScreen.canvas);
    }

    @Test
    public void zoneByIdEmptySendsNothing() throws Exception {
        menu("Menu Troll", "Chuy\u1ec3n Khu ID");
        // An empty answer and then a non-numeric one are given before "7"; only the numeric one
        // may produce a line, so exactly one " zone " line is counted.
        GameHarness.answer("");
        menu("Menu Troll", "Chuy\u1ec3n Khu ID");
        GameHarness.answer("abc");
        menu("Menu Troll", "Chuy\u1ec3n Khu ID");
        GameHarness.answer("7");
        GameHarness.awaitServer("zone map=7 zone=-1");
        assertEquals(1, GameHarness.countServer(" zone "));
    }

    @Test
    public void jewelLoopPausesAfterTdRequestsAndStopsOnConfirm() throws Exception {
        // Saved so the finally block can return to it; a negative state is sent as map 0.
        final int before = World.state;
        GameHarness.server.command("map 23");
        GameHarness.waitFor(new GameHarness.Condition() {
            public boolean holds() {
                return World.state == 23;
            }
        }, "the jewel shop map");
        try {
            menu("Auto Jewel", "L\u1ef1a Ch\u1ecdn");
            assertEquals(11, GameHarness.labels().size());
            GameHarness.pick(ShopStrings.shopItemNames[0]);
            // Waits for as many mode 9 actions as the speed setting; the count must then stay put
            // for 700 ms, showing the loop pauses, before one more line shows it resumes.
            awaitCount("action action=0 value=0 mode=9", SpeedSettingScreen.speed);
            Thread.sleep(700);
            assertEquals(SpeedSettingScreen.speed, GameHarness.countServer(" action "));
            awaitCount(" action ", SpeedSettingScreen.speed + 1);
            // Picking again while it runs asks to stop; OK stops it and shows the list again.
            menu("Auto Jewel", "L\u1ef1a Ch\u1ecdn");
            // A running loop shows a confirm dialog instead of the list; key -6 confirms it.
            assertTrue(MenuScreen.activeDialog != null);
            GameHarness.key(-6);
            assertEquals(11, GameHarness.labels().size());
            // The first wait lets an in-flight action land; the count must then stay the same over
            // the next 1.7 s, so the loop has stopped.
            Thread.sleep(1700);
            int sent = GameHarness.countServer(" action ");
            Thread.sleep(1700);
            assertEquals(sent, GameHarness.countServer(" action "));
        } finally {
            GameHarness.server.command("map " + Math.max(before, 0));
        }
    }

    @Test
    public void jewelLoopEndsWhenLeavingTheShop() throws Exception {
        // State 0 is not the shop map, so after its first mode 10 action the loop finds it is
        // outside the shop and ends with exactly one action sent.
        World.state = 0;
        menu("Auto Jewel", "L\u1ef1a Ch\u1ecdn");
        GameHarness.pick(ShopStrings.shopItemNames[1]);
        GameHarness.awaitServer("action action=0 value=0 mode=10");
        Thread.sleep(500);
        assertEquals(1, GameHarness.countServer(" action "));
        assertTrue(!ShopLoop.active);
    }

    @Test
    public void eventHuntHopsUntilTheBossIsListed() throws Exception {
        // These settings are saved by the form below, so they are restored in the finally block.
        int wait = bikenvnsannpc4.mapWaitMs;
        boolean ultron = bikenvnsannpc4.searchUltron;
        boolean loky = bikenvnsannpc4.searchLoky;
        try {
            GameHarness.openRootMenu();
            GameHarness.pick("Auto S\u0103n NPC Event");
            Form form = GameHarness.shown(Form.class);
            // An empty wait field is refused with an Alert; the form is then filled with 200 and
            // only the first search flag.
            GameHarness.fill(form, "");
            GameHarness.command(form, "L\u01b0u");
            GameHarness.shown(Alert.class);
            GameHarness.fill(form, "200");
            ((ChoiceGroup) form.get(1)).setSelectedFlags(new boolean[] {true, false});
            GameHarness.command(form, "L\u01b0u");
            GameHarness.shown(main.GameCanvas.class);
            // what a restart reads is what was saved
            bikenvnsannpc4.staticClinitSuperClone();
            assertEquals(200, bikenvnsannpc4.mapWaitMs);
            assertTrue(bikenvnsannpc4.searchUltron && !bikenvnsannpc4.searchLoky);
            GameHarness.pick("Khu NPC Event");
            // At least two hops before any NPC list shows the hunt is moving between zones.
            awaitCount(" zone map=", 2);
            // Not the boss: an NPC with a player's id, another name, a boss not searched for.
            GameHarness.server.command("npcs 17:ultron 2000000300:bob 2000000302:loky");
            // Two more hops after the non-matching list, and no notice, show the hunt went on.
            int hops = GameHarness.countServer(" zone map=");
            awaitCount(" zone map=", hops + 2);
            assertNull(GameHarness.notice());
            // An NPC in the boss id range with a searched name ends the hunt.
            GameHarness.server.command("npcs 2000000301:ultron");
            GameHarness.waitFor(new GameHarness.Condition() {
                public boolean holds() {
                    return !bikenvnsannpc4.searching;
                }
            }, "the hunt to stop");
            assertTrue(GameHarness.notice().startsWith("\u0110\u00e3 t\u00ecm th\u1ea5y Boss"));
            // The first sleep lets a last hop land; none may follow in the next 600 ms.
            Thread.sleep(300);
            hops = GameHarness.countServer(" zone map=");
            Thread.sleep(600);
            assertEquals(hops, GameHarness.countServer(" zone map="));
        } finally {
            bikenvnsannpc4.mapWaitMs = wait;
            bikenvnsannpc4.searchUltron = ultron;
            bikenvnsannpc4.searchLoky = loky;
        }
    }

    @Test
    public void zoneHopperOnThenOff() throws Exception {
        GameHarness.openRootMenu();
        GameHarness.pick("Nh\u1ea3y khu");
        // A random zone change comes about every 3 s on average; allow many rounds of 1.5 s.
        for (int i = 0; i < 3 && GameHarness.countServer(" zone map=") == 0; i++) {
            try {
                GameHarness.awaitServer(" zone map=");
            } catch (AssertionError e) {
                // another round
            }
        }
        assertTrue(GameHarness.serverLine(" zone map=") != null);
        // Picking the same entry again switches the hopper off.
        GameHarness.openRootMenu();
        GameHarness.pick("Nh\u1ea3y khu");
        // The first sleep lets an in-flight hop arrive before clearing; the 6 s that follow cover
        // about two average intervals with no zone line.
        Thread.sleep(1700);
        GameHarness.clearServerLines();
        Thread.sleep(6000);
        assertEquals(0, GameHarness.countServer(" zone map="));
    }
}
