package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import multime.FakeDisplay;
import multime.MultiME;

/**
 * Form for two delay limits, an auto-exit time in minutes and two on/off options.
 */
public final class AutoDiamondScreen implements Action, CommandListener {

    private final Form form = new Form("Auto Diamond");
    private final TextField valueAField = new TextField(Strings.commonText[7], null, 5,
            TextField.NUMERIC);
    private final TextField valueBField = new TextField(Strings.commonText[11], null, 5,
            TextField.NUMERIC);
    private final TextField durationField = new TextField("T\u1ef1 tho\u00e1t game (ph\u00fat):",
            null, 3, TextField.NUMERIC);
    private final ChoiceGroup optionsGroup = new ChoiceGroup("T\u00f9y ch\u1ecdn:", ChoiceGroup.MULTIPLE);
    private final Command saveCommand = new Command("L\u01b0u", Command.OK, 1);
    private final Command backCommand = new Command("Quay l\u1ea1i", Command.BACK, 2);
    private FakeDisplay display;
    /**
     * Static, so the value outlives each screen instance. Both class cleanup routines reset it to
     * 0.
     */
    private static int durationMinutes = 0;

    public AutoDiamondScreen() {
        display = FakeDisplay.getDisplay(main.GameMidlet.midlet);
        optionsGroup.append("T\u1ef1 b\u1ecf NHB", null);
        optionsGroup.append("T\u1ef1 b\u1ecf KCX", null);
        form.append(valueAField);
        form.append(valueBField);
        form.append(durationField);
        form.append(optionsGroup);
        form.addCommand(saveCommand);
        form.addCommand(backCommand);
        form.setCommandListener(this);
    }

    public final void execute() {
        valueAField.setString(Integer.toString(ModeSwitchAction2.minDelay));
        valueBField.setString(Integer.toString(ModeSwitchAction2.maxDelay));
        durationField.setString(Integer.toString(durationMinutes));
        optionsGroup.setSelectedIndex(0, StatsCounter.enabledFlags[0]);
        optionsGroup.setSelectedIndex(1, StatsCounter.enabledFlags[1]);
        display.setCurrent(form);
    }

    private void showAlert(String title, String message, AlertType type) {
        Alert alert = new Alert(title, message, null, type);
        // -2 is Alert.FOREVER, so the alert stays until the user dismisses it.
        alert.setTimeout(Alert.FOREVER);
        display.setCurrent(alert);
    }

    public final void commandAction(Command cmd, Displayable screen) {
        if (!MultiME.previewCommandAction(this, cmd, screen)) {
            // Any command other than Save on this form returns to the menu without saving.
            if (screen != form || cmd != saveCommand) {
                display.setCurrent(main.MenuScreen.canvas);
            } else {
                String strA = valueAField.getString().trim();
                String strB = valueBField.getString().trim();
                String strDuration = durationField.getString().trim();
                // Only A and B are checked for emptiness. An empty duration makes parseInt throw,
                // which shows the integer error instead.
                if (strA.length() != 0 && strB.length() != 0) {
                    try {
                        int a = Integer.parseInt(strA);
                        int b = Integer.parseInt(strB);
                        durationMinutes = Integer.parseInt(strDuration);
                        // A must be in 0 to 20000 and B in 0 to 30000. The duration is already
                        // stored by this point, even if a range check then rejects the save.
                        if (a < 0 || a > 20000) {
                            showAlert("L\u1ed7i!", Strings.commonText[10], AlertType.ERROR);
                            return;
                        }
                        if (b < 0 || b > 30000) {
                            showAlert("L\u1ed7i!", Strings.commonText[12], AlertType.ERROR);
                            return;
                        }
                        ModeSwitchAction2.minDelay = a;
                        ModeSwitchAction2.maxDelay = b;
                        // A positive duration schedules the automatic exit
                        if (durationMinutes > 0) {
                            // The field allows at most 3 digits, so the largest value, 999
                            // minutes, gives 59,940,000 ms, which fits in an int. 30 minutes adds
                            // 1,800,000 ms.
                            PauseTimer.endTime =
                                    System.currentTimeMillis() + (durationMinutes * 60 * 1000);
                        } else {
                            // A zero or negative duration turns the timer off and is stored as 0.
                            PauseTimer.endTime = 0L;
                            durationMinutes = 0;
                        }
                        StatsCounter.enabledFlags[0] = optionsGroup.isSelected(0);
                        StatsCounter.enabledFlags[1] = optionsGroup.isSelected(1);
                        RecordStore rs = null;
                        // Created on demand, with two placeholder records so IDs 1 and 2 exist.
                        // Only A and B are persisted; the duration and option flags stay in
                        // memory.
                        if ((rs = MultiME.openRecordStore(Strings.commonText[13], true, "bef"))
                                .getNumRecords() <= 0) {
                            rs.addRecord(new byte[1], 0, 1);
                            rs.addRecord(new byte[1], 0, 1);
                        }
                        byte[] ba = String.valueOf(a).getBytes();
                        byte[] bb = String.valueOf(b).getBytes();
                        rs.setRecord(1, ba, 0, ba.length);
                        rs.setRecord(2, bb, 0, bb.length);
                        rs.closeRecordStore();
                    } catch (NumberFormatException e) {
                        showAlert("L\u1ed7i!", "Th\u1eddi gian ph\u1ea3i l\u00e0 m\u1ed9t s\u1ed1 nguy\u00ean!",
                                AlertType.ERROR);
                        return;
                    } catch (RecordStoreException e) {
                        showAlert("L\u1ed7i!", "Kh\u00f4ng th\u1ec3 l\u01b0u d\u1eef li\u1ec7u c\u00e0i \u0111\u1eb7t!",
                                AlertType.ERROR);
                        return;
                    }
                    display.setCurrent(main.MenuScreen.canvas);
                } else {
                    showAlert("L\u1ed7i!", "Kh\u00f4ng \u0111\u01b0\u1ee3c \u0111\u1ec3 tr\u1ed1ng!", AlertType.ERROR);
                }
            }
        }
    }

    static {
        MultiME.classLoaded("bef");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bef");
        // Resets the duration together with re-registering the class.
        durationMinutes = 0;
    }

    public static void staticSuperCleaningRoutine() {
        durationMinutes = 0;
    }
}
