/*
 * A native form for farm automation settings. execute copies the current Config values into a
 * numeric interval field and three independent checkboxes, then shows the form. The Save command
 * checks the interval, stores it, copies the checkbox states into Config, saves Config and returns
 * to the main menu. Any other command returns to the menu canvas without saving anything.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import main.GameMidlet;
import main.MenuScreen;
import multime.FakeDisplay;
import multime.MultiME;

public final class FarmSettingsScreen implements Action, CommandListener {

	private final Form form = new Form(Strings.messages[1]);
	private final TextField farmIntervalField;
	private final ChoiceGroup featureChoices;
	private final StringItem nickHelpItem;
	private final StringItem dailyHelpItem;
	private final Command saveCommand = new Command("Lưu", Command.OK, 1);
	private final Command backCommand = new Command("Quay lại", Command.BACK, 2);
	private Alert alert;
	private FakeDisplay display;

	static {
		MultiME.classLoaded("bcs");
	}

	public FarmSettingsScreen() {
		StringItem nickHelp = new StringItem(
				"HD chức năng chuyển nick:",
				"\n- Bạn cần vào menu \"Chuyển NV\" thêm tất cả các nick cần chăm sóc và danh sách. Nick dc thêm cuối cùng sẽ là nick được treo trong thời gian chờ.\n- Lưu ý: Hãy kiểm tra và chắc chắn tất cả nick đều nhập đúng TK và MK. Nếu không khi auto chạy tới nick này sẽ bị kẹt vì không thể đăng nhập dc!"
		);
		StringItem dailyHelp = new StringItem(
				"Báo danh hàng ngày:",
				"\n- Chức năng tự động báo danh có thể bị lỗi trong các dịp Event. Chú ý khi sử dụng!"
		);
		this.nickHelpItem = nickHelp;
		this.dailyHelpItem = dailyHelp;
		// The display is fetched once and reused for the form and for every error alert.
		this.display = FakeDisplay.getDisplay(GameMidlet.midlet);
		// At most three digits, e.g. 999
		// minutes.
		this.farmIntervalField = new TextField("Thời gian về farm (phút):", null, 3, TextField.NUMERIC);
		// Each feature can be switched on independently.
		this.featureChoices = new ChoiceGroup("Chức năng nâng cao:", ChoiceGroup.MULTIPLE);
		// Indexes 0, 1 and 2 of the choice group map to Config.autoTransfer, dailyCheckin and
		// autoHang in both execute and commandAction, so this append order must stay in step with
		// those indexes.
		this.featureChoices.append("Tự chuyển nick", null);
		this.featureChoices.append("Báo danh hàng ngày", null);
		this.featureChoices.append("Treo nick Auto A-V", null);
		this.form.append(this.farmIntervalField);
		this.form.append(this.featureChoices);
		this.form.append(this.nickHelpItem);
		this.form.append(this.dailyHelpItem);
		this.form.addCommand(this.saveCommand);
		this.form.addCommand(this.backCommand);
		this.form.setCommandListener(this);
	}

	public final void execute() {
		// Reloading from Config on every execute makes the form show the saved values, not edits
		// left from an earlier visit that was not saved.
		this.farmIntervalField.setString(Integer.toString(Config.farmMinutes));
		this.featureChoices.setSelectedIndex(0, Config.autoTransfer);
		this.featureChoices.setSelectedIndex(1, Config.dailyCheckin);
		this.featureChoices.setSelectedIndex(2, Config.autoHang);
		this.display.setCurrent(this.form);
	}

	public final void commandAction(Command command, Displayable displayable) {
		// When the preview call returns true, nothing else in this method runs.
		if (MultiME.previewCommandAction(this, command, displayable)) {
			return;
		}
		if (displayable == this.form && command == this.saveCommand) {
			String timeText;
			// Input that is empty after trim shows an error alert that stays up until it is
			// dismissed, and nothing is saved.
			if ((timeText = this.farmIntervalField.getString().trim()).equals("")) {
				this.alert = new Alert(
						"Lỗi!",
						"Bạn chưa nhập khoảng thời gian giữa mỗi lần về farm chăm sóc!",
						null,
						AlertType.ERROR
				);
				this.alert.setTimeout(Alert.FOREVER);
				this.display.setCurrent(this.alert);
				return;
			}

			try {
				int minutes;
				// The assignment happens only after parseInt returns, so a parse failure leaves
				// Config.farmMinutes unchanged. On success the interval is also written as text
				// under its own key.
				Config.farmMinutes = minutes = Integer.parseInt(timeText);
				Random.writeString(Strings.messages[0], Integer.toString(minutes));
			} catch (NumberFormatException error) {
				this.alert = new Alert(
						"Lỗi!",
						"Thời gian nhập vào không hợp lệ!",
						null,
						AlertType.ERROR
				);
				this.alert.setTimeout(Alert.FOREVER);
				this.display.setCurrent(this.alert);
				return;
			}

			// Checkbox states are applied only after the interval parses, so a bad interval saves
			// nothing from the choice group.
			Config.autoTransfer = this.featureChoices.isSelected(0);
			Config.dailyCheckin = this.featureChoices.isSelected(1);
			Config.autoHang = this.featureChoices.isSelected(2);
			Config.save();
			this.display.setCurrent(MenuScreen.canvas);
			MenuScreen.showMessage("Lưu cài đặt thành công!");
			new MainMenu().execute();
			return;
		}
		// Back, or any command other than Save on this form, only switches back to the canvas.
		this.display.setCurrent(MenuScreen.canvas);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("bcs");
	}

	public static void staticSuperCleaningRoutine() {}
}
