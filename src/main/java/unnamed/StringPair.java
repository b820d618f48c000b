/*
 * Holds two mutable strings in public fields set by the constructor. The class has no other
 * behavior besides its static methods that repeat the load notification.
 */
package unnamed;

import multime.MultiME;

final class StringPair {

	public String first;
	public String second;

	static {
		MultiME.classLoaded("bcr");
	}

	public StringPair(String first, String second) {
		this.first = first;
		this.second = second;
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("bcr");
	}

	public static void staticSuperCleaningRoutine() {}
}
