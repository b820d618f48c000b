/*
 * Covers NPC bookmarks in the NPC menu and their stored record, the spin menu with and without a
 * known spin NPC, the battle setup scene, the event sender's HTTP reports and a text list popup.
 * Each test starts from stub server commands, drives menus by label and key, and checks printed
 * server lines or static game state. These statics and the current map persist across tests in the
 * shared session, so leaveNothingOpen resets them and returns to map 24.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import main.MenuScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Issue 10: NPC bookmarks, the spin wheel, the battle setup, the event HTTP sender, a popup. */
public class NpcBookmarkEventBattleTest {
    private static final String SAVE = "L\u01b0u NPC";
    private static final String LIST = "NPC \u0111\u00e3 l\u01b0u";

    @Before
    public void login() throws Exception {
        GameHarness.login("p10");
        // Cleared here so each test's line counts start from its own sends.
        GameHarness.clearServerLines();
    }

    @After
    public void leaveNothingOpen() throws Exception {
        // Resets the statics the tests change, including BatchRunTask.delay which the spin test
        // sets, and reopens the server's event so the event test can run again.
        Controller.target = null;
        Controller.npcs.removeAllElements();
        BatchRunTask.delay = 0;
        EventState.active = false;
        EventState.retryPending = false;
        GameHarness.server.command("event open");
        MenuManager.getInstance().close();
        MenuScreen.closePopups();
        Transitions.getInstance().onEnter();
        MenuScreen.loading = false;
        // The event test moves to map 14; later tests expect the farm map.
        if (World.state != 24) {
            GameHarness.server.command("map 24");
            await(new GameHarness.Condition() {
                public boolean holds() {
                    return World.state == 24;
                }
            }, "the farm map again");
        }
    }

    private static void await(GameHarness.Condition c, String what) throws InterruptedException {
        GameHarness.waitFor(c, what);
    }

    private static void npcMenu() {
        GameHarness.openRootMenu();
        GameHarness.pick("Menu NPC");
    }

    /** The farm menu's target panel, its cursor moved (key 6) until the NPC named name is the target. */
    private static void choose(final String name) throws Exception {
        GameHarness.key(-5);
        GameHarness.pick("M\u1ee5c ti\u00eau");
        // At most 20 presses of key 6 are tried; the assertion after the loop fails if the name
        // was never reached.
        for (int i = 0; i < 20 && (Controller.target == null || !name.equals(Controller.target.name)); i++) {
            GameHarness.hold('6', 6);
        }
        assertEquals(name, Controller.target.name);
        GameHarness.hold('0', 0);
    }

    @Test
    public void bookmarkSavedListedGoneToAndDeleted() throws Exception {
        GameHarness.server.command("npcs 2000000501:ultron 2000000502:Lai.Buon");
        await(new GameHarness.Condition() {
            public boolean holds() {
                return Controller.npcs.size() == 2;
            }
        }, "the NPC list");
        choose("ultron");
        npcMenu();
        assertEquals(SAVE, GameHarness.labels().elementAt(0));
        GameHarness.pick(SAVE);
        choose("Lai.Buon");
        npcMenu();
        GameHarness.pick(SAVE);
        // Bookmarks are stored under Texts.MESSAGES[0] as "id|name" lines joined by newlines, in
        // saving order.
        assertEquals("2000000501|ultron\n2000000502|Lai.Buon", Random.readString(Texts.MESSAGES[0]));

        choose("ultron");
        npcMenu();
        // An NPC already bookmarked does not get the save entry again.
        assertFalse("saved once only", GameHarness.labels().contains(SAVE));
        GameHarness.pick(LIST);
        // The list shows names with the dot replaced by a space, then the Texts.MESSAGES[3] entry
        // last.
        assertEquals("[ultron, Lai Buon, " + Texts.MESSAGES[3] + "]", GameHarness.labels().toString());
        GameHarness.pick("Lai Buon");
        GameHarness.awaitServer("npc id=2000000502");

        npcMenu();
        GameHarness.pick(LIST);
        // Picking the Texts.MESSAGES[3] entry deletes the record, after which the list entry is
        // gone and saving is offered first again.
        GameHarness.pick(Texts.MESSAGES[3]);
        assertNull(Random.readString(Texts.MESSAGES[0]));
        npcMenu();
        assertFalse(GameHarness.labels().contains(LIST));
        assertEquals(SAVE, GameHarness.labels().elementAt(0));
    }

    @Test
    public void spinNeedsTheSpinNpcThenSendsOneSpin() throws Exception {
        GameHarness.openRootMenu();
        GameHarness.pick("NPC Th\u1ea7n T\u00e0i");
        GameHarness.pick("Quay");
        assertEquals(5, GameHarness.labels().size());
        GameHarness.pick("Quay th\u00f4ng th\u01b0\u1eddng");
        // With BatchRunTask.delay still 0 from the teardown, the spin is refused and nothing
        // starts.
        assertFalse("no spin NPC known: refused", BatchRunTask.running);

        // the spin NPC's id, which only a hidden name (ServerSettingsSync.thirdKey) would give
        BatchRunTask.delay = 2000000053;
        GameHarness.openRootMenu();
        GameHarness.pick("NPC Th\u1ea7n T\u00e0i");
        GameHarness.pick("Quay");
        GameHarness.pick("Quay ng\u1eabu nhi\u00ean");
        GameHarness.awaitServer("batch delay=0 kind=2 value=1");
        await(new GameHarness.Condition() {
            public boolean holds() {
                // Done once the batch has stopped and its menu has closed; exactly one batch line
                // must have been sent.
                return !BatchRunTask.running && MenuManager.getInstance().items == null;
            }
        }, "the spin to press confirm and done");
        assertEquals(1, GameHarness.countServer(" batch "));
    }

    @Test
    public void battleSetupSceneSendsTheBattleRequest() throws Exception {
        await(new GameHarness.Condition() {
            public boolean holds() {
                return UnitUtil.units.length >= 6;
            }
        }, "the unit templates");
        GameHarness.openRootMenu();
        GameHarness.pick(Strings.battleTitle);
        assertTrue(MenuScreen.currentScreen instanceof BattleSetupScene);
        // The scene starts with 5 units on side 1; key 54, read at index 6, switches to side 2,
        // and key 53 opens the setup menu.
        assertEquals(5, World.party.unitCount);
        assertEquals(1, World.party.side);
        GameHarness.hold(54, 6);
        assertEquals("mode 0: the key changes the side", 2, World.party.side);
        GameHarness.hold(53, 5);
        await(new GameHarness.Condition() {
            public boolean holds() {
                return MenuManager.getInstance().items != null;
            }
        }, "the setup menu");
        GameHarness.pick(Strings.secondChoice);
        GameHarness.awaitServer(" battle");
        // the right soft key leaves the scene: the game view shows again
        GameHarness.key(-7);
        assertNull(MenuScreen.currentScreen);
        // Leaving the scene clears MenuScreen.currentScreen and leaves the LandScreen at scene
        // index 0.
        assertTrue(SceneManager.getInstance().get(0) instanceof LandScreen);
    }

    @Test
    public void eventSenderReportsByHttpUntilFail() throws Exception {
        GameHarness.server.command("map 14");
        await(new GameHarness.Condition() {
            public boolean holds() {
                return World.state == 14;
            }
        }, "the event map");
        GameHarness.server.command("event 501:1 502:2");
        await(new GameHarness.Condition() {
            public boolean holds() {
                return EventState.active && EventState.pending.size() == 2;
            }
        }, "the event pairs");
        GameHarness.server.command("chat Sys " + Keywords.nextKeyword() + "1");
        awaitRun();
        // The first pass reports both pairs: two requests carry e=1 and a key starting with 50,
        // one of them k=502&v=2, and the event stays active.
        assertEquals(2, GameHarness.countServer("http GET /event?e=1&k=50"));
        assertTrue(GameHarness.serverLine("k=502&v=2") != null);
        assertTrue(EventState.active);

        // "event end" makes the server end the event before the second pair of reports, so the
        // second pass must turn EventState.active off.
        GameHarness.server.command("event end");
        GameHarness.server.command("event 503:1 504:1");
        await(new GameHarness.Condition() {
            public boolean holds() {
                return EventState.pending.size() == 2;
            }
        }, "the second pairs");
        GameHarness.server.command("chat Sys " + Keywords.nextKeyword() + "2");
        await(new GameHarness.Condition() {
            public boolean holds() {
                return !EventState.active;
            }
        }, "fail to end the event");
        awaitRun();
        // Three requests in all since the clear in login: two from the first pass and one from the
        // second, so the sender stopped at its first failure.
        assertEquals("stops at the first fail", 3, GameHarness.countServer("http GET /event?"));
    }

    private static void awaitRun() throws InterruptedException {
        await(new GameHarness.Condition() {
            public boolean holds() {
                // On the second call sent is already non-empty, so only the empty pending list is
                // waited for; the sleep lets the last request be printed.
                return EventState.pending.isEmpty() && EventState.sent.size() > 0;
            }
        }, "the sender's pass");
        Thread.sleep(200);
    }

    @Test
    public void textListPopupOpensAndCloses() throws Exception {
        GameHarness.server.command("list Top|0Top 1|1. a - 3");
        await(new GameHarness.Condition() {
            public boolean holds() {
                return MenuScreen.activePopup instanceof TextListScreen;
            }
        }, "the list popup");
        // The fire key, read at index 5, closes the popup.
        GameHarness.hold(53, 5);
        await(new GameHarness.Condition() {
            public boolean holds() {
                return MenuScreen.activePopup == null;
            }
        }, "the popup to close");
    }
}
