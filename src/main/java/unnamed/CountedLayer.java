/*
 * A Layer that counts how many times it is constructed in a static counter and places itself at
 * random points in a band right of the farm grid. rebuild copies the chosen point into position,
 * x, y, lastX and lastY. The counter and lastPosition are static, so they stay shared until
 * staticSuperCleaningRoutine resets them.
 */
package unnamed;

import multime.MultiME;

public final class CountedLayer extends Layer {
    public static int instanceCount;
    public static Point lastPosition;

    static {
        MultiME.classLoaded("vj");
        instanceCount = 0;
    }

    public CountedLayer(int id, byte type) {
        super(id, type);
        this.step = 0;
        super.index = 0;
        ++instanceCount;
    }

    public final void rebuild() {
        this.position = new Point();
        // When step differs from lastStep, saveState runs first. A new random point is rolled only
        // if World reports the current x and y as not free. Otherwise x and y take position's
        // values.
        if (this.step != this.lastStep) {
            this.saveState();
            // Pick a new random spot when the saved one is taken
            if (!World.isFree(this.x, this.y)) {
                // x is (gridRows + 3) * 24 plus the random offset. With gridRows 5 the base is
                // 192. y is 72 plus a random value shifted left by two, so it moves in steps of
                // four.
                this.position = new Point((FarmScreen.gridRows + 3) * 24 + randomOffset(), 72 + (Random.nextInt(24) << 2));
            }

            this.x = this.lastX = this.position.x;
            this.y = this.lastY = this.position.y;
            return;
        }

        // When step equals lastStep, a fresh point is rolled directly, without saveState or a
        // free-spot check.
        this.position.x = lastX = this.x = (FarmScreen.gridRows + 3) * 24 + randomOffset();
        this.position.y = lastY = this.y = 72 + (Random.nextInt(24) << 2);
    }

    private static int randomOffset() {
        // The random range scales with the rows left after the grid columns, the grid rows and
        // five more. The shift by two keeps offsets at multiples of four.
        return Random.nextInt((World.totalRows - FarmScreen.gridCols - FarmScreen.gridRows - 5) * 6) << 2;
    }

    public final void setPosition(Point target) {
        // Rolls a point 48 up and left of the target plus random offsets. Only position changes
        // here; x and y are untouched.
        this.position = new Point(target.x - 48 + randomOffset(), target.y - 48 + (Random.nextInt(24) << 2));
    }

    public final void clearState() {
        super.clearState();
    }

    /**
     * Also zeroes instanceCount, like the static initializer, but leaves lastPosition as it is.
     */
    public static void staticClinitSuperClone() {
        MultiME.classLoaded("vj");
        instanceCount = 0;
    }

    // Resets the static state
    public static void staticSuperCleaningRoutine() {
        instanceCount = 0;
        lastPosition = null;
    }
}
