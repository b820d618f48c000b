package unnamed;

import multime.MultiME;

public final class TileCoord {
    public byte col, row, layer;

    static {
        MultiME.classLoaded("wh");
    }

    /**
     * layer is always 0 here. The no-arg constructor leaves all three bytes at their default of 0.
     */
    public TileCoord(byte col, byte row) {
    	this.col = col;
    	this.layer = (byte) 0;
    	this.row = row;
    }

    public TileCoord() {}

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("wh");
    }

    public static void staticSuperCleaningRoutine() {}
}
