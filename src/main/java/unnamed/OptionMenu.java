/*
 * Action that builds a new eight-entry menu each time it runs and shows it with index 0. The
 * entries are four ModeSwitchAction2 codes, the auto diamond screen, the main menu, the account
 * screen and shutdown.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

final class OptionMenu implements Action {
	static {
		MultiME.classLoaded("yf");
	}

	public final void execute() {
		// A new Vector is built on each call, so every label is reread from Texts and Strings
		// whenever the menu opens.
		Vector menu = new Vector();
		menu.addElement(new ActionWidget(Texts.menuLabels[2], new ModeSwitchAction2(3)));
		menu.addElement(new ActionWidget(Strings.modeLabel, new ModeSwitchAction2(4)));
		menu.addElement(new ActionWidget(Texts.menuLabels[16], new AutoDiamondScreen()));
		menu.addElement(new ActionWidget(Texts.menuLabels[14], new ModeSwitchAction2(2)));
		menu.addElement(new ActionWidget(Texts.menuLabels[15], new ModeSwitchAction2(1)));
		menu.addElement(new ActionWidget(Texts.labelGroups[0][1], new MainMenuAction()));
		menu.addElement(new ActionWidget(Texts.settingLabels[2], new AccountScreen()));
		menu.addElement(new ActionWidget(Texts.quitLabel, new ShutdownTask()));
		MenuManager.getInstance().showMenu(menu, 0);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("yf");
	}

	public static void staticSuperCleaningRoutine() {}
}
