/*
 * Plain holder of nine public short values, a count, two byte flags and two short arrays. The
 * arrays stay null until a caller assigns them.
 */
package unnamed;

import multime.MultiME;

public final class StatBlock {
	public short valueA;
	public short valueB;
	public short valueC;
	public short valueD;
	public short valueE;
	public short valueF;
	public short valueG = 0;
	public short valueH;
	public short valueI;
	public int count;
	public byte flagA;
	public byte flagB;
	public short[] slots;
	public short[] levels;

	static {
		MultiME.classLoaded("yh");
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("yh");
	}

	public static void staticSuperCleaningRoutine() {}
}
