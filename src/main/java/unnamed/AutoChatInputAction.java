/*
 * A three-step dialog chain for editing the auto-chat message and its send interval. Step 1
 * preloads the stored message into the input dialog. Step 2 saves the edited text and reopens the
 * dialog for the interval. Step 3 applies the interval and returns to the auto-chat menu. Each
 * step opens the dialog with a new instance carrying the next mode, so the chain moves on when the
 * dialog runs that action.
 */
package unnamed;

import main.MenuScreen;

import multime.MultiME;

final class AutoChatInputAction implements Action {

	private final byte mode;
	private String input;

	static {
		MultiME.classLoaded("bcq");
	}

	public AutoChatInputAction(byte mode) {
		this.mode = mode;
	}

	public final void execute() {
		switch (mode) {
			case 1: {
				this.input = Random.readString(AutoChatSender.messageKey);
				// A missing or empty stored message falls back to a default menu text before the
				// dialog opens.
				if (this.input == null || this.input.length() == 0) {
					this.input = Strings.menuTexts[0][5];
				}
				main.GameMain.dialog.open(Strings.menuTexts[0][2], new AutoChatInputAction((byte) 2), 0);
				main.GameMain.dialog.inputField.setText(this.input);
				return;
			}
			case 2: {
				InputDialog player = main.GameMain.dialog;
				this.input = player.inputField.getText().trim();
				// Blank or whitespace-only input ends the chain here, without saving or asking for
				// the interval.
				if (this.input.length() > 0) {
					Random.writeString(AutoChatSender.messageKey, this.input);
					main.GameMain.dialog.open(Strings.menuTexts[0][8], new AutoChatInputAction((byte) 3), 1);
					main.GameMain.dialog.inputField.setText(Integer.toString(AutoChatSender.intervalSeconds));
				}
				return;
			}
			case 3: {
				int interval;
				try {
					InputDialog player = main.GameMain.dialog;
					interval = Integer.parseInt(player.inputField.getText());
				} catch (NumberFormatException e) {
					// Non-numeric text, including an empty field, falls back to an interval of 5.
					interval = 5;
				}
				AutoChatSender.setDelay(interval);
				MenuScreen.showMessage(Strings.menuTexts[0][9]);
				new AutoChatMenuAction().execute();
			}
				return;
		}
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("bcq");
	}

	public static void staticSuperCleaningRoutine() {}
}
