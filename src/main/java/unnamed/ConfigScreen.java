package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import multime.FakeDisplay;
import multime.MultiME;

/**
 * Settings form holding a comma-separated entry list and two numbers. A second form appends one
 * "source:amount" entry to the list. All three values persist as records 1 to 3 of one record
 * store.
 */
public final class ConfigScreen implements Action, CommandListener, ItemCommandListener {

    public FakeDisplay display;
    private Displayable previousScreen;
    private Form mainForm = new Form(Strings.configText[0]);
    public Form addForm = new Form(Strings.configText[1]);
    private TextField entriesField = new TextField(Strings.configText[2], "", 10000, TextField.ANY);
    private TextField firstValueField = new TextField(Strings.configText[3], "100", 10,
            TextField.NUMERIC);
    private TextField secondValueField = new TextField(Strings.configText[4], "35", 3,
            TextField.NUMERIC);
    public TextField sourceField = new TextField(Strings.configText[5], "", 3, TextField.NUMERIC);
    public TextField amountField = new TextField(Strings.configText[6], "0", 100,
            TextField.NUMERIC);
    private Command okCommand = new Command(Strings.configText[7], Command.OK, 0);
    private Command backCommand = new Command(Strings.configText[8], Command.CANCEL, 1);
    private Command editCommand = new Command(Strings.configText[9], Command.ITEM, 2);

    public ConfigScreen() {
        display = FakeDisplay.getDisplay(main.GameMidlet.midlet);
        mainForm.setTicker(new Ticker("ToolShop.example"));
        mainForm.append(entriesField);
        mainForm.append(firstValueField);
        mainForm.append(secondValueField);
        mainForm.append(Strings.configText[10]);
        mainForm.append(Strings.configText[11]);
        mainForm.append(Strings.configText[12]);
        mainForm.addCommand(okCommand);
        mainForm.addCommand(backCommand);
        mainForm.setCommandListener(this);
        entriesField.addCommand(editCommand);
        entriesField.setItemCommandListener(this);
        addForm.append(sourceField);
        addForm.append(amountField);
        addForm.append(Strings.configText[13]);
        addForm.addCommand(okCommand);
        addForm.addCommand(backCommand);
        addForm.setCommandListener(this);
        // Restore the saved values; an incomplete store is deleted
        RecordStore rs = null;
        try {
            // The store is opened without create. If no store comes back, the fields keep their
            // constructor defaults, "100" and "35".
            rs = MultiME.openRecordStore(Strings.configText[16], false, "beb");
            if (rs != null && rs.getNumRecords() >= 3) {
                byte[] a = rs.getRecord(1);
                byte[] b = rs.getRecord(2);
                byte[] c = rs.getRecord(3);
                // Text is read with the default encoding, the same encoding getBytes() uses when
                // saving, so values round-trip on one device.
                entriesField.setString(new String(a));
                firstValueField.setString(new String(b));
                secondValueField.setString(new String(c));

                rs.closeRecordStore();
            } else {
                if (rs != null) {
                    rs.closeRecordStore();
                    MultiME.deleteRecordStore(Strings.configText[16], "beb");
                }
                return;
            }
        } catch (NumberFormatException e) {
        } catch (RecordStoreException e) {
        }
    }

    public final void execute() {
        // While a schedule run is active, this clears the pause flag and starts a new
        // ScheduleRunner before the form appears.
        if (KeyMacroRunner.running){
            PauseFlag.paused = false;
            new KeyMacroRunner(false).execute();
        }
        // OK and Back always return to the menu instance, whichever screen opened this one.
        previousScreen = main.MenuScreen.canvas;
        display.setCurrent(mainForm);
    }

    public final void commandAction(Command command, Displayable screen) {
        if (!MultiME.previewCommandAction(this, command, screen)) {
            if (screen == mainForm) {
                if (command == okCommand) {
                    String entries = entriesField.getString().trim();
                    String firstVal = firstValueField.getString().trim();
                    String secondVal = secondValueField.getString().trim();
                    // All three fields must be non-empty. Only the second value is parsed, and it
                    // becomes PauseFlag.delay before anything is saved.
                    if (entries.equals("") || firstVal.equals("") || secondVal.equals("")) {
                        display.setCurrent(new Alert(Strings.configText[14],
                                Strings.configText[15], null, AlertType.ERROR));
                        return;
                    }
                    try {
                        // The field holds at most 3 characters, so the delay fits in an int and
                        // can be at most 999.
                        PauseFlag.delay = Integer.parseInt(secondVal);
                    } catch (NumberFormatException e) {
                        display.setCurrent(new Alert(Strings.configText[14],
                                Strings.configText[15], null, AlertType.ERROR));
                        return;
                    }
                    RecordStore rs = null;
                    try {
                        rs = MultiME.openRecordStore(Strings.configText[16], true, "beb");
                        // A new store gets three one-byte placeholder records first. RMS record
                        // IDs start at 1, so setRecord can then address IDs 1 to 3.
                        if (rs.getNumRecords() <= 0) {
                            for (int i = 0; i < 3; i++) {
                                rs.addRecord(new byte[1], 0, 1);
                            }
                        }
                        byte[] a = entries.getBytes();
                        byte[] b = firstVal.getBytes();
                        byte[] c = secondVal.getBytes();
                        rs.setRecord(1, a, 0, a.length);
                        rs.setRecord(2, b, 0, b.length);
                        rs.setRecord(3, c, 0, c.length);
                        rs.closeRecordStore();
                    } catch (RecordStoreException e) {
                        display.setCurrent(new Alert(Strings.configText[14],
                                Strings.configText[18], null, AlertType.ERROR));
                        return;
                    }
                    display.setCurrent(previousScreen);
                    main.MenuScreen.showMessage(Strings.configText[17]);
                    new KeyMacroRunner(true).execute();
                }
                if (command == backCommand) {
                    display.setCurrent(previousScreen);
                }
            }
            if (screen == addForm) {
                if (command == okCommand) {
                    // Source 12 and amount 500 give "12:500". Later entries are joined with
                    // commas, giving for example "12:500,7:30".
                    String entry = sourceField.getString().trim() + ":"
                            + amountField.getString().trim();
                    if (entriesField.getString().trim().equals("")) {
                        entriesField.setString(entry);
                    } else {
                        entriesField.setString(entriesField.getString() + "," + entry);
                    }
                    display.setCurrent(mainForm);
                }
                if (command == backCommand) {
                    display.setCurrent(mainForm);
                }
            }
        }
    }

    public final void commandAction(Command command, Item item) {
        if (command == editCommand) {
            // The edit command on the entries field opens EntryListScreen, which is given this
            // screen.
            display.setCurrent(new EntryListScreen(this));
        }
    }

    static {
        // Registers the class under "beb", the same tag passed with every record-store call in
        // this class.
        MultiME.classLoaded("beb");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("beb");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
