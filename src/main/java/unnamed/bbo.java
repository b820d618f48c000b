/*
 * Holds a position and three parallel three-element arrays. The constructor leaves angles at 0,
 * sets offsets to 0, -20 and -40 and speeds to 6, draws sizes from Random.nextInt(8), and picks
 * each direction as 1 or -1.
 */
package unnamed;

import multime.MultiME;

public final class bbo {
	int posX;
	int posY;
	int[] angles;
	int[] offsets;
	byte[] sizes;
	byte[] directions;
	byte[] speeds;

	static {
		MultiME.classLoaded("bbo");
	}

	public bbo(int x, int y) {
		this.posX = x;
		this.posY = y;
		this.angles = new int[3];
		this.offsets = new int[3];
		this.sizes = new byte[3];
		this.directions = new byte[3];
		this.speeds = new byte[3];
		int i;
		for (i = 0; i < 3; ++i) {
			this.sizes[i] = ((byte)Random.nextInt(8));
			this.offsets[i] = -i * 20;
			this.directions[i] = ((byte)(Random.nextInt(2) == 0 ? 1 : -1));
			this.speeds[i] = 6;
		}
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("bbo");
	}

	public static void staticSuperCleaningRoutine() {}
}
