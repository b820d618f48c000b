/*
 * Keeps a stored list of username and password pairs and lets the user switch the logged-in
 * account, or add, edit and delete entries. execute reads the stored text and builds either the
 * list screen or an empty-list form. commandAction handles the commands from those screens and
 * from the shared entry form; it writes the rebuilt text back and calls execute again to redraw.
 * The parsed array, the selected row and the edit flag are static, so they persist across
 * instances until staticSuperCleaningRoutine resets them.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;

import main.MenuScreen;
import multime.FakeDisplay;
import multime.MultiME;

public final class AccountScreen implements Action, CommandListener
{
    private final TextField usernameField;
    private final TextField passwordField;
    private final Command loginCommand;
    private final Command backCommand;
    private final Command deleteCommand;
    private final Command editCommand;
    private final Command addCommand;
    private final Command saveCommand;
    private final Command cancelCommand;
    private final Ticker ticker;
    private List accountList;
    private Form accountForm;
    /**
     * Row chosen in the list, shared with the form so that Edit and Save act on the same entry; a
     * delete resets it to 0.
     */
    private static int selectedIndex;
    /**
     * Parsed rows, index-aligned with the list items; null before parsing or after the last entry
     * is deleted, which Save treats as an empty list.
     */
    private static StringPair[] accounts;
    /**
     * True while the form edits the selected row and false while it adds a new one; the Edit and
     * Add commands set it before showing the form.
     */
    private static boolean editing;
    private final String storageKey;

    static {
        MultiME.classLoaded("xf");
    }
    
    /**
     * The entry form is built once and reused for both adding and editing; the command that opens
     * it sets its title and field text.
     */
    public AccountScreen() {
        this.usernameField = new TextField("T\u00e0i kho\u1ea3n:", null, 20, TextField.ANY);
        this.passwordField = new TextField("M\u1eadt kh\u1ea9u:", null, 20, TextField.PASSWORD);
        this.loginCommand = new Command("\u0110\u0103ng nh\u1eadp", Command.OK, 1);
        this.backCommand = new Command("Quay l\u1ea1i", Command.BACK, 2);
        this.deleteCommand = new Command("X\u00f3a", Command.SCREEN, 2);
        this.editCommand = new Command("S\u1eeda", Command.SCREEN, 2);
        this.addCommand = new Command("Th\u00eam", Command.SCREEN, 2);
        this.saveCommand = new Command("L\u01b0u", Command.OK, 1);
        this.cancelCommand = new Command("H\u1ee7y", Command.CANCEL, 2);
        this.ticker = new Ticker("gamesite.example");
        this.storageKey = TextTables.accountKeys[0];
        this.accountForm = new Form("");
        this.accountForm.append(this.usernameField);
        this.accountForm.append(this.passwordField);
        this.accountForm.addCommand(this.saveCommand);
        this.accountForm.addCommand(this.cancelCommand);
        this.accountForm.setTicker(this.ticker);
        this.accountForm.setCommandListener(this);
    }
    
    // accounts are stored as lines of "username|password"
    public final void execute() {
        String storedData;
        // A missing or empty record shows a form offering only Back and Add instead of the list.
        if ((storedData = Random.readString(this.storageKey)) == null || storedData.length() <= 0) {
            Form emptyForm = new Form("Th\u00eam t\u00e0i kho\u1ea3n");
            emptyForm.append("Danh s\u00e1ch tr\u1ed1ng!");
            emptyForm.addCommand(this.backCommand);
            emptyForm.addCommand(this.addCommand);
            emptyForm.setTicker(this.ticker);
            emptyForm.setCommandListener(this);
            showScreen(emptyForm);
            return;
        }
        final String[] rows;
        accounts = new StringPair[(rows = Sleeper.split(storedData, "\n")).length];
        (this.accountList = new List("Chuy\u1ec3n nh\u00e2n v\u1eadt", List.IMPLICIT)).addCommand(this.loginCommand);
        this.accountList.addCommand(this.backCommand);
        this.accountList.addCommand(this.editCommand);
        this.accountList.addCommand(this.deleteCommand);
        this.accountList.addCommand(this.addCommand);
        for (int i = 0; i < accounts.length; ++i) {
            final String[] split = Sleeper.split(rows[i], "|");
            // Each row must contain the separator; the text before it becomes the username and the
            // text after it the password.
            accounts[i] = new StringPair(split[0], split[1]);
            this.accountList.append(split[0], null);
            // Preselects the row whose username matches the current login; if none matches, the
            // index left over from earlier stays.
            if (split[0].equals(Listener.getInstance().username.getValue())) {
                selectedIndex = i;
            }
        }
        this.accountList.setSelectedIndex(selectedIndex, true);
        this.accountList.setTicker(this.ticker);
        this.accountList.setCommandListener(this);
        showScreen(this.accountList);
    }
    
    public final void commandAction(final Command command, final Displayable displayable) {
        // A host preview hook may consume the command first, in which case nothing here runs.
        if (MultiME.previewCommandAction(this, command, displayable)) {
            return;
        }
        if (displayable == this.accountList) {
            // Read before any branch so that login, delete and edit all use the row under the
            // cursor.
            selectedIndex = this.accountList.getSelectedIndex();
            if (command == this.loginCommand || command == List.SELECT_COMMAND) {
                // Switching accounts stops the running session and resets controller state before
                // the new credentials are set and login starts.
                if (Config.active) {
                    new Config(false).execute();
                }
                Session.getInstance().stop();
                Controller.resetState();
                Listener.getInstance().username.setValue(accounts[selectedIndex].first);
                Listener.getInstance().password.setValue(accounts[selectedIndex].second);
                Listener.getInstance().login();
                MenuScreen.showLoading("\u0110ang chuy\u1ec3n t\u00e0i kho\u1ea3n");
                showScreen(MenuScreen.canvas);
                return;
            }
            if (command == this.deleteCommand) {
                String stored = "";
                for (int i = 0; i < accounts.length; ++i) {
                    if (selectedIndex != i) {
                        stored = stored + accounts[i].first + "|" + accounts[i].second;
                        // This leaves no newline after the last kept row, which sits at length - 2
                        // when the final row is deleted: with 3 rows and row 2 deleted, row 0 gets
                        // a newline and row 1 none; with row 0 deleted, row 1 gets one and row 2
                        // none.
                        if (i < accounts.length - (selectedIndex == accounts.length - 1 ? 2 : 1)) {
                            stored += "\n";
                        }
                    }
                }
                // Deleting the only entry leaves empty text, so the record is removed instead, and
                // the next execute shows the empty-list form.
                if (stored.length() > 0) {
                    Random.writeString(this.storageKey, stored);
                }
                else {
                    accounts = null;
                    UnitUtil.deleteRecord(this.storageKey);
                }
                selectedIndex = 0;
                this.execute();
                return;
            }
            if (command == this.editCommand) {
                AccountScreen.editing = true;
                this.accountForm.setTitle("S\u1eeda t\u00e0i kho\u1ea3n");
                this.usernameField.setString(accounts[selectedIndex].first);
                this.passwordField.setString(accounts[selectedIndex].second);
                showScreen(this.accountForm);
                return;
            }
        }
        if (displayable == this.accountForm) {
            if (command == this.saveCommand) {
                final String username = this.usernameField.getString().trim();
                final String password = this.passwordField.getString().trim();
                // Both fields must be non-blank after trimming; otherwise a warning alert is shown
                // and nothing is stored.
                if (!username.equals("") && !password.equals("")) {
                    String stored = "";
                    // Usernames are stored lowercased. When editing, only the selected row is
                    // replaced. When adding, a name equal to any stored one stops with a warning
                    // before anything is written; otherwise the new row is appended after the
                    // existing rows.
                    if (AccountScreen.accounts != null && AccountScreen.accounts.length > 0) {
                        for (int j = 0; j < AccountScreen.accounts.length; ++j) {
                            if (AccountScreen.editing) {
                                if (AccountScreen.selectedIndex == j) {
                                    AccountScreen.accounts[j].first = username.toLowerCase();
                                    AccountScreen.accounts[j].second = password;
                                }
                            }
                            else if (username.toLowerCase().equals(AccountScreen.accounts[j].first)) {
                                showScreen(new Alert("C\u1ea3nh b\u00e1o", "T\u00e0i kho\u1ea3n \u0111\u00e3 t\u1ed3n t\u1ea1i!", null, javax.microedition.lcdui.AlertType.WARNING));
                                return;
                            }
                            stored = stored + AccountScreen.accounts[j].first + "|" + AccountScreen.accounts[j].second;
                            if (j < AccountScreen.accounts.length - 1) {
                                stored += "\n";
                            }
                        }
                        if (!AccountScreen.editing) {
                            stored = stored + "\n" + username.toLowerCase() + "|" + password;
                        }
                    }
                    else {
                        stored = username.toLowerCase() + "|" + password;
                    }
                    Random.writeString(this.storageKey, stored);
                    this.execute();
                    return;
                }
                showScreen(new Alert("C\u1ea3nh b\u00e1o", "B\u1ea1n ch\u01b0a nh\u1eadp t\u00e0i kho\u1ea3n ho\u1eb7c m\u1eadt kh\u1ea9u!", null, javax.microedition.lcdui.AlertType.WARNING));
                return;
            }
            if (command == this.cancelCommand) {
                this.execute();
                return;
            }
        }
        // Add appears on both the list and the empty-list form, so it is checked for any screen;
        // it clears both fields and puts the form in add mode.
        if (command == this.addCommand) {
            AccountScreen.editing = false;
            this.accountForm.setTitle("Th\u00eam t\u00e0i kho\u1ea3n");
            this.usernameField.setString("");
            this.passwordField.setString("");
            showScreen(this.accountForm);
            return;
        }
        // Back, and any command not handled above, returns to the main canvas.
        showScreen(MenuScreen.canvas);
    }
    
    /**
     * Every screen change goes through the display bound to the game MIDlet.
     */
    private static void showScreen(final Displayable displayable) {
        FakeDisplay.getDisplay(main.GameMidlet.midlet).setCurrent(displayable);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("xf");
    }
    
    public static void staticSuperCleaningRoutine() {
        AccountScreen.selectedIndex = 0;
        AccountScreen.accounts = null;
        AccountScreen.editing = false;
    }
}
