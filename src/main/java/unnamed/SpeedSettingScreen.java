/*
 * Action whose behaviour is fixed by the mode given at construction. Mode 1 opens a two-entry
 * menu, modes 2 to 4 send NPC requests, mode 5 shows a form for choosing the static speed, and any
 * other mode sends request 10. The form holds one exclusive choice among twenty speeds.
 * showSelection preselects the entry matching speed and shows the form. Save maps the chosen entry
 * back into speed and returns to the menu canvas, while cancel returns without changing it.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;

import main.GameState;
import main.MenuScreen;
import multime.FakeDisplay;
import multime.MultiME;

public final class SpeedSettingScreen implements Action, CommandListener {
	private int mode;
	public final Form form = new Form("T\u1ed1c \u0111\u1ed9 Auto Jewel");
	public final Command save;
	public final Command cancel;
	public final ChoiceGroup speedChoice;
	/**
	 * Shared by all instances. The first entry gives 100; any other index gives 5000 times (index
	 * + 1), so x1 at index 1 is 10000 and x10 at index 19 is 100000.
	 */
	public static int speed;

	static {
		MultiME.classLoaded("yi");
		speed = 100;
	}

	public SpeedSettingScreen(final int mode) {
		this.mode = mode;
		form.addCommand(this.save = new Command("L\u01b0u", Command.OK, 1));
		form.addCommand(this.cancel = new Command("H\u1ee7y", Command.EXIT, 1));
		// The Image array holds twenty null entries, one per label, so the choices show text only.
		form.append(this.speedChoice = new ChoiceGroup("\u2022 T\u1ed1c \u0111\u1ed9:", ChoiceGroup.EXCLUSIVE, new String[] { "G\u1ed1c", "x1", "x1.5", "x2", "x2.5", "x3", "x3.5", "x4", "x4.5", "x5", "x5.5", "x6", "x6.5", "x7", "x7.5", "x8", "x8.5", "x9", "x9.5", "x10" }, new Image[20]));
		form.setCommandListener(this);
	}

	public final void execute() {
		switch (this.mode) {
			default: {
				ActionSender.getInstance().sendRequest(10);
				return;
			}
			case 1: {
				final Vector vt = new Vector();
				vt.addElement(new ActionWidget("L\u1ef1a Ch\u1ecdn", new ShopLoop(true, -1)));
				// The second entry builds a new instance in mode 5, so choosing it runs
				// showSelection on that instance's own form.
				vt.addElement(new ActionWidget("Ch\u1ec9nh t\u1ed1c \u0111\u1ed9", new SpeedSettingScreen(5)));
				MenuManager.getInstance().showMenu(vt, 1);
				return;
			}
			case 2: {
				ActionSender.getInstance().requestNpc(2000000692);
				return;
			}
			case 3: {
				// Modes 3 and 4 send the same NPC id.
				ActionSender.getInstance().requestNpc(2000000053);
				return;
			}
			case 4: {
				ActionSender.getInstance().requestNpc(2000000053);
				return;
			}
			case 5: {
				this.showSelection();
				return;
			}
		}
	}

	/**
	 * Only the entry equal to speed is selected. If speed matches none, as with 0 after
	 * staticSuperCleaningRoutine, the ChoiceGroup keeps whatever selection it already had.
	 */
	public final void showSelection() {
		if (SpeedSettingScreen.speed == 100) {
			this.speedChoice.setSelectedIndex(0, true);
		}
		if (SpeedSettingScreen.speed == 10000) {
			this.speedChoice.setSelectedIndex(1, true);
		}
		if (SpeedSettingScreen.speed == 15000) {
			this.speedChoice.setSelectedIndex(2, true);
		}
		if (SpeedSettingScreen.speed == 20000) {
			this.speedChoice.setSelectedIndex(3, true);
		}
		if (SpeedSettingScreen.speed == 25000) {
			this.speedChoice.setSelectedIndex(4, true);
		}
		if (SpeedSettingScreen.speed == 30000) {
			this.speedChoice.setSelectedIndex(5, true);
		}
		if (SpeedSettingScreen.speed == 35000) {
			this.speedChoice.setSelectedIndex(6, true);
		}
		if (SpeedSettingScreen.speed == 40000) {
			this.speedChoice.setSelectedIndex(7, true);
		}
		if (SpeedSettingScreen.speed == 45000) {
			this.speedChoice.setSelectedIndex(8, true);
		}
		if (SpeedSettingScreen.speed == 50000) {
			this.speedChoice.setSelectedIndex(9, true);
		}
		if (SpeedSettingScreen.speed == 55000) {
			this.speedChoice.setSelectedIndex(10, true);
		}
		if (SpeedSettingScreen.speed == 60000) {
			this.speedChoice.setSelectedIndex(11, true);
		}
		if (SpeedSettingScreen.speed == 65000) {
			this.speedChoice.setSelectedIndex(12, true);
		}
		if (SpeedSettingScreen.speed == 70000) {
			this.speedChoice.setSelectedIndex(13, true);
		}
		if (SpeedSettingScreen.speed == 75000) {
			this.speedChoice.setSelectedIndex(14, true);
		}
		if (SpeedSettingScreen.speed == 80000) {
			this.speedChoice.setSelectedIndex(15, true);
		}
		if (SpeedSettingScreen.speed == 85000) {
			this.speedChoice.setSelectedIndex(16, true);
		}
		if (SpeedSettingScreen.speed == 90000) {
			this.speedChoice.setSelectedIndex(17, true);
		}
		if (SpeedSettingScreen.speed == 95000) {
			this.speedChoice.setSelectedIndex(18, true);
		}
		if (SpeedSettingScreen.speed == 100000) {
			this.speedChoice.setSelectedIndex(19, true);
		}
		FakeDisplay.getDisplay(main.GameMidlet.midlet).setCurrent(this.form);
	}

	/**
	 * An exclusive group has one entry selected, so exactly one check below assigns speed; for
	 * example, index 3 (x2) stores 20000.
	 */
	public final void saveSelection() {
		if (this.speedChoice.isSelected(0)) {
			SpeedSettingScreen.speed = 100;
		}
		if (this.speedChoice.isSelected(1)) {
			SpeedSettingScreen.speed = 10000;
		}
		if (this.speedChoice.isSelected(2)) {
			SpeedSettingScreen.speed = 15000;
		}
		if (this.speedChoice.isSelected(3)) {
			SpeedSettingScreen.speed = 20000;
		}
		if (this.speedChoice.isSelected(4)) {
			SpeedSettingScreen.speed = 25000;
		}
		if (this.speedChoice.isSelected(5)) {
			SpeedSettingScreen.speed = 30000;
		}
		if (this.speedChoice.isSelected(6)) {
			SpeedSettingScreen.speed = 35000;
		}
		if (this.speedChoice.isSelected(7)) {
			SpeedSettingScreen.speed = 40000;
		}
		if (this.speedChoice.isSelected(8)) {
			SpeedSettingScreen.speed = 45000;
		}
		if (this.speedChoice.isSelected(9)) {
			SpeedSettingScreen.speed = 50000;
		}
		if (this.speedChoice.isSelected(10)) {
			SpeedSettingScreen.speed = 55000;
		}
		if (this.speedChoice.isSelected(11)) {
			SpeedSettingScreen.speed = 60000;
		}
		if (this.speedChoice.isSelected(12)) {
			SpeedSettingScreen.speed = 65000;
		}
		if (this.speedChoice.isSelected(13)) {
			SpeedSettingScreen.speed = 70000;
		}
		if (this.speedChoice.isSelected(14)) {
			SpeedSettingScreen.speed = 75000;
		}
		if (this.speedChoice.isSelected(15)) {
			SpeedSettingScreen.speed = 80000;
		}
		if (this.speedChoice.isSelected(16)) {
			SpeedSettingScreen.speed = 85000;
		}
		if (this.speedChoice.isSelected(17)) {
			SpeedSettingScreen.speed = 90000;
		}
		if (this.speedChoice.isSelected(18)) {
			SpeedSettingScreen.speed = 95000;
		}
		if (this.speedChoice.isSelected(19)) {
			SpeedSettingScreen.speed = 100000;
		}
		FakeDisplay.getDisplay(main.GameMidlet.midlet).setCurrent(MenuScreen.canvas);
	}

	public final void commandAction(final Command c, final Displayable d) {
		// When the preview call returns true, neither command is handled here and the display does
		// not change.
		if (!MultiME.previewCommandAction(this, c, d)) {
			if (c == this.save) {
				this.saveSelection();
			}
			if (c == this.cancel) {
				FakeDisplay.getDisplay(main.GameMidlet.midlet).setCurrent(MenuScreen.canvas);
			}
		}
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("yi");
		speed = 100;
	}

	public static void staticSuperCleaningRoutine() {
		// Zero matches no choice, so a later showSelection leaves the existing selection in place.
		speed = 0;
	}
}
