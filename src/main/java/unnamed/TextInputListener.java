/*
 * Handles the commands of a text input screen. OK with non-empty text sends that text through
 * ActionSender with code 2. Every command the preview hook does not consume then puts the game
 * canvas back on screen in full-screen mode, unless it was OK on empty text.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import main.App;
import main.MenuScreen;
import multime.FakeDisplay;
import multime.MultiME;

final class TextInputListener implements CommandListener {
	private final Command okCommand;
	private final TextField textField;

	static {
		MultiME.classLoaded("bbv");
	}

	TextInputListener(Command okCommand, TextField textField) {
		this.okCommand = okCommand;
		this.textField = textField;
	}

	@Override
	public final void commandAction(Command command, Displayable displayable) {
		// A preview hook may consume the command before normal handling.
		if(MultiME.previewCommandAction(this, command, displayable)) return;
		if (command == this.okCommand) {
			// OK with empty text returns early, so the input screen stays up.
			if (this.textField.getString().equals("")) {
				return;
			}
			ActionSender.getInstance().send((byte) 2, this.textField.getString());
		}
		((Canvas) MenuScreen.canvas).setFullScreenMode(true);
		// Any other command, such as a cancel, skips the send and only returns to the canvas.
		FakeDisplay.getDisplay(main.GameMidlet.midlet).setCurrent(MenuScreen.canvas);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("bbv");
	}

	public static void staticSuperCleaningRoutine() {}
}
