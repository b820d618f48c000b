/*
 * Logs in with the given credentials, then watches on a background thread for inactivity, checking
 * once a second. From 30 s without activity it shows a countdown. Past 40 s it disconnects and
 * waits up to 20 s for the world state to reach -1, then starts a new Config run and stops
 * watching. If that state never comes, the idle clock restarts and watching goes on.
 */
package unnamed;

import multime.FakeDisplay;
import multime.MultiME;

import main.GameMidlet;
import main.MenuScreen;

final class IdleWatchdog implements Runnable {

	public static boolean running;
	private static long lastActivityTime;
	private final String user;
	private final String password;

	static {
		MultiME.classLoaded("bda");
		running = false;
		lastActivityTime = 0L;
	}

	public IdleWatchdog(String user, String password) {
		this.user = user;
		this.password = password;
	}

	public final void startSession() {
		// A call while a watcher runs is ignored, so the credentials are set and the thread
		// started only once per run.
		if (running) {
			return;
		}

		Listener.getInstance().username.setValue(this.user);
		Listener.getInstance().password.setValue(this.password);
		FakeDisplay.getDisplay(GameMidlet.midlet).setCurrent(MenuScreen.canvas);
		lastActivityTime = System.currentTimeMillis();
		running = true;
		new Thread(this).start();
	}

	public final void run() {
		while (running) {
			Sleeper.sleep(1000);
			long elapsed;
			if ((elapsed = System.currentTimeMillis() - lastActivityTime) >= 30000L) {
				if (elapsed > 40000L) {
					Listener.getInstance().disconnect();
					MenuScreen.showNotice(Strings.messages[2]);
					long startedAt = System.currentTimeMillis();

					while (true) {
						Sleeper.sleep(100);
						// Clearing running before starting the new Config run ends this watcher
						// for good.
						if (World.state == -1) {
							running = false;
							Sleeper.sleep(1000);
							new Config(true).start();
							return;
						}
						if (System.currentTimeMillis() - startedAt > 20000L) {
							break;
						}
					}

					lastActivityTime = System.currentTimeMillis();
				} else {
					// Example: after 33 s idle the notice shows 40 - 33 = 7, since the integer
					// division drops the milliseconds.
					MenuScreen.showNotice(Strings.messages[3] + (40L - elapsed / 1000L) + Strings.messages[4]);
				}
			}
		}
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("bda");
		running = false;
		lastActivityTime = 0L;
	}

	public static void staticSuperCleaningRoutine() {
		running = false;
		lastActivityTime = 0L;
	}
}
