/*
 * Checks saved accounts end to end: after a login it opens the account screen from the root menu's
 * options. It then fires AccountScreen's private commands as the device would, and after each step
 * checks the record store's text. The steps cover an empty user, a duplicate name in another case,
 * an edit, a delete and logging in with a saved account.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;

import main.GameMidlet;
import main.MenuScreen;

import org.junit.Test;

/** Saved accounts, from the root menu's options, driven through AccountScreen's own commands. */
public class AccountTest {
    private AccountScreen screen;

    private void command(String name, Displayable on) throws Exception {
        // The commands are private fields of the screen, so they are fetched by name and passed to
        // commandAction together with the screen they came from.
        this.screen.commandAction((Command) SessionTest.field(this.screen, name), on);
    }

    private static void awaitScreen(final Class type, final String title) throws Exception {
        GameHarness.waitFor(new GameHarness.Condition() {
            public boolean holds() {
                Displayable d = GameHarness.current();
                // An Alert is matched by its message text, any other screen by its title.
                return type.isInstance(d) && title.equals(d instanceof Alert ? ((Alert) d).getString() : d.getTitle());
            }
        }, type.getName() + " \"" + title + "\"");
    }

    /** Types an account in the open form and saves it. */
    private void save(String user, String password) throws Exception {
        Form form = (Form) SessionTest.field(this.screen, "accountForm");
        ((TextField) form.get(0)).setString(user);
        ((TextField) form.get(1)).setString(password);
        command("saveCommand", form);
    }

    private List list() throws Exception {
        return (List) SessionTest.field(this.screen, "accountList");
    }

    private static String stored() {
        // Null when the store holds nothing, as right after deleteRecord has removed it.
        return Random.readString(TextTables.accountKeys[0]);
    }

    @Test
    public void addEditDeleteAndSwitchAccounts() throws Exception {
        GameHarness.login("accounts");
        // Removes the saved accounts first, so entries left by earlier runs cannot change the
        // expected store text.
        UnitUtil.deleteRecord(TextTables.accountKeys[0]);
        GameHarness.openRootMenu();
        GameHarness.pick("T\u00f9y ch\u1ecdn");
        // Keeps the AccountScreen behind the accounts entry, because its commands are invoked on
        // it directly below.
        for (int i = 0; i < MenuManager.getInstance().items.size(); i++) {
            ActionWidget entry = (ActionWidget) MenuManager.getInstance().items.elementAt(i);
            if (entry.label.equals(Texts.settingLabels[2])) {
                this.screen = (AccountScreen) entry.action;
            }
        }
        GameHarness.pick(Texts.settingLabels[2]);
        awaitScreen(Form.class, "Th\u00eam t\u00e0i kho\u1ea3n");

        command("addCommand", GameHarness.current());
        save("", "pw1");
        awaitScreen(Alert.class, "B\u1ea1n ch\u01b0a nh\u1eadp t\u00e0i kho\u1ea3n ho\u1eb7c m\u1eadt kh\u1ea9u!");
        // An empty user name is refused with an alert before anything is written.
        assertEquals(null, stored());
        save("P3Bob", "pw1");
        awaitScreen(List.class, "Chuy\u1ec3n nh\u00e2n v\u1eadt");
        command("addCommand", list());
        save("p3amy", "pw2");
        command("addCommand", list());
        // Names are stored in lower case, so P3BOB clashes with p3bob and the store keeps pw1.
        save("P3BOB", "other");
        awaitScreen(Alert.class, "T\u00e0i kho\u1ea3n \u0111\u00e3 t\u1ed3n t\u1ea1i!");
        // Each entry is stored as user|password, one per line, in the order the entries were
        // added.
        assertEquals("p3bob|pw1\np3amy|pw2", stored());

        list().setSelectedIndex(0, true);
        command("editCommand", list());
        save("p3bob", "pw3");
        // Editing replaces the selected entry in place and keeps its position in the list.
        assertEquals("p3bob|pw3\np3amy|pw2", stored());
        // the last entry deleted: the list still opens with the others
        list().setSelectedIndex(1, true);
        command("deleteCommand", list());
        assertEquals("p3bob|pw3", stored());
        assertEquals(1, list().size());

        GameHarness.clearServerLines();
        list().setSelectedIndex(0, true);
        // The selected entry's credentials must reach the server, and the game canvas must show
        // once loading ends.
        command("loginCommand", list());
        GameHarness.awaitServer("login user=p3bob password=pw3");
        GameHarness.waitFor(new GameHarness.Condition() {
            public boolean holds() {
                return GameMidlet.player != null && "p3bob".equals(GameMidlet.player.name)
                        && GameHarness.current() == MenuScreen.canvas && !MenuScreen.loading;
            }
        }, "the game as p3bob");
    }
}
