/*
 * Plays a frame-counted animation that lives in one of four World effect lists, chosen by
 * location. update advances one frame per call and removes the effect once the frame passes the
 * animation's length or the animation cannot be found. paint looks up the animation by listId on
 * every call. For location 0 it follows the widget found by townId, setting x and y to that
 * widget's offset plus this effect's own offsets.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.MenuScreen;
import multime.MultiME;

public final class AnimatedEffect extends Entity {
    public short listId;
    public short offsetX;
    public short offsetY = 0;
    public int townId;
    public byte location;
    private byte frame;

    static {
        MultiME.classLoaded("vi");
    }

    public AnimatedEffect() {
        this.offsetX = 0;
        this.depth = 6;
        this.frame = 0;
    }

    public final void update() {
        Animation anim;
        if ((anim = UnitUtil.findAnimation(this.listId)) != null) {
            // The frame is raised before the check. With a 4-frame animation, frames 0 to 3 are
            // kept, and the update that reaches 4 removes the effect.
            ++this.frame;
            if (this.frame < anim.frames.length) {
                return;
            }
        }
        // Reached both when the listId lookup fails and when the last frame has been passed.
        this.removeFromList();
    }

    public final void paint(Graphics g) {
        // Drawing is skipped while MenuScreen reports busy work and its current screen is the one
        // Clock returns.
        if (MenuScreen.busyCount > 0 && MenuScreen.currentScreen == Clock.getCurrent()) {
            return;
        }

        Animation anim;
        if ((anim = UnitUtil.findAnimation(this.listId)) != null) {
            if (this.location == 0) {
                DrawableWidget widget;
                // A missing widget removes the effect from the scene list, which is the list
                // location 0 selects.
                if ((widget = World.findWidget(this.townId)) == null) {
                    this.removeFromList();
                    return;
                }
                this.x = widget.offsetX + this.offsetX;
                this.y = widget.offsetY + this.offsetY;
            }
            anim.draw(g, this.x, this.y, this.frame);
        }
    }

    /**
     * Location picks the list: 0 scene, 1 town, 2 field, 3 HUD. Any other value removes nothing.
     */
    private void removeFromList() {
        switch (this.location) {
            case 0:
                World.sceneEffects.removeElement(this);
                return;
            case 1:
                World.townEffects.removeElement(this);
                return;
            case 2:
                World.fieldEffects.removeElement(this);
                return;
            case 3:
                World.hudEffects.removeElement(this);
            default:
        }
    }

    /**
     * Repeats the static initializer's MultiME notification as a callable method.
     */
    public static void staticClinitSuperClone() {
        MultiME.classLoaded("vi");
    }

    public static void staticSuperCleaningRoutine() {}
}
