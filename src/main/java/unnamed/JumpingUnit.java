/*
 * Animates one farm unit that hops between spots on the world view: placeAt and seekTarget choose
 * a state and a target, update advances the hop each tick, and draw paints it over a shadow. The
 * field timer is the height above the ground, so update and draw share it. State 0 hops to the
 * target and rests, 1 hops there and is removed, 2 rests, 3 rises until removed, and 4 drops from
 * height 100.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

public final class JumpingUnit extends Entity
{
    private byte state;
    private byte direction;
    private short timer;
    public int targetX;
    public int targetY;
    public int seed;
    /**
     * Added to timer each hop tick, then lowered by one, so the height rises and falls back.
     */
    private byte jumpVelocity;
    /**
     * Swings between about -10 and 10; draw uses bobPhase / 10 as a bob offset of at most one
     * pixel.
     */
    private byte bobPhase;
    private byte bobStep;
    
    public byte species;
    public short kind;

    public JumpingUnit() {
        this.bobStep = 1;
        this.size = 5;
    }

    public JumpingUnit(final byte species, final short kind, final int seed) {
        this.bobStep = 1;
        this.seed = seed;
        this.size = 5;
        this.species = species;
        this.kind = kind;
        this.direction = 0;
        final Unit unit = UnitUtil.findUnit(this.kind);
        this.spriteOffset = UnitUtil.types[unit.typeId].offset;
        this.bobPhase = (byte)Random.nextInt(10);
    }

    public final void update() {
        switch (this.state) {
            case 0:
            case 1: {
                // Each tick covers a quarter of the distance left: 40 pixels away moves 10, then
                // 7.
                this.posX += (short)(this.targetX - this.posX >> 2);
                this.posY += (short)(this.targetY - this.posY >> 2);
                // From 6 the height runs 6, 11, 15, 18, 20, 21, 21, 20, 18, 15, 11, 6, 0; the
                // velocity then falls below -6 and the height stops changing.
                if (this.jumpVelocity >= -6) {
                    this.timer += this.jumpVelocity;
                    --this.jumpVelocity;
                }
                // The unit lands once either axis is within 4 pixels and the height is at most 1;
                // it then snaps to the target.
                if (Random.abs(this.posX - this.targetX) >= 4 && Random.abs(this.posY - this.targetY) >= 4 || this.timer > 1) {
                    break;
                }
                this.posX = (short)this.targetX;
                this.posY = (short)this.targetY;
                this.timer = 0;
                this.jumpVelocity = 0;
                if (this.state == 1) {
                    World.remove(this);
                }
                this.state = 2;
                return;
            }
            case 3: {
                // A unit with no widget to seek rises 3 per tick and is removed above 50.
                this.timer += 3;
                if (this.timer > 50) {
                    World.remove(this);
                    return;
                }
                break;
            }
            case 4: {
                // Falls with growing speed until the height reaches 0 or less, then rests.
                if (this.timer > 0) {
                    this.timer -= this.jumpVelocity;
                    ++this.jumpVelocity;
                    return;
                }
                this.timer = 0;
                this.state = 2;
                break;
            }
            default: {
                break;
            }
        }
    }

    public final void draw(final Graphics graphics) {
        graphics.drawImage(World.shadowImage, this.posX, this.posY + 1, Graphics.HCENTER | Graphics.BOTTOM);
        if (this.species == 0) {
            final Unit unit = UnitUtil.findUnit(this.kind);
            // Subtracting timer lifts the sprite off its shadow.
            unit.draw(graphics, this.posX, this.posY + this.bobPhase / 10 - this.timer, Graphics.HCENTER | Graphics.BOTTOM);
        }
        else {
            this.spriteOffset = (short)(UnitUtil.typeFor(this.kind).height + 10);
            UnitUtil.drawUnit(graphics, this.kind, this.posX, this.posY + this.bobPhase / 10 - this.timer, Graphics.HCENTER | Graphics.BOTTOM);
        }
        this.bobPhase += this.bobStep;
        if (Random.abs(this.bobPhase) >= 10) {
            this.bobStep = (byte)(-this.bobStep);
        }
    }

    /**
     * Hops to the widget and is removed on landing; with no such widget it rises away instead.
     */
    public final void seekTarget(final int widgetId) {
        final DrawableWidget widget = World.findWidget(widgetId);
        if (widget != null) {
            this.targetX = widget.offsetX;
            this.targetY = widget.offsetY;
            this.state = 1;
            this.timer = 0;
        }
        else {
            this.timer = 0;
            this.state = 3;
        }
        this.jumpVelocity = 6;
    }

    public final void placeAt(final int widgetId, final short x, final short y) {
        // Id -2 places the unit resting at x, y; a found widget makes it hop from there to x, y;
        // otherwise it drops onto x, y.
        if (widgetId == -2) {
            this.posX = x;
            this.posY = y;
            this.state = 2;
        }
        else {
            final DrawableWidget widget = World.findWidget(widgetId);
            if (widget != null) {
                this.posX = widget.offsetX;
                this.posY = widget.offsetY;
                this.state = 0;
                this.jumpVelocity = 6;
                this.timer = 0;
            }
            else {
                this.state = 4;
                this.posX = x;
                this.posY = y;
                this.timer = 100;
                this.jumpVelocity = 0;
            }
        }
        this.targetX = x;
        this.targetY = y;
    }

    static {
        MultiME.classLoaded("bhc");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bhc");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
