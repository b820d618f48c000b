package unnamed;

import java.util.Vector;

import multime.MultiME;

/**
 * This is a plain holder; callers fill every field directly.
 */
public final class AccountInfo {
	public String host, version, path, token, label;
	public int priority;
	public Vector items;

	static {
		MultiME.classLoaded("wc");
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("wc");
	}

	public static void staticSuperCleaningRoutine() {}
}
