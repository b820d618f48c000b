/*
 * Exercises the tool menus after a login per test: the diamond-bot settings and potion forms, the
 * diamond and chest bots, auto chat, the key macro, status polling and the choice menu. Each test
 * opens an entry by its shown labels, then checks saved static settings, toasts, shown forms or
 * the request lines the harness server records. For looping jobs it waits for a request, switches
 * the job off and asserts that no more arrive. The teardown closes menus, drops the dialog and
 * notice and puts the canvas back, so the next test starts from the game view.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;

import main.GameMidlet;
import main.MenuScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Issue 8: tool forms, diamond bot, auto chat, key macro, status polling, choice menu. */
public class ToolJobsTest {

    @Before
    public void login() throws Exception {
        GameHarness.login("tools");
        // Cleared so awaits and counts see only this test's requests.
        GameHarness.clearServerLines();
    }

    @After
    public void leaveClean() throws Exception {
        MenuManager.getInstance().close();
        // Drops the dialog without answering it, so no answer runs during teardown.
        MenuScreen.activeDialog = null;
        GameHarness.clearNotice();
        multime.FakeDisplay.getDisplay(GameMidlet.midlet).setCurrent(MenuScreen.canvas);
    }

    @Test
    public void settingsFormSavesReopensAndCancels() throws Exception {
        try {
            wapviphack3 form = openDiamondSettings();
            form.tphong.setString("12");
            form.tban.setString("3");
            // The saved values are one more than the chosen index: index 1 is stored as chedo 2
            // and index 2 as tudong 3.
            form.modeChoice.setSelectedIndex(1, true);
            form.autoChoice.setSelectedIndex(2, true);
            GameHarness.command(form.settingsForm, "L\u01b0u");
            assertEquals("12", wapviphack3.iphong);
            assertEquals("3", wapviphack3.iban);
            assertEquals(2, wapviphack3.chedo);
            assertEquals(3, wapviphack3.tudong);
            assertEquals("\u0110\u00e3 l\u01b0u c\u00e0i \u0111\u1eb7t !", GameHarness.toast());
            GameHarness.awaitCanvas();

            // Reopening must show the saved values; the edits that follow are then cancelled,
            // leaving 12 and 2.
            form = openDiamondSettings();
            assertEquals("12", form.tphong.getString());
            assertEquals(1, form.modeChoice.getSelectedIndex());
            assertEquals(2, form.autoChoice.getSelectedIndex());
            form.tphong.setString("99");
            form.modeChoice.setSelectedIndex(0, true);
            GameHarness.command(form.settingsForm, "H\u1ee7y");
            assertEquals("12", wapviphack3.iphong);
            assertEquals(2, wapviphack3.chedo);
            GameHarness.awaitCanvas();

            // a cleared number field keeps its value and the form still closes
            long interval = wapviphack1.tthuoc;
            form.tthuoc.setString("");
            // The potion form is made current by hand before its save command runs.
            multime.FakeDisplay.getDisplay(GameMidlet.midlet).setCurrent(form.potionForm);
            GameHarness.command(form.potionForm, "L\u01b0u");
            assertEquals(interval, wapviphack1.tthuoc);
            GameHarness.awaitCanvas();
        } finally {
            wapviphack3.staticClinitSuperClone();
        }
    }

    @Test
    public void diamondBotSendsUntilToggledOff() throws Exception {
        // Kept so the map can be restored after the bot has moved to the iphong map.
        int map = World.state;
        try {
            GameHarness.openRootMenu();
            GameHarness.pick("Menu NPC");
            GameHarness.pick("B\u1eadt Auto Kim C\u01b0\u01a1ng");
            // The bot first changes to the map set as iphong, then sends the current shop action
            // with mode 7.
            GameHarness.awaitServer("zone map=" + wapviphack3.iphong + " zone=-1");
            GameHarness.awaitServer("action action=" + ShopLoop.currentAction + " value=0 mode=7");
        } finally {
            // Switched off in finally so a failed wait does not leave the bot sending.
            GameHarness.openRootMenu();
            GameHarness.pick("Menu NPC");
            GameHarness.pick("T\u1eaft Auto Kim C\u01b0\u01a1ng");
        }
        assertFalse(wapviphack1.autobkc);
        GameHarness.assertNoMore(" action action=", 300L, 300L);
        GameHarness.server.command("map " + map);
    }

    @Test
    public void chestOnThenOffSendsItsRequest() throws Exception {
        GameHarness.openRootMenu();
        GameHarness.pick("Menu NPC");
        GameHarness.pick("B\u1eadt Auto R\u01b0\u01a1ng");
        assertTrue(wapviphack1.ruong);
        GameHarness.openRootMenu();
        GameHarness.pick("Menu NPC");
        GameHarness.pick("T\u1eaft Auto R\u01b0\u01a1ng");
        assertFalse(wapviphack1.ruong);
        // Awaited only after both toggles, so the request may have been sent while the job was on
        // or when it was turned off.
        GameHarness.awaitServer("action action=3 value=0 mode=0");
    }

    @Test
    public void autoChatSendsStoredLinesInTurnThenStops() throws Exception {
        GameHarness.openRootMenu();
        GameHarness.pick("Auto chat");
        GameHarness.pick("C\u00e0i \u0111\u1eb7t Auto Chat");
        GameHarness.pick("L\u1eddi nh\u1eafn v\u00e0 th\u1eddi gian");
        // The first answer holds two messages joined by "/n", which are sent as separate lines in
        // turn; the second answer is the interval in seconds.
        GameHarness.answer("hello one/nhello two");
        GameHarness.answer("1");
        assertEquals(1, AutoChatSender.intervalSeconds);
        try {
            GameHarness.pick("B\u1eadt Auto Chat");
            GameHarness.awaitServer("chat text=hello one");
            // Clearing in between makes the next match a line sent after "hello one".
            GameHarness.clearServerLines();
            GameHarness.awaitServer("chat text=hello two");
            // The player's bubble must show the last line sent.
            GameHarness.waitFor(new GameHarness.Condition() {
                public boolean holds() {
                    ChatBubble bubble = GameMidlet.player.bubble;
                    return bubble != null && "hello two".equals(bubble.text);
                }
            }, "the chat bubble");
        } finally {
            GameHarness.openRootMenu();
            GameHarness.pick("Auto chat");
            GameHarness.pick("T\u1eaft Auto Chat");
        }
        // The longer window covers the 1 s interval, so a stopped sender cannot slip one more line
        // in.
        GameHarness.assertNoMore("chat text=hello", 300L, 1200L);
    }

    @Test
    public void autoChatBlankMessageSavesNothingAndBadIntervalFallsBackToFive() throws Exception {
        GameHarness.openRootMenu();
        GameHarness.pick("Auto chat");
        GameHarness.pick("C\u00e0i \u0111\u1eb7t Auto Chat");
        GameHarness.pick("L\u1eddi nh\u1eafn v\u00e0 th\u1eddi gian");
        String stored = Random.readString(AutoChatSender.messageKey);
        // Kept so the message step can be passed again with the same text later.
        String shown = MenuScreen.activeDialog.inputField.getText();
        // A blank message closes the dialog and leaves the stored message as it was.
        GameHarness.answer("   ");
        assertNull(MenuScreen.activeDialog);
        assertEquals(stored, Random.readString(AutoChatSender.messageKey));

        // Opens the settings menu directly rather than through the root menu.
        new SettingsMenuAction().execute();
        GameHarness.pick("L\u1eddi nh\u1eafn v\u00e0 th\u1eddi gian");
        GameHarness.answer(shown);
        // A non-numeric interval falls back to 5 seconds.
        GameHarness.answer("abc");
        assertEquals(5, AutoChatSender.intervalSeconds);
    }

    @Test
    public void keyMacroReplaysItsKeysOnTheCanvas() throws Exception {
        Form form = openMacroForm();
        // 56 (down) is taken by the start notice, -6 then opens the root menu, 56 moves its cursor
        GameHarness.fill(form, "56:1,-6:1", "100", "35");
        GameHarness.command(form, "OK");
        try {
            GameHarness.waitFor(new GameHarness.Condition() {
                public boolean holds() {
                    ActionWidget selected = MenuManager.getInstance().selected;
                    return MenuManager.getInstance().items != null && selected != null && "Menu 2".equals(selected.label);
                }
            }, "the macro to open the root menu and move its cursor");
        } finally {
            // The checks after it expect the runner stopped and the macro form shown again.
            new ConfigScreen().execute();
        }
        assertFalse(KeyMacroRunner.running);
        awaitForm("Macro ph\u00edm");
        GameHarness.command(GameHarness.current(), "Quay l\u1ea1i");
        // Gives the back command time to leave the form before teardown.
        Thread.sleep(300L);
    }

    @Test
    public void keyMacroFormRejectsEmptyFieldsAndRunnerRejectsBadEntries() throws Exception {
        Form form = openMacroForm();
        // An empty key field is refused by the form itself with an Alert titled "Lỗi!".
        GameHarness.fill(form, "", "100", "35");
        GameHarness.command(form, "OK");
        GameHarness.shown(Alert.class);
        assertEquals("L\u1ed7i!", GameHarness.current().getTitle());
        // "5" has no count part; the form accepts it, but the runner rejects it with a toast and
        // does not start.
        GameHarness.fill(form, "5", "100", "35");
        GameHarness.command(form, "OK");
        assertEquals("Macro ph\u00edm sai \u0111\u1ecbnh d\u1ea1ng", GameHarness.toast());
        assertFalse(KeyMacroRunner.running);
    }

    @Test
    public void statusPollingSendsRefreshUntilStopped() throws Exception {
        try {
            GameHarness.openRootMenu();
            GameHarness.pick("Ki\u1ec3m tra tr\u1ea1ng th\u00e1i");
            GameHarness.pick("B\u1eadt t\u1ef1 l\u00e0m m\u1edbi");
            GameHarness.awaitServer("code code=" + Controller.refreshCode);
            // off and on again while the loop sleeps: once the old loop wakes, one loop is left
            GameHarness.openRootMenu();
            GameHarness.pick("Ki\u1ec3m tra tr\u1ea1ng th\u00e1i");
            GameHarness.pick("T\u1eaft t\u1ef1 l\u00e0m m\u1edbi");
            GameHarness.openRootMenu();
            GameHarness.pick("Ki\u1ec3m tra tr\u1ea1ng th\u00e1i");
            GameHarness.pick("B\u1eadt t\u1ef1 l\u00e0m m\u1edbi");
            // Longer than the loop's 5 s sleep, so the old loop has woken and seen its stop, and
            // only one loop is counted.
            Thread.sleep(5500L);
            assertEquals(1, GameHarness.loops(StatusPollingTask.class));
        } finally {
            GameHarness.openRootMenu();
            GameHarness.pick("Ki\u1ec3m tra tr\u1ea1ng th\u00e1i");
            GameHarness.pick("T\u1eaft t\u1ef1 l\u00e0m m\u1edbi");
        }
        assertFalse(StatusPollingTask.polling);
        // the loop sleeps 5 s after each refresh, then finds the stop
        GameHarness.assertNoMore("code code=", 0L, 5500L);
    }

    @Test
    public void choiceMenuSetsTheChoice() throws Exception {
        GameHarness.openRootMenu();
        GameHarness.pick("L\u1ef1a ch\u1ecdn");
        GameHarness.pick("L\u1ef1a ch\u1ecdn 2");
        // The second entry sets the choice to 2, and the default entry sets it back to 0.
        assertEquals(2, Options.choice);
        assertEquals("\u0110\u00e3 ch\u1ecdn", GameHarness.toast());
        GameHarness.openRootMenu();
        GameHarness.pick("L\u1ef1a ch\u1ecdn");
        GameHarness.pick("M\u1eb7c \u0111\u1ecbnh");
        assertEquals(0, Options.choice);
    }

    private static wapviphack3 openDiamondSettings() throws Exception {
        GameHarness.openRootMenu();
        GameHarness.pick("Menu NPC");
        GameHarness.pick("C\u00e0i \u0111\u1eb7t Auto Kim C\u01b0\u01a1ng");
        awaitForm("C\u00e0i \u0111\u1eb7t");
        // The form's command listener is the wapviphack3 object that owns its fields, fetched
        // through the harness by reflection.
        return (wapviphack3) GameHarness.call(GameHarness.current(), "getCommandListener");
    }

    private static Form openMacroForm() throws Exception {
        GameHarness.openRootMenu();
        GameHarness.pick("Macro ph\u00edm");
        awaitForm("Macro ph\u00edm");
        return (Form) GameHarness.current();
    }

    private static void awaitForm(final String title) throws InterruptedException {
        GameHarness.waitFor(new GameHarness.Condition() {
            public boolean holds() {
                // The title is checked as well because several screens are Forms.
                return GameHarness.current() instanceof Form && title.equals(GameHarness.current().getTitle());
            }
        }, "the form " + title);
    }
}
