/*
 * Checks mimic chat and the Auto Diamond settings through the menus: the client resends the chosen
 * nick's chat lines until switched off, the form saves delays that a reload reads back, the
 * enabled mode reacts to keyword system lines and to the counter reset, and empty fields raise
 * alerts without saving. The tests change static fields of game classes, so setUp records the two
 * delays and tearDown puts every changed field back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Form;

import main.GameMidlet;
import main.MenuScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Issue 6: mimic chat, the Auto Diamond form, its mode and the system-line keywords. */
public class MimicAutoDiamondTest {
    /**
     * Kept because saving the form overwrites ModeSwitchAction2's static delays.
     */
    private int minDelay;
    private int maxDelay;

    @Before
    public void setUp() throws Exception {
        GameHarness.login("mimic");
        minDelay = ModeSwitchAction2.minDelay;
        maxDelay = ModeSwitchAction2.maxDelay;
    }

    @After
    public void tearDown() {
        // Both switches go off and the counter flags become a fresh all-false pair, so no mode
        // carries into the next test.
        bikenvnnhai.enabled = false;
        ModeSwitchAction2.enabled = false;
        ModeSwitchAction2.minDelay = minDelay;
        ModeSwitchAction2.maxDelay = maxDelay;
        StatsCounter.enabledFlags = new boolean[2];
        MenuManager.getInstance().close();
        multime.FakeDisplay.getDisplay(GameMidlet.midlet).setCurrent(MenuScreen.canvas);
    }

    @Test
    public void mimicResendsOnlyTheChosenNickUntilOff() throws Exception {
        mimic("B\u1eadt");
        // The nick to mimic is typed into the input dialog that turning mimic on opens.
        GameHarness.answer("bob");
        GameHarness.clearServerLines();
        GameHarness.server.command("chat carol not me");
        // carol's line must not be resent; bob's 40-digit run goes out without the word after it,
        // and "say: hello" goes out as text=hello.
        GameHarness.server.command("chat bob 0123456789012345678901234567890123456789 cut");
        GameHarness.server.command("chat bob say: hello");
        assertTrue(GameHarness.awaitServer("chat text=").endsWith("text=0123456789012345678901234567890123456789"));
        GameHarness.awaitServer("chat text=hello");
        assertNull(GameHarness.serverLine("text=not me"));

        mimic("T\u1eaft");
        GameHarness.server.command("chat bob after off");
        // Waits until the line was handled, so the null check below cannot pass just because it
        // came too early.
        sync("bob: after off");
        assertNull(GameHarness.serverLine("text=after off"));
    }

    @Test
    public void autoDiamondSavedModeOnKeywordCountsAndResets() throws Exception {
        Form form = openForm();
        GameHarness.fill(form, "700", "2500", "0");
        ((ChoiceGroup) form.get(3)).setSelectedIndex(1, true);
        GameHarness.command(form, "L\u01b0u");
        GameHarness.shown(MenuScreen.canvas.getClass());
        // Zeroing minDelay and rerunning staticClinitSuperClone shows the delays come back from
        // the saved record, not from the fields the save left.
        ModeSwitchAction2.minDelay = 0;
        ModeSwitchAction2.staticClinitSuperClone();
        assertEquals(700, ModeSwitchAction2.minDelay);
        assertEquals(2500, ModeSwitchAction2.maxDelay);

        option("B\u1eadt Auto Diamond");
        assertTrue(ModeSwitchAction2.enabled);
        GameHarness.clearServerLines();
        // The first keyword makes the client send the chat "value 1" and raise countA to 1; the
        // alert keyword then makes it select the player's own id and set flag.
        systemLine(Keywords.firstKeyword());
        GameHarness.awaitServer("chat text=value 1");
        assertEquals(1, StatsCounter.countA);
        systemLine("Nh\u1eadn " + Keywords.alertKeyword());
        GameHarness.awaitServer("selectTarget id=" + GameMidlet.player.playerId);
        assertTrue(StatsCounter.flag);

        // The counter reset entry clears both countA and flag.
        option("X\u00f3a b\u1ed9 \u0111\u1ebfm");
        assertEquals(0, StatsCounter.countA);
        assertFalse(StatsCounter.flag);
        option("T\u1eaft Auto Diamond");
        assertFalse(ModeSwitchAction2.enabled);
    }

    @Test
    public void emptyFieldsShowTheirAlertsAndSaveNothing() throws Exception {
        Form form = openForm();
        GameHarness.fill(form, "", "2500", "5");
        GameHarness.command(form, "L\u01b0u");
        // Each empty field has its own alert text, and after both the delays and
        // PauseTimer.endTime are unchanged, so nothing was saved.
        assertEquals("Kh\u00f4ng \u0111\u01b0\u1ee3c \u0111\u1ec3 tr\u1ed1ng!", alert());
        GameHarness.fill(form, "700", "2500", "");
        GameHarness.command(form, "L\u01b0u");
        assertEquals("Th\u1eddi gian ph\u1ea3i l\u00e0 m\u1ed9t s\u1ed1 nguy\u00ean!", alert());
        assertEquals(minDelay, ModeSwitchAction2.minDelay);
        assertEquals(0L, PauseTimer.endTime);
        GameHarness.command(form, "Quay l\u1ea1i");
        GameHarness.shown(MenuScreen.canvas.getClass());
    }

    private static void mimic(String entry) {
        GameHarness.openRootMenu();
        GameHarness.pick("Menu 1");
        GameHarness.pick("Nh\u00e1i chat");
        GameHarness.pick(entry);
    }

    private static void option(String entry) {
        GameHarness.openRootMenu();
        GameHarness.pick("T\u00f9y ch\u1ecdn");
        GameHarness.pick(entry);
    }

    private static Form openForm() throws Exception {
        option("C\u00e0i \u0111\u1eb7t Auto Diamond");
        return GameHarness.shown(Form.class);
    }

    /** The stand-in sends a chat line from the system sender. */
    private static void systemLine(String text) {
        // Spaces become underscores so the sender name and text each stay one token of the
        // space-separated command.
        GameHarness.server.command("send 3 u:" + Keywords.senderName().replace(' ', '_') + " u:" + text.replace(' ', '_'));
    }

    /** Waits until the client has shown the chat line toast (after mimicking it) and sent what it made it send. */
    private static void sync(String toast) throws Exception {
        GameHarness.awaitToast(toast);
        // The server prints lines in arrival order, so any resend made for the toasted line would
        // appear before "synced".
        GameClient.getInstance().sendChat("synced");
        GameHarness.awaitServer("text=synced");
    }

    /** The text of the alert on the display, which is then dismissed (back to the form). */
    private static String alert() throws Exception {
        Alert alert = GameHarness.shown(Alert.class);
        ((CommandListener) GameHarness.call(alert, "getCommandListener")).commandAction(Alert.DISMISS_COMMAND, alert);
        GameHarness.shown(Form.class);
        return alert.getString();
    }
}
