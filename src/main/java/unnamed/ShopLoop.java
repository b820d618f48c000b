/*
 * Repeats a shop request on a background thread for one chosen entry. Mode -1 shows the
 * eleven-entry menu. Choosing an entry while no loop runs records its index and starts a thread.
 * Choosing one while a loop runs shows a dialog whose action stops that loop and shows the menu
 * again. The loop ends when active is cleared, when the world state leaves 23, or when a newer
 * thread replaces it, and MessageRouter also clears active on error messages.
 */
package unnamed;

import java.util.Vector;

import main.MenuScreen;
import multime.MultiME;

public final class ShopLoop implements Action, Runnable {

	public static volatile boolean active;
	/** The loop started last: an older one still asleep stops when it wakes. */
	private static Thread thread;
	public static int currentAction;
	private static int menuIndex;
	private final int mode;
	private final boolean fromMenu;

	static {
		MultiME.classLoaded("bcv");
		active = false;
		currentAction = 0;
		menuIndex = -1;
	}

	public ShopLoop(boolean fromMenu, int mode) {
		this.fromMenu = fromMenu;
		this.mode = mode;
	}

	/**
	 * Menu indexes 0 to 8 map to descriptions 2 to 10, and indexes 9 and 10 map to descriptions 0
	 * and 1, matching the menu, where the first two names start modes 9 and 10. Any other index,
	 * such as the initial -1, gives the error text.
	 */
	private static String currentLabel() {
		Object placeholder = null;
		String label;
		switch (menuIndex) {
			case 0:
				label = ShopStrings.shopItemDescriptions[2];
				break;
			case 1:
				label = ShopStrings.shopItemDescriptions[3];
				break;
			case 2:
				label = ShopStrings.shopItemDescriptions[4];
				break;
			case 3:
				label = ShopStrings.shopItemDescriptions[5];
				break;
			case 4:
				label = ShopStrings.shopItemDescriptions[6];
				break;
			case 5:
				label = ShopStrings.shopItemDescriptions[7];
				break;
			case 6:
				label = ShopStrings.shopItemDescriptions[8];
				break;
			case 7:
				label = ShopStrings.shopItemDescriptions[9];
				break;
			case 8:
				label = ShopStrings.shopItemDescriptions[10];
				break;
			case 9:
				label = ShopStrings.shopItemDescriptions[0];
				break;
			case 10:
				label = ShopStrings.shopItemDescriptions[1];
				break;
			default:
				label = ShopStrings.errorMessage;
				break;
		}
		return label;
	}

	public final void execute() {
		// A non-menu instance stops any loop before the checks below, so with mode -1 it always
		// reaches the menu branch.
		if (!this.fromMenu) {
			active = false;
		}
		if (active) {
			DialogHelper.show(
					Strings.infoMessages[11],
					Strings.infoMessages[12] + currentLabel() + Strings.infoMessages[13],
					new ShopLoop(false, -1)
			);
			return;
		}

		if (this.mode == -1) {
			Vector entries = new Vector();
			entries.addElement(new ActionWidget(ShopStrings.shopItemNames[0], new ShopLoop(true, 9)));
			entries.addElement(new ActionWidget(ShopStrings.shopItemNames[1], new ShopLoop(true, 10)));
			entries.addElement(new ActionWidget(ShopStrings.shopItemNames[2], new ShopLoop(true, 0)));
			entries.addElement(new ActionWidget(ShopStrings.shopItemNames[3], new ShopLoop(true, 1)));
			entries.addElement(new ActionWidget(ShopStrings.shopItemNames[4], new ShopLoop(true, 2)));
			entries.addElement(new ActionWidget(ShopStrings.shopItemNames[5], new ShopLoop(true, 3)));
			entries.addElement(new ActionWidget(ShopStrings.shopItemNames[6], new ShopLoop(true, 4)));
			entries.addElement(new ActionWidget(ShopStrings.shopItemNames[7], new ShopLoop(true, 5)));
			entries.addElement(new ActionWidget(ShopStrings.shopItemNames[8], new ShopLoop(true, 6)));
			entries.addElement(new ActionWidget(ShopStrings.shopItemNames[9], new ShopLoop(true, 7)));
			entries.addElement(new ActionWidget(ShopStrings.shopItemNames[10], new ShopLoop(true, 8)));
			MenuManager.getInstance().showMenu(entries, 2);
			return;
		}

		// menuIndex is shared so that the status dialog and the start message can name the running
		// entry.
		menuIndex = this.mode;
		active = true;
		(thread = new Thread(this)).start();
	}

	public final void run() {
		MenuScreen.showMessage(Strings.infoMessages[23] + currentLabel() + Strings.infoMessages[24]);
		int counter = 0;
		while (active && thread == Thread.currentThread()) {
			// Leaving state 23 clears active, but this pass still sends one more request before
			// the loop condition is checked again.
			if (World.state != 23) {
				active = false;
			}

			// Each pass sends the shared currentAction with this instance's mode. With a speed of
			// 10, ten requests go out, then the thread collects garbage and sleeps 1.5 s.
			GameClient.getInstance().sendAction(currentAction, 0, this.mode);
			// Pause briefly after every batch of requests
			if (++counter >= SpeedSettingScreen.speed) {
				counter = 0;
				System.gc();
				Sleeper.sleep(1500);
			}
		}
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("bcv");
		active = false;
		currentAction = 0;
		menuIndex = -1;
	}

	public static void staticSuperCleaningRoutine() {
		active = false;
		currentAction = 0;
		menuIndex = 0;
	}
}
