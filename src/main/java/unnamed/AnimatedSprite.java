package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import multime.MultiME;

public final class AnimatedSprite extends Unit {

	public short spriteId;

	static {
		MultiME.classLoaded("wf");
	}

	/**
	 * Only the template's first frame comes from this object's own sprite sheet; other frames are
	 * delegated to the template. Source coordinates are unscaled, so srcX 10 at scale 2 reads from
	 * 20.
	 */
	public final void drawFrame(Graphics g, int x, int y, int anchor) {
		Npc n = (Npc) UnitUtil.findUnit(templateId);
		if (frameId == n.frameIds[0]) {
			SheetRegion f = UnitUtil.frames[n.frameIds[0]];
			Image sp = UnitUtil.getSheet(spriteId).image;

			g.drawRegion(sp, f.srcX * Layout.scale, f.srcY * Layout.scale,
					f.width * Layout.scale, f.height * Layout.scale,
					Sprite.TRANS_NONE, x, y, anchor);
		} else n.draw(g, x, y, anchor);
	}

	public final void drawFrameAligned(Graphics g, int frameIdx, int x, int y, int anchor) {
		Npc n = (Npc) UnitUtil.findUnit(templateId);
		SheetRegion f = UnitUtil.frames[n.frameIds[frameIdx]];
		// a flipped frame is mirrored around its offset
		UnitUtil.drawRegion(g, spriteId, f.srcX, f.srcY, f.width, f.height, 
				x + n.offsetX[frameIdx] * Layout.scale
				- ((anchor == Entity.flipTransform) ? (2 * (n.offsetX[frameIdx] * Layout.scale)
				+ f.width * Layout.scale) : 0), y + n.offsetY[frameIdx] * Layout.scale,
				anchor);
		
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("wf");
	}

	public static void staticSuperCleaningRoutine() {}
}
