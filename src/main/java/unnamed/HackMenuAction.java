package unnamed;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import main.GameMidlet;
import main.MenuScreen;
import multime.FakeDisplay;
import multime.MultiME;

public final class HackMenuAction extends Thread implements Action, CommandListener
{
    public int index;
    /** The loop started last: an older one still asleep stops when it wakes. */
    private static Thread thread;
    public final Form settingsForm;
    public final Form digForm;
    public final Form breadForm;
    public final Form fightForm;
    public final Form npcHuntForm;
    public final Form potionForm;
    public final TextField tphong;
    public final TextField tban;
    public final TextField tmk;
    public final TextField tcuoc;
    public final TextField tsk;
    public final TextField tnpc;
    public final TextField tthuoc;
    public final Command save;
    public final Command cancel;
    public static String iphong;
    public static String iban;
    public static String imk;
    public final ChoiceGroup modeChoice;
    public final ChoiceGroup autoChoice;
    public final ChoiceGroup nextTargetChoice;
    public final ChoiceGroup bossChoice;
    public static int chedo;
    public static int tudong;

    public HackMenuAction(final int index)
    {
        this.settingsForm = new Form("C\u00e0i \u0111\u1eb7t");
        this.digForm = new Form("C\u00e0i \u0110\u1eb7t Auto Cu\u1ed1c");
        this.breadForm = new Form("C\u00e0i \u0110\u1eb7t Auto \u0102n B\u00e1nh M\u00ec");
        this.fightForm = new Form("C\u00e0i \u0110\u1eb7t Auto \u0110\u00e1nh");
        this.npcHuntForm = new Form("C\u00e0i \u0110\u1eb7t S\u0103n NPC");
        this.potionForm = new Form("C\u00e0i \u0110\u1eb7t Auto D\u00f9ng Thu\u1ed1c");
        this.index = index;
        this.save = new Command("L\u01b0u", Command.OK, 1);
        this.cancel = new Command("H\u1ee7y", Command.EXIT, 1);
        this.settingsForm.append(this.modeChoice = new ChoiceGroup("\u2022 Ch\u1ebf \u0111\u1ed9:", ChoiceGroup.EXCLUSIVE, new String[] { "T\u00ecm b\u00e0n t\u1ef1 do", "C\u00e0i b\u00e0n s\u1eb5n" }, new Image[2]));
        this.settingsForm.append(this.tphong = new TextField("Ph\u00f2ng:", HackMenuAction.iphong, 3, TextField.NUMERIC));
        this.settingsForm.append(this.tban = new TextField("B\u00e0n:", HackMenuAction.iban, 3, TextField.NUMERIC));
        this.settingsForm.append(this.tmk = new TextField("M\u1eadt kh\u1ea9u (c\u00f3 th\u1ec3 \u0111\u1ec3 tr\u1ed1ng):", HackMenuAction.imk, 500, TextField.ANY));
        this.settingsForm.append(this.autoChoice = new ChoiceGroup("\u2022 T\u1ef1 \u0111\u1ed9ng:", ChoiceGroup.EXCLUSIVE, new String[] { "B\u00e1n Kim C\u01b0\u01a1ng Xanh", "Gh\u00e9p Kim C\u01b0\u01a1ng Hy V\u1ecdng", "Gh\u00e9p K.C.H.V + K.C.T" }, new Image[3]));
        this.settingsForm.addCommand(this.save);
        this.settingsForm.addCommand(this.cancel);
        this.settingsForm.setCommandListener(this);
        this.digForm.append(this.tcuoc = new TextField("Kho\u1ea3ng c\u00e1ch gi\u1eefa c\u00e1c l\u1ea7n cu\u1ed1c (gi\u00e2y):", String.valueOf(wapviphack1.tcuoc / 1000L), 500, TextField.NUMERIC));
        this.digForm.addCommand(this.save);
        this.digForm.addCommand(this.cancel);
        this.digForm.setCommandListener(this);
        this.breadForm.append(this.tsk = new TextField("\u0102n b\u00e1nh m\u00ec khi d\u01b0\u1edbi (%):", String.valueOf(wapviphack1.tsk), 3, TextField.NUMERIC));
        this.breadForm.addCommand(this.save);
        this.breadForm.addCommand(this.cancel);
        this.breadForm.setCommandListener(this);
        this.fightForm.append(this.nextTargetChoice = new ChoiceGroup("\u2022 T\u1ef1 chuy\u1ec3n m\u1ee5c ti\u00eau:", ChoiceGroup.EXCLUSIVE, new String[] { "K\u00edch ho\u1ea1t", "V\u00f4 hi\u1ec7u h\u00f3a" }, new Image[2]));
        this.fightForm.addCommand(this.save);
        this.fightForm.addCommand(this.cancel);
        this.fightForm.setCommandListener(this);
        this.npcHuntForm.append(this.tnpc = new TextField("Th\u1eddi gian chuy\u1ec3n khu:", String.valueOf(BossHunter.delayMs), 100, TextField.NUMERIC));
        this.npcHuntForm.append(this.bossChoice = new ChoiceGroup("\u2022 S\u0103n:", ChoiceGroup.MULTIPLE, new String[] { "NPC Ultron", "NPC Loky" }, new Image[2]));
        this.npcHuntForm.addCommand(this.save);
        this.npcHuntForm.addCommand(this.cancel);
        this.npcHuntForm.setCommandListener(this);
        this.potionForm.append(this.tthuoc = new TextField("Kho\u1ea3ng c\u00e1ch (gi\u00e2y):", String.valueOf(wapviphack1.tthuoc / 1000L), 500, TextField.NUMERIC));
        this.potionForm.addCommand(this.save);
        this.potionForm.addCommand(this.cancel);
        this.potionForm.setCommandListener(this);
    }

    @Override
    public final void execute() {
        switch (this.index) {
            case 0: {
                wapviphack1.autobkc = !wapviphack1.autobkc;
                (thread = new Thread(this)).start();
                return;
            }
            case 1: {
                if (HackMenuAction.chedo == 1) {
                    this.modeChoice.setSelectedIndex(0, true);
                }
                if (HackMenuAction.chedo == 2) {
                    this.modeChoice.setSelectedIndex(1, true);
                }
                if (HackMenuAction.tudong == 1) {
                    this.autoChoice.setSelectedIndex(0, true);
                }
                if (HackMenuAction.tudong == 2) {
                    this.autoChoice.setSelectedIndex(1, true);
                }
                if (HackMenuAction.tudong == 3) {
                    this.autoChoice.setSelectedIndex(2, true);
                }
                FakeDisplay.getDisplay(GameMidlet.midlet).setCurrent(this.settingsForm);
                return;
            }
            case 2: {
                wapviphack1.ruong = true;
                wapviphack2.tableTaken = false;
                return;
            }
            case 3: {
                wapviphack1.ruong = false;
                GameClient.getInstance().sendAction(3, 0, 0);
                return;
            }
            case 4: {
                FakeDisplay.getDisplay(GameMidlet.midlet).setCurrent(this.digForm);
                return;
            }
            case 5: {
                FakeDisplay.getDisplay(GameMidlet.midlet).setCurrent(this.breadForm);
                return;
            }
            case 6: {
                if (wapviphack1.autoNext) {
                    this.nextTargetChoice.setSelectedIndex(0, true);
                }
                else {
                    this.nextTargetChoice.setSelectedIndex(1, true);
                }
                FakeDisplay.getDisplay(GameMidlet.midlet).setCurrent(this.fightForm);
                return;
            }
            case 7: {
                if (BossHunter.ultronEnabled) {
                    this.bossChoice.setSelectedIndex(0, true);
                }
                if (BossHunter.lokyEnabled) {
                    this.bossChoice.setSelectedIndex(1, true);
                }
                FakeDisplay.getDisplay(GameMidlet.midlet).setCurrent(this.npcHuntForm);
                return;
            }
            case 8: {
                FakeDisplay.getDisplay(GameMidlet.midlet).setCurrent(this.potionForm);
                return;
            }
            default: {}
        }
    }

    @Override
    public void run() {
        while (wapviphack1.autobkc && thread == Thread.currentThread()) {
            wapviphack2.auto();
            wapviphack1.sleep(100L);
        }
    }

    @Override
    public void commandAction(final Command command, final Displayable displayable) {
        if (MultiME.previewCommandAction(this, command, displayable)) {
            return;
        }
        if (command == this.save && displayable == this.potionForm) {
            try {
                wapviphack1.tthuoc = Long.parseLong(this.tthuoc.getString()) * 1000L;
            } catch (NumberFormatException e) {
                // An empty or out-of-range field keeps the value it had.
            }
        }
        if (command == this.save && displayable == this.npcHuntForm) {
            BossHunter.ultronEnabled = this.bossChoice.isSelected(0);
            BossHunter.lokyEnabled = this.bossChoice.isSelected(1);
            try {
                BossHunter.delayMs = Integer.parseInt(this.tnpc.getString());
            } catch (NumberFormatException e) {
                // An empty or out-of-range field keeps the value it had.
            }
        }
        if (command == this.save && displayable == this.fightForm) {
            wapviphack1.autoNext = this.nextTargetChoice.isSelected(0);
        }
        if (command == this.save && displayable == this.breadForm) {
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
        if (command == this.save && displayable == this.settingsForm) {
            HackMenuAction.iphong = this.tphong.getString();
            HackMenuAction.iban = this.tban.getString();
            HackMenuAction.imk = this.tmk.getString();
            if (this.modeChoice.isSelected(0)) {
                HackMenuAction.chedo = 1;
            }
            if (this.modeChoice.isSelected(1)) {
                HackMenuAction.chedo = 2;
            }
            if (this.autoChoice.isSelected(0)) {
                HackMenuAction.tudong = 1;
            }
            if (this.autoChoice.isSelected(1)) {
                HackMenuAction.tudong = 2;
            }
            if (this.autoChoice.isSelected(2)) {
                HackMenuAction.tudong = 3;
            }
        }
        if (command == this.cancel) {
            FakeDisplay.getDisplay(GameMidlet.midlet).setCurrent(MenuScreen.canvas);
        }
        if (command == this.save) {
            FakeDisplay.getDisplay(GameMidlet.midlet).setCurrent(MenuScreen.canvas);
            wapviphack1.showMessage("\u0110\u00e3 l\u01b0u c\u00e0i \u0111\u1eb7t !");
        }
    }

    static {
        MultiME.classLoaded("bha");
        HackMenuAction.iphong = "36";
        HackMenuAction.iban = "10";
        HackMenuAction.imk = "";
        HackMenuAction.chedo = 1;
        HackMenuAction.tudong = 1;
    }

    // Repeats the static initialisation for a fresh MultiME instance.
    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bha");
        HackMenuAction.iphong = "36";
        HackMenuAction.iban = "10";
        HackMenuAction.imk = "";
        HackMenuAction.chedo = 1;
        HackMenuAction.tudong = 1;
    }

    // Clears the static state when MultiME unloads the instance.
    public static void staticSuperCleaningRoutine() {
        HackMenuAction.iphong = null;
        HackMenuAction.iban = null;
        HackMenuAction.imk = null;
        HackMenuAction.chedo = 0;
        HackMenuAction.tudong = 0;
    }
}
