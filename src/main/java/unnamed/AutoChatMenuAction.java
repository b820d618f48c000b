/*
 * Builds the auto-chat menu and shows it through the menu manager. The first entry is a sender
 * built with true when none is running, or with false while one runs. It is followed by entries
 * for editing the message and for opening a session.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

final class AutoChatMenuAction implements Action {

	static {
		MultiME.classLoaded("bcz");
	}

	public final void execute() {
		Vector entries = new Vector();
		if (!AutoChatSender.running) {
			entries.addElement(new ActionWidget(Strings.labels[5], new AutoChatSender(true)));
		} else {
			entries.addElement(new ActionWidget(Strings.labels[6], new AutoChatSender(false)));
		}

		entries.addElement(new ActionWidget(Strings.menuTexts[0][2], new SettingsMenuAction()));
		entries.addElement(new ActionWidget(
				Strings.menuTexts[0][3],
				new SessionConnectAction(Strings.menuTexts[0][0], Strings.menuTexts[0][4])
		));
		MenuManager.getInstance().showMenu(entries, 2);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("bcz");
	}

	public static void staticSuperCleaningRoutine() {}
}
