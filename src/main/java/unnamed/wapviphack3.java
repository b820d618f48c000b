package unnamed;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import main.GameMain;
import main.GameMidlet;

import multime.FakeDisplay;
import multime.MultiME;

/**
 * Each instance handles one menu entry, chosen by index in perform. The same instance is also the
 * thread body that action 0 starts.
 */
public final class wapviphack3 extends Thread implements Action, CommandListener {
    static {
        MultiME.classLoaded("wapviphack3");
    }

    public int index;
    /** The loop started last: an older one still asleep stops when it wakes. */
    private static Thread thread;
    public final Form settingsForm = new Form("Cài đặt");
    public final Form digForm = new Form("Cài Đặt Auto Cuốc");
    public final Form breadForm = new Form("Cài Đặt Auto Ăn Bánh Mì");
    public final Form fightForm = new Form("Cài Đặt Auto Đánh");
    public final Form npcHuntForm = new Form("Cài Đặt Săn NPC");
    public final Form potionForm = new Form("Cài Đặt Auto Dùng Thuốc");
    public final TextField tphong, tban, tmk;
    public final TextField tcuoc, tsk, tnpc, tthuoc;
    public final Command save, cancel;
    public final ChoiceGroup modeChoice, autoChoice, nextTargetChoice, bossChoice;
    public static String iphong = "36";
    public static String iban = "10";
    public static String imk = "";
    public static int chedo = 1;
    public static int tudong = 1;

    public final void execute() {
        switch (index) {
            case 0: {
                // The thread started below loops only while this flag is true. If this selection
                // turns the flag off, the new thread finds it false and returns at once.
                wapviphack1.autobkc = !wapviphack1.autobkc;
                (thread = new Thread(this)).start();
                break;
            }
            case 1: {
                // The form is preselected from the saved statics. chedo 1..2 maps to indices 0..1
                // and tudong 1..3 to indices 0..2. Any other value leaves the current selection
                // unchanged.
                if (chedo == 1) {
                    modeChoice.setSelectedIndex(0, true);
                }
                if (chedo == 2) {
                    modeChoice.setSelectedIndex(1, true);
                }
                if (tudong == 1) {
                    autoChoice.setSelectedIndex(0, true);
                }
                if (tudong == 2) {
                    autoChoice.setSelectedIndex(1, true);
                }
                if (tudong == 3) {
                    autoChoice.setSelectedIndex(2, true);
                }
                FakeDisplay.getDisplay(GameMidlet.midlet).setCurrent(settingsForm);
                break;
            }
            case 2: {
                wapviphack1.ruong = true;
                wapviphack2.tableTaken = false;
                break;
            }
            case 3: {
                wapviphack1.ruong = false;
                GameClient.getInstance().sendAction(3, 0, 0);
                break;
            }
            case 4: {
                FakeDisplay.getDisplay(GameMidlet.midlet).setCurrent(digForm);
                break;
            }
            case 5: {
                FakeDisplay.getDisplay(GameMidlet.midlet).setCurrent(breadForm);
                break;
            }
            case 6: {
                if (wapviphack1.autoNext) {
                    nextTargetChoice.setSelectedIndex(0, true);
                } else {
                    nextTargetChoice.setSelectedIndex(1, true);
                }
                FakeDisplay.getDisplay(GameMidlet.midlet).setCurrent(fightForm);
                break;
            }
            case 7: {
                // bossChoice is a MULTIPLE group, so both entries can be checked together. A false flag
                // sets nothing here.
                if (bikenvnsannpc4.searchUltron) {
                    bossChoice.setSelectedIndex(0, true);
                }
                if (bikenvnsannpc4.searchLoky) {
                    bossChoice.setSelectedIndex(1, true);
                }
                FakeDisplay.getDisplay(GameMidlet.midlet).setCurrent(npcHuntForm);
                break;
            }


            case 8: {
                FakeDisplay.getDisplay(GameMidlet.midlet).setCurrent(potionForm);
                break;
            }
        }
    }

    public void run() {
        // This polls every 100 ms until the flag is cleared.
        while (wapviphack1.autobkc && thread == Thread.currentThread()) {
            wapviphack2.auto();
            wapviphack1.sleep(100L);
        }
    }

    /**
     * All six forms are built once. They share the same two commands and this listener, so
     * commandAction tells them apart by the displayable.
     */
    public wapviphack3(int index) {
        this.index = index;
        this.save = new Command("Lưu", Command.OK, 1);
        this.cancel = new Command("Hủy", Command.EXIT, 1);
        // Exactly one mode is selected. The null image arrays mean no
        // icons.
        this.settingsForm.append(modeChoice = new ChoiceGroup("• Chế độ:", ChoiceGroup.EXCLUSIVE, new String[]{
                    "Tìm bàn tự do", "Cài bàn sẵn"}, new Image[2]));
        // Numbers of at most 3 characters. The password field below takes any text
        // with up to 500 characters.
        this.settingsForm.append(this.tphong = new TextField("Phòng:", iphong, 3, TextField.NUMERIC));
        this.settingsForm.append(this.tban = new TextField("Bàn:", iban, 3, TextField.NUMERIC));
        this.settingsForm.append(this.tmk = new TextField("Mật khẩu (có thể để trống):", imk, 500, TextField.ANY));
        this.settingsForm.append(autoChoice = new ChoiceGroup("• Tự động:", ChoiceGroup.EXCLUSIVE, new String[]{
                    "Bán Kim Cương Xanh", "Ghép Kim Cương Hy Vọng", "Ghép K.C.H.V + K.C.T"}, new Image[3]));
        this.settingsForm.addCommand(this.save);
        this.settingsForm.addCommand(this.cancel);
        this.settingsForm.setCommandListener(this);

        // The value is stored in milliseconds but shown in seconds. Integer division drops the
        // rest, so 5500 shows as 5.
        this.digForm.append(this.tcuoc = new TextField("Khoảng cách giữa các lần cuốc (giây):", wapviphack1.tcuoc / 1000L + "", 500, TextField.NUMERIC));
        this.digForm.addCommand(this.save);
        this.digForm.addCommand(this.cancel);
        this.digForm.setCommandListener(this);
        this.breadForm.append(this.tsk = new TextField("Ăn bánh mì khi dưới (%):", wapviphack1.tsk + "", 3, TextField.NUMERIC));
        this.breadForm.addCommand(this.save);
        this.breadForm.addCommand(this.cancel);
        this.breadForm.setCommandListener(this);
        this.fightForm.append(nextTargetChoice = new ChoiceGroup("• Tự chuyển mục tiêu:", ChoiceGroup.EXCLUSIVE, new String[]{
                    "Kích hoạt", "Vô hiệu hóa"}, new Image[2]));
        this.fightForm.addCommand(this.save);
        this.fightForm.addCommand(this.cancel);
        this.fightForm.setCommandListener(this);
        this.npcHuntForm.append(this.tnpc = new TextField("Thời gian chuyển khu:", bikenvnsannpc4.mapWaitMs + "", 100, TextField.NUMERIC));
        // Both NPCs may be hunted together.
        this.npcHuntForm.append(bossChoice = new ChoiceGroup("• Săn:", ChoiceGroup.MULTIPLE, new String[]{
                    "NPC Ultron", "NPC Loky"}, new Image[2]));
        this.npcHuntForm.addCommand(this.save);
        this.npcHuntForm.addCommand(this.cancel);
        this.npcHuntForm.setCommandListener(this);

        this.potionForm.append(this.tthuoc = new TextField("Khoảng cách (giây):", wapviphack1.tthuoc / 1000L + "", 500, TextField.NUMERIC));
        this.potionForm.addCommand(this.save);
        this.potionForm.addCommand(this.cancel);
        this.potionForm.setCommandListener(this);
    }

    @Override
    public void commandAction(final Command command, final Displayable displayable) {
        // The framework sees the command first; true means it has handled it.
        if (MultiME.previewCommandAction(this, command, displayable)) {
            return;
        }
        if (command == this.save && displayable == this.potionForm) {
            // Seconds are converted back to milliseconds, so 3 is stored as 3000.
            try {
                wapviphack1.tthuoc = Long.parseLong(this.tthuoc.getString()) * 1000L;
            } catch (NumberFormatException e) {
                // An empty or out-of-range field keeps the value it had.
            }
        }
        if (command == this.save && displayable == this.npcHuntForm) {
            bikenvnsannpc4.searchUltron = bossChoice.isSelected(0);
            bikenvnsannpc4.searchLoky = bossChoice.isSelected(1);
            // tnpc is stored as typed, unlike the two fields scaled by 1000.
            try {
                bikenvnsannpc4.mapWaitMs = Integer.parseInt(this.tnpc.getString());
            } catch (NumberFormatException e) {
                // An empty or out-of-range field keeps the value it had.
            }
        }
        if (command == this.save && displayable == this.fightForm) {
            wapviphack1.autoNext = nextTargetChoice.isSelected(0);
        }
        if (command == this.save && displayable == this.breadForm) {
            // parseByte only takes -128..127.
            try {
                wapviphack1.tsk = Byte.parseByte(this.tsk.getString());
            } catch (NumberFormatException e) {
                // An empty or out-of-range field keeps the value it had.
            }
        }
        if (command == this.save && displayable == this.digForm) {
            try {
                wapviphack1.tcuoc = Long.parseLong(this.tcuoc.getString()) * 1000L;
            } catch (NumberFormatException e) {
                // An empty or out-of-range field keeps the value it had.
            }
        }
        // The strings are kept as typed. modeChoice is exclusive, so exactly one chedo branch applies.
        if (command == this.save && displayable == this.settingsForm) {
            iphong = this.tphong.getString();
            iban = this.tban.getString();
            imk = this.tmk.getString();
            if (modeChoice.isSelected(0)) {
                chedo = 1;
            }
            if (modeChoice.isSelected(1)) {
                chedo = 2;
            }
            if (autoChoice.isSelected(0)) {
                tudong = 1;
            }
            if (autoChoice.isSelected(1)) {
                tudong = 2;
            }
            if (autoChoice.isSelected(2)) {
                tudong = 3;
            }
        }
        if (command == this.cancel) {
            FakeDisplay.getDisplay(GameMidlet.midlet).setCurrent(GameMain.canvas);
        }
        // This comes after the per-form branches so the values are stored before leaving. Both
        // commands return to GameMain.dd.
        if (command == this.save) {
            FakeDisplay.getDisplay(GameMidlet.midlet).setCurrent(GameMain.canvas);
            wapviphack1.showMessage("Đã lưu cài đặt !");
        }
    }

    /**
     * This resets the statics to the same defaults as their initializers, so keep both in step.
     */
    public static void staticClinitSuperClone() {
        MultiME.classLoaded("wapviphack3");
        iphong = "36";
        iban = "10";
        imk = "";
        chedo = 1;
        tudong = 1;
    }

    /**
     * chedo and tudong at 0 match no preselect branch in perform.
     */
    public static void staticSuperCleaningRoutine() {
        iphong = null;
        iban = null;
        imk = null;
        chedo = 0;
        tudong = 0;
    }
}
