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

import main.GameCanvas;
import main.GameMidlet;
import multime.FakeDisplay;
import multime.MultiME;

public final class NpcEventForm implements Action, CommandListener {

    private final Form form;
    private final TextField transitionTimeField;
    private final ChoiceGroup searchModeGroup;
    private final Command saveCommand;
    private final Command backCommand;
    private FakeDisplay display;

    static {
        MultiME.classLoaded("qn");
    }

    public NpcEventForm() {
        this.form = new Form("Auto Săn NPC Event");
        this.transitionTimeField = new TextField("Thời gian chuyển map:", null, 5, TextField.NUMERIC);
        this.searchModeGroup = new ChoiceGroup("Tùy chọn tìm kiếm:", ChoiceGroup.MULTIPLE);
        this.saveCommand = new Command("Lưu", Command.OK, 1);
        this.backCommand = new Command("Quay lại", Command.BACK, 2);
        this.display = FakeDisplay.getDisplay(GameMidlet.midlet);
        
        this.searchModeGroup.append("Tìm NPC Ultron", null);
        this.searchModeGroup.append("Tìm NPC Loky", null);
        
        this.form.append(this.transitionTimeField);
        this.form.append(this.searchModeGroup);
        this.form.addCommand(this.saveCommand);
        this.form.addCommand(this.backCommand);
        this.form.setCommandListener(this);
    }

    public final void execute() {
        this.searchModeGroup.setSelectedIndex(0, BossHunter.ultronEnabled);
        this.searchModeGroup.setSelectedIndex(1, BossHunter.lokyEnabled);
        this.transitionTimeField.setString(Integer.toString(BossHunter.delayMs));
        this.display.setCurrent(this.form);
    }

    public final void commandAction(Command c, Displayable d) {
        if (MultiME.previewCommandAction(this, c, d)) return;
		
		if (d != this.form || c != this.saveCommand) {
            this.display.setCurrent(GameCanvas.canvas);
            return;
        }
		
        String delayStr = this.transitionTimeField.getString().trim();
        boolean ultronSelected = this.searchModeGroup.isSelected(0);
        boolean lokySelected = this.searchModeGroup.isSelected(1);

        if (delayStr.equals("")) {
            this.display.setCurrent(new Alert("Lỗi!", "Bạn chưa nhập thời gian chuyển map!", null, AlertType.ERROR));
            return;
        }
        if (!ultronSelected && !lokySelected) {
            this.display.setCurrent(new Alert("Lỗi!", "Vui lòng chọn chế độ tìm kiếm!", null, AlertType.ERROR));
            return;
        }

        try {
            BossHunter.delayMs = Integer.parseInt(delayStr);
        } catch (NumberFormatException e1) {
            this.display.setCurrent(new Alert("Lỗi!", "Thời gian chuyển map không hợp lệ!", null, AlertType.ERROR));
            return;
        }

        BossHunter.ultronEnabled = ultronSelected;
        BossHunter.lokyEnabled = lokySelected;

        try {
            RecordStore rs = MultiME.openRecordStore("2.5.0event", true, "qn");
            
            // a new store gets three placeholder records: delay, Ultron flag, Loky flag
            if (rs.getNumRecords() <= 0)
                for (int i = 0; i < 3; i++) {
                    byte[] data = new byte[1];
                    rs.addRecord(data, 0, data.length);
                }

            byte[] delayBytes = String.valueOf(BossHunter.delayMs).getBytes();
            byte[] ultronBytes = String.valueOf(ultronSelected ? 1 : 0).getBytes();
            byte[] lokyBytes = String.valueOf(lokySelected ? 1 : 0).getBytes();
            
            rs.setRecord(1, delayBytes, 0, delayBytes.length);
            rs.setRecord(2, ultronBytes, 0, ultronBytes.length);
            rs.setRecord(3, lokyBytes, 0, lokyBytes.length);
            rs.closeRecordStore();
        } catch (RecordStoreException ex) {
            this.display.setCurrent(GameCanvas.canvas);
            GameCanvas.showMessage("Có lỗi xảy ra!\nKhông thể lưu dữ liệu cài đặt!");
            return;
        }
		
		this.display.setCurrent(GameCanvas.canvas);
        GameCanvas.showMessage("Lưu cài đặt thành công");
		new NpcMenuAction().execute();
		}

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("qn");
    }

    public static void staticSuperCleaningRoutine() {}
}
