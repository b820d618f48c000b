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
	public final Form f = new Form("T\u1ed1c \u0111\u1ed9 Auto Jewel");
	public final Command save;
	public final Command cancel;
	public final ChoiceGroup cg1;
	public static int td;

	static {
		MultiME.classLoaded("yi");
		td = 100;
	}

	public SpeedSettingScreen(final int mode) {
		this.mode = mode;
		f.addCommand(this.save = new Command("L\u01b0u", 4, 1));
		f.addCommand(this.cancel = new Command("H\u1ee7y", 7, 1));
		f.append(this.cg1 = new ChoiceGroup("\u2022 T\u1ed1c \u0111\u1ed9:", 1, new String[] { "G\u1ed1c", "x1", "x1.5", "x2", "x2.5", "x3", "x3.5", "x4", "x4.5", "x5", "x5.5", "x6", "x6.5", "x7", "x7.5", "x8", "x8.5", "x9", "x9.5", "x10" }, new Image[20]));
		f.setCommandListener(this);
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
				vt.addElement(new ActionWidget("Ch\u1ec9nh t\u1ed1c \u0111\u1ed9", new SpeedSettingScreen(5)));
				MenuManager.getInstance().showMenu(vt, 1);
				return;
			}
			case 2: {
				ActionSender.getInstance().requestNpc(2000000692);
				return;
			}
			case 3: {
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

	public final void showSelection() {
		if (SpeedSettingScreen.td == 100) {
			this.cg1.setSelectedIndex(0, true);
		}
		if (SpeedSettingScreen.td == 10000) {
			this.cg1.setSelectedIndex(1, true);
		}
		if (SpeedSettingScreen.td == 15000) {
			this.cg1.setSelectedIndex(2, true);
		}
		if (SpeedSettingScreen.td == 20000) {
			this.cg1.setSelectedIndex(3, true);
		}
		if (SpeedSettingScreen.td == 25000) {
			this.cg1.setSelectedIndex(4, true);
		}
		if (SpeedSettingScreen.td == 30000) {
			this.cg1.setSelectedIndex(5, true);
		}
		if (SpeedSettingScreen.td == 35000) {
			this.cg1.setSelectedIndex(6, true);
		}
		if (SpeedSettingScreen.td == 40000) {
			this.cg1.setSelectedIndex(7, true);
		}
		if (SpeedSettingScreen.td == 45000) {
			this.cg1.setSelectedIndex(8, true);
		}
		if (SpeedSettingScreen.td == 50000) {
			this.cg1.setSelectedIndex(9, true);
		}
		if (SpeedSettingScreen.td == 55000) {
			this.cg1.setSelectedIndex(10, true);
		}
		if (SpeedSettingScreen.td == 60000) {
			this.cg1.setSelectedIndex(11, true);
		}
		if (SpeedSettingScreen.td == 65000) {
			this.cg1.setSelectedIndex(12, true);
		}
		if (SpeedSettingScreen.td == 70000) {
			this.cg1.setSelectedIndex(13, true);
		}
		if (SpeedSettingScreen.td == 75000) {
			this.cg1.setSelectedIndex(14, true);
		}
		if (SpeedSettingScreen.td == 80000) {
			this.cg1.setSelectedIndex(15, true);
		}
		if (SpeedSettingScreen.td == 85000) {
			this.cg1.setSelectedIndex(16, true);
		}
		if (SpeedSettingScreen.td == 90000) {
			this.cg1.setSelectedIndex(17, true);
		}
		if (SpeedSettingScreen.td == 95000) {
			this.cg1.setSelectedIndex(18, true);
		}
		if (SpeedSettingScreen.td == 100000) {
			this.cg1.setSelectedIndex(19, true);
		}
		FakeDisplay.getDisplay(main.GameMidlet.midlet).setCurrent(this.f);
	}

	public final void saveSelection() {
		if (this.cg1.isSelected(0)) {
			SpeedSettingScreen.td = 100;
		}
		if (this.cg1.isSelected(1)) {
			SpeedSettingScreen.td = 10000;
		}
		if (this.cg1.isSelected(2)) {
			SpeedSettingScreen.td = 15000;
		}
		if (this.cg1.isSelected(3)) {
			SpeedSettingScreen.td = 20000;
		}
		if (this.cg1.isSelected(4)) {
			SpeedSettingScreen.td = 25000;
		}
		if (this.cg1.isSelected(5)) {
			SpeedSettingScreen.td = 30000;
		}
		if (this.cg1.isSelected(6)) {
			SpeedSettingScreen.td = 35000;
		}
		if (this.cg1.isSelected(7)) {
			SpeedSettingScreen.td = 40000;
		}
		if (this.cg1.isSelected(8)) {
			SpeedSettingScreen.td = 45000;
		}
		if (this.cg1.isSelected(9)) {
			SpeedSettingScreen.td = 50000;
		}
		if (this.cg1.isSelected(10)) {
			SpeedSettingScreen.td = 55000;
		}
		if (this.cg1.isSelected(11)) {
			SpeedSettingScreen.td = 60000;
		}
		if (this.cg1.isSelected(12)) {
			SpeedSettingScreen.td = 65000;
		}
		if (this.cg1.isSelected(13)) {
			SpeedSettingScreen.td = 70000;
		}
		if (this.cg1.isSelected(14)) {
			SpeedSettingScreen.td = 75000;
		}
		if (this.cg1.isSelected(15)) {
			SpeedSettingScreen.td = 80000;
		}
		if (this.cg1.isSelected(16)) {
			SpeedSettingScreen.td = 85000;
		}
		if (this.cg1.isSelected(17)) {
			SpeedSettingScreen.td = 90000;
		}
		if (this.cg1.isSelected(18)) {
			SpeedSettingScreen.td = 95000;
		}
		if (this.cg1.isSelected(19)) {
			SpeedSettingScreen.td = 100000;
		}
		FakeDisplay.getDisplay(main.GameMidlet.midlet).setCurrent(MenuScreen.canvas);
	}

	public final void commandAction(final Command c, final Displayable d) {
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
		td = 100;
	}

	public static void staticSuperCleaningRoutine() {
		td = 0;
	}
}
