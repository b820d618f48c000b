/*
 * Drives the farm features end to end against the stub server through the running MIDlet: the farm
 * view after a forced grow, the harvest pass, the farm settings form and its stored record, the
 * Auto Farm loop, the shop's purchase limits and putting a stored item on a plot. Each test acts
 * through keys, menu labels and form commands, then checks what the server printed or the game's
 * static state. The login and emulator are shared by every test in the JVM, so closeAll must undo
 * any menu, dialog or form a test leaves open.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import main.GameMidlet;
import main.MenuScreen;
import multime.FakeDisplay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Issue 9: the farm view, its passes, the farm settings and automation, the shop and the storage cells. */
public class FarmTest {
    @Before
    public void login() throws Exception {
        // GameHarness.login returns at once after the first successful login, so every test runs
        // as the same player in the same session.
        GameHarness.login("farmer");
    }

    @After
    public void closeAll() {
        MenuManager.getInstance().close();
        // An open dialog would take the next test's keys, so key -7 is pressed before the displays
        // are reset.
        if (MenuScreen.activeDialog != null) {
            GameHarness.key(-7);
        }
        Display.getInstance().close();
        // Tests that show an lcdui Form or Alert leave it current; putting the game canvas back
        // lets the next test's key presses reach MenuScreen.canvas.
        FakeDisplay.getDisplay(GameMidlet.midlet).setCurrent(MenuScreen.canvas);
    }

    /** The stand-in's time passes (every plot ripe, every pen grown) and the player is on the farm (map 24). */
    private static void ripeFarm() throws Exception {
        // "map 24" moves the player to the farm and "grow" advances its time; the wait below is
        // what makes later counts of 12 plots and 4 pens hold.
        GameHarness.server.command("map 24");
        GameHarness.server.command("grow");
        GameHarness.waitFor(new GameHarness.Condition() {
            public boolean holds() {
                boolean ripe = World.state == 24 && FarmScreen.cells.size() == 12 && FarmScreen.plots.size() == 4;
                // The "ripe &&" guards stop each loop at the first mismatch, and since ripe is
                // false whenever a size differs, elementAt never reads past the end of a shorter
                // vector.
                for (int i = 0; ripe && i < 12; i++) {
                    PlotInfo plot = (PlotInfo) FarmScreen.cells.elementAt(i);
                    ripe = plot.stage == 5 && plot.level == 50;
                }
                for (int i = 0; ripe && i < 4; i++) {
                    ripe = ((UnitList) FarmScreen.plots.elementAt(i)).progress == 100;
                }
                return ripe && !LandScreen.getInstance().waiting;
            }
        }, "the ripe farm");
    }

    /** Presses a key until the game loop has read it (Display and its cursor read MenuScreen.keys). */
    private static void hold(int digit) throws Exception {
        // The key code is the digit's character and the index is the digit, e.g. hold(5) presses
        // key 53 and waits for MenuScreen.keys[5] to clear.
        GameHarness.hold('0' + digit, digit);
    }

    private static void awaitDialog() throws Exception {
        GameHarness.waitFor(new GameHarness.Condition() {
            public boolean holds() {
                return MenuScreen.activeDialog != null;
            }
        }, "a dialog");
    }

    /** Runs task in the phone's event thread (where the MIDlet's record stores are open to it) and waits for it. */
    private static void onPhone(final Runnable task) throws Exception {
        final boolean[] done = new boolean[1];
        javax.microedition.lcdui.Display.getDisplay(GameMidlet.midlet).callSerially(new Runnable() {
            public void run() {
                task.run();
                // Set only after task returns, so a task that throws leaves it false and the wait
                // below ends in a timeout after 15 seconds.
                done[0] = true;
            }
        });
        GameHarness.waitFor(new GameHarness.Condition() {
            public boolean holds() {
                return done[0];
            }
        }, "the phone's event thread");
    }

    /** Runs the command of the shown form that has the given type, as its soft key does. */
    private static void command(final Displayable form, final int type) throws Exception {
        // getCommands and getCommandListener are not public on Displayable, so GameHarness.call
        // reaches them by reflection.
        final Vector commands = (Vector) GameHarness.call(form, "getCommands");
        final CommandListener listener = (CommandListener) GameHarness.call(form, "getCommandListener");
        for (int i = 0; i < commands.size(); i++) {
            final Command command = (Command) commands.elementAt(i);
            // The first command of the matching type wins; its listener runs on the event thread,
            // as for a soft key, and the method returns once it has run.
            if (command.getCommandType() == type) {
                onPhone(new Runnable() {
                    public void run() {
                        listener.commandAction(command, form);
                    }
                });
                return;
            }
        }
        // A form without such a command fails the test instead of doing nothing.
        throw new AssertionError("no command of type " + type);
    }

    @Test
    public void farmViewHoldsTheStandInsLand() throws Exception {
        ripeFarm();
        // The farm shown is the player's own, and the four pens hold types 50, 52, 54 and 56 in
        // order.
        assertEquals(GameMidlet.player.playerId, FarmScreen.farmId);
        assertTrue(LandScreen.getInstance().loaded);
        int[] types = {50, 52, 54, 56};
        for (int i = 0; i < 4; i++) {
            assertEquals(types[i], ((UnitList) FarmScreen.plots.elementAt(i)).type);
        }
        assertEquals(1, ((PlotInfo) FarmScreen.cells.elementAt(0)).cropId);
    }

    @Test
    public void harvestPassSendsOneHarvestPerRipePlotThenOffersTheItemList() throws Exception {
        ripeFarm();
        // Cleared after the grow so the count below holds only this pass's lines.
        GameHarness.clearServerLines();
        GameHarness.key(-5);
        GameHarness.pick("Thu ho\u1ea1ch t\u1ea5t c\u1ea3");
        awaitDialog();
        // One harvestPlot line per ripe plot: ripeFarm made all 12 cells ripe, so exactly 12 are
        // expected.
        assertEquals(12, GameHarness.countServer(" harvestPlot farm=" + FarmScreen.farmId));
        assertTrue(MenuScreen.activeDialog.leftButton.action instanceof ItemListMenu);
        // Following the dialog's left button opens the ItemListMenu, whose labels must include the
        // crop entry with an opening parenthesis after its name.
        GameHarness.key(-6);
        assertTrue(GameHarness.labels().toString().indexOf("C\u00e0 r\u1ed1t(") >= 0);
    }

    @Test
    public void settingsFormSavesAndReloadsAndAlertsOnAnEmptyInterval() throws Exception {
        GameHarness.openRootMenu();
        GameHarness.pick("C\u00e0i \u0111\u1eb7t Farm");
        Form form = GameHarness.shown(Form.class);
        GameHarness.fill(form, "");
        // An empty interval must be refused: OK shows an Alert instead of saving.
        command(form, Command.OK);
        GameHarness.shown(Alert.class);
        // The Alert replaced the form as current; showing the form again lets it be filled and
        // confirmed a second time.
        FakeDisplay.getDisplay(GameMidlet.midlet).setCurrent(form);
        GameHarness.shown(Form.class);
        GameHarness.fill(form, "45");
        ((ChoiceGroup) form.get(1)).setSelectedFlags(new boolean[] {true, false, true});
        command(form, Command.OK);
        final String[] saved = new String[1];
        // The record is read on the event thread, where the MIDlet's record stores are open.
        onPhone(new Runnable() {
            public void run() {
                saved[0] = Random.readString("farmtime");
            }
        });
        // The interval comes first, then one digit per choice flag in order, so 45 with flags
        // true, false, true gives "45|1|0|1".
        assertEquals("45|1|0|1", saved[0]);
        // After a save the second root entry carries the Auto Farm settings label, and opening it
        // loads the saved values back into the form.
        assertEquals("C\u00e0i \u0111\u1eb7t Auto Farm", GameHarness.labels().elementAt(1));
        GameHarness.pick("C\u00e0i \u0111\u1eb7t Auto Farm");
        form = GameHarness.shown(Form.class);
        assertEquals("45", ((TextField) form.get(0)).getString());
        assertTrue(((ChoiceGroup) form.get(1)).isSelected(2));
        command(form, Command.BACK);
    }

    @Test
    public void autoFarmFromTheOptionMenuRunsThePassesUntilStopped() throws Exception {
        ripeFarm();
        GameHarness.clearServerLines();
        GameHarness.openRootMenu();
        GameHarness.pick("T\u00f9y ch\u1ecdn");
        GameHarness.pick("Auto Farm");
        GameHarness.pick("B\u1eadt Auto Farm");
        try {
            GameHarness.awaitServer("request code=10");
            GameHarness.waitFor(new GameHarness.Condition() {
                public boolean holds() {
                    // Four harvestPen lines, one per pen, plus an open menu show the pen pass and
                    // the shop step have both run.
                    return GameHarness.countServer(" harvestPen ") == 4 && MenuScreen.activeMenu != null;
                }
            }, "the pen pass and the shop");
            assertEquals(12, GameHarness.countServer(" harvestPlot "));
        } finally {
            // The off entry is picked in finally so a failed assertion does not leave the
            // automation running into later tests; closeAll first clears whatever the loop opened.
            closeAll();
            GameHarness.openRootMenu();
            GameHarness.pick("T\u00f9y ch\u1ecdn");
            GameHarness.pick("Auto Farm");
            GameHarness.pick("T\u1eaft Auto Farm");
        }
        GameHarness.waitFor(new GameHarness.Condition() {
            public boolean holds() {
                // GameHarness.loops counts live threads with Config.run on their stack; zero means
                // the automation thread has ended.
                return GameHarness.loops(Config.class) == 0;
            }
        }, "the automation to stop");
    }

    @Test
    public void shopBuysTheTypedAmountWithinItsLimits() throws Exception {
        GameHarness.key(-5);
        assertTrue(GameHarness.labels().indexOf("V\u1ec1 farm nh\u00e0") < 0);
        GameHarness.pick("C\u1eeda h\u00e0ng");
        // each seed buys its own item id (the stand-in's crops 1 and 2)
        GameHarness.clearServerLines();
        // Each pass presses fire on the current seed, answers 2 and expects a bulk buy of that
        // seed's item id, then key 6 moves on; e.g. i = 2 expects "buyMany item=2 count=2 mode=2".
        for (int i = 1; i <= 2; i++) {
            hold(5);
            GameHarness.answer("2");
            GameHarness.awaitServer(" buyMany item=" + i + " count=2 mode=2");
            hold(6);
        }
        // With the two presses above, key 6 is pressed Catalog.units.length times in all, after
        // which the first display line must start with the first ShopItem's name.
        for (int i = 2; i < Catalog.units.length; i++) {
            hold(6);
        }
        ShopItem item = (ShopItem) Catalog.items.elementAt(0);
        assertTrue(Display.lines.elementAt(0).toString().startsWith(item.name + "("));
        GameHarness.clearServerLines();
        hold(5);
        GameHarness.answer("3");
        GameHarness.waitFor(new GameHarness.Condition() {
            public boolean holds() {
                // Buying 3 of a shop item sends three separate buy lines, one per unit, not one
                // buyMany.
                return GameHarness.countServer(" buy item=") == 3;
            }
        }, "three purchases");
        hold(5);
        GameHarness.answer("21");
        // 21 is refused with a toast naming the limit 20; after key 3, a try of 100 is refused
        // with the limit 99.
        assertEquals("T\u1ed1i \u0111a 20", GameHarness.toast());
        hold(3);
        hold(5);
        GameHarness.answer("100");
        assertEquals("T\u1ed1i \u0111a 99", GameHarness.toast());
        Thread.sleep(300);
        // " buy" also matches buyMany, so a count still at 3 after the pause shows neither refused
        // amount sent anything.
        assertEquals(3, GameHarness.countServer(" buy"));
    }

    @Test
    public void storageCellPutsTheBulkBoughtItemOnThePlotAtTheCursor() throws Exception {
        GameHarness.key(-5);
        GameHarness.pick("C\u1eeda h\u00e0ng");
        hold(3);
        GameHarness.clearServerLines();
        hold(5);
        GameHarness.answer("5");
        // The bulk buy of 5 of item 101 goes out with mode=1, unlike the seed buys with mode=2.
        GameHarness.awaitServer(" buyMany item=101 count=5 mode=1");
        hold(0);
        final int[] cell = {-1};
        GameHarness.waitFor(new GameHarness.Condition() {
            public boolean holds() {
                for (int i = 0; i < FarmScreen.storage.size(); i++) {
                    if (((Event) FarmScreen.storage.elementAt(i)).typeId == 101) {
                        // Storage cells follow the inventory cells in cursor order; e.g. 3
                        // inventory items and item 101 at storage index 1 give cell 4. If 101
                        // appears twice, the last match wins.
                        cell[0] = FarmScreen.inventory.size() + i;
                    }
                }
                return cell[0] >= 0;
            }
        }, "the stored item");
        GameHarness.key(-5);
        GameHarness.pick("Kho");
        for (int i = 0; i < cell[0]; i++) {
            hold(6);
        }
        hold(5);
        // Fire on that cell must put slot 101 on plot 0 of the player's farm.
        GameHarness.awaitServer(" care farm=" + FarmScreen.farmId + " plot=0 slot=101");
    }
}
