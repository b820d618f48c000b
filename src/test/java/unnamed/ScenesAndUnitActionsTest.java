/*
 * Checks the farm view's target panel on map 24. The setup waits for the farm's 13 unit views with
 * "Con 50" first; the tests then open the panel through the key menu and drive it with held keys
 * and pointer events. One test checks the tab contents, the target taken from the selected marker,
 * the four target-menu entries with their server lines and the unit tab's selection. The other
 * works out an empty grid cell from the cell size, margin and screen size and checks which marker
 * a press there selects.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import main.GameMidlet;
import main.MenuScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Issue 10: the farm view's target panel (Controller), its target menu and its unit selection. */
public class ScenesAndUnitActionsTest {
    @Before
    public void login() throws Exception {
        GameHarness.login("p10b");
        // The map command is sent only when the client is elsewhere, but the wait below runs
        // either way, so the farm is fully loaded.
        if (World.state != 24) {
            GameHarness.server.command("map 24");
        }
        GameHarness.waitFor(new GameHarness.Condition() {
            public boolean holds() {
                return World.state == 24 && !LandScreen.getInstance().waiting && Controller.units.size() == 13
                        && "Con 50".equals(((UnitView) Controller.units.elementAt(0)).data.name);
            }
        }, "the farm with its animals");
    }

    @After
    public void closeAll() {
        MenuManager.getInstance().close();
        Display.getInstance().close();
        // Cleared so the next test does not start with this test's target.
        Controller.target = null;
    }

    private static void menu() throws Exception {
        // Holding 5 opens the target menu; its items stay null until it is built.
        GameHarness.hold('5', 5);
        GameHarness.waitFor(new GameHarness.Condition() {
            public boolean holds() {
                return MenuManager.getInstance().items != null;
            }
        }, "the target menu");
    }

    @Test
    public void targetPanelSendsEachTargetActionAndSelectsAUnit() throws Exception {
        MenuManager.getInstance().close();
        GameHarness.key(-5);
        GameHarness.pick("M\u1ee5c ti\u00eau");
        assertSame(Display.getInstance(), MenuScreen.activeMenu);
        assertEquals("4 animals, the empty pens left out", 4, Display.getInstance().tabs[0].size());
        assertEquals("Con 50", Display.lines.elementAt(0));
        Unit animal = ((UnitView) Controller.units.elementAt(0)).data;
        assertSame("the selected marker makes its unit the target", animal, Controller.target);

        String player = "player=" + GameMidlet.player.playerId;
        // Each pair is an entry label and the server line it must produce; the player part is read
        // at run time.
        String[][] entries = {{"Th\u00f4ng tin", " target id=50 code=1"}, {"M\u1edf", " screen id=50 type=0"},
            {"G\u1eb7p NPC", " npcRequest " + player + " npc=50 kind=1"}, {"L\u1ec7nh NPC", " npcCommand " + player + " npc=50 kind=2"}};
        GameHarness.clearServerLines();
        for (int i = 0; i < entries.length; i++) {
            menu();
            // The menu is reopened for each entry and must list all four every time.
            assertEquals(entries.length, GameHarness.labels().size());
            GameHarness.pick(entries[i][0]);
            GameHarness.awaitServer(entries[i][1]);
        }

        // Holding 3 moves to the unit tab; lines is a Vector, so its text starts with "[" and the
        // first element.
        GameHarness.hold('3', 3);
        GameHarness.waitFor(new GameHarness.Condition() {
            public boolean holds() {
                return Display.lines.toString().startsWith("[Con 50 (Lv 1), ");
            }
        }, "the unit tab's info lines");
        assertSame(animal, Controller.selected);
        // With a unit selected, holding 5 sends its selectTarget request.
        GameHarness.hold('5', 5);
        GameHarness.awaitServer(" selectTarget id=50");
    }

    /** A finger on an empty cell of the grid's last, partly filled column selects the last marker. */
    @Test
    public void targetPanelPointerOnAnEmptyCellSelectsTheLastMarker() throws Exception {
        MenuManager.getInstance().close();
        GameHarness.key(-5);
        GameHarness.pick("M\u1ee5c ti\u00eau");
        final int count = Display.getInstance().tabs[0].size();
        int size = Display.cellSize, margin = 20 * Layout.scale;
        // Markers per column: the shorter screen side less two margins, divided by the cell size;
        // for a 240 side, scale 1 and a 40 cell, (240 - 40) / 40 gives 5.
        int perColumn = (Math.min(MenuScreen.screenWidth, MenuScreen.screenHeight) - 2 * margin) / size;
        // The count must leave the last column partly filled, or there is no empty cell to press.
        assertTrue(count + " markers in columns of " + perColumn, count % perColumn != 0);
        // Centre of the bottom cell of the last column; with 4 markers and 5 per column that is
        // column 0 at row 4, just below the fourth marker.
        int x = margin + count / perColumn * size + size / 2, y = margin + (perColumn - 1) * size + size / 2;
        GameHarness.pointer("pointerPressed", x, y);
        GameHarness.pointer("pointerDragged", x, y);
        try {
            GameHarness.waitFor(new GameHarness.Condition() {
                public boolean holds() {
                    return Display.selectedIndex == count - 1;
                }
            }, "the last marker selected");
        } finally {
            // Runs in finally so a pressed pointer does not carry into later tests.
            MenuScreen.canvas.resetKeys();
        }
    }
}
