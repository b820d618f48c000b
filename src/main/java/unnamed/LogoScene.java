/*
 * Shows a logo over the menu background for a short count of ticks, then restores the saved world
 * view and hands over to Transitions. onEnter clears menu items and keys and loads the logo image
 * before delegating to the scroll scene.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.App;
import main.MenuScreen;
import multime.MultiME;

public final class LogoScene extends ScrollScene {
	public int frame;
	public static LogoScene instance;
	public static Image logo;

	static {
		MultiME.classLoaded("bbq");
	}

	public LogoScene() {
		this.frame = 0;
	}

	public static LogoScene getInstance() {
		if (instance == null) {
			return instance = new LogoScene();
		}
		return instance;
	}

	@Override
	public final void onEnter() {
		MenuScreen.items.removeAllElements();
		MenuScreen.canvas.resetKeys();
		Transitions.active = true;
		try {
			// A failed load is only logged, so logo keeps its previous value, which is null on
			// first entry.
			LogoScene.logo = MultiME.createImage(Lang.resourcePath() + "/on/logo.on", "bbq");
		} catch(IOException e) {
			e.printStackTrace();
		}
		super.onEnter();
	}

	@Override
	public final void tick() {
		// frame keeps counting, so each further tick past 21 repeats the restore and Transitions
		// entry. Frame 0 resets the background once.
		if (this.frame > 21) {
			World.viewX = App.state.savedX;
			World.viewY = App.state.savedY;
			Transitions.getInstance().onEnter();
		} else if (this.frame == 0) {
			MenuScreen.background.reset();
		}
		++this.frame;
	}

	@Override
	public final void paint(Graphics g) {
		MenuScreen.background.paint(g);
		// The logo is skipped on frames 0 and 1 and drawn centred afterwards.
		if (this.frame > 1) {
			g.drawImage(LogoScene.logo, MenuScreen.centerX,
				MenuScreen.screenHeight
				/ 2, Graphics.HCENTER
				| Graphics.VCENTER);
		}
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("bbq");
	}

	public static void staticSuperCleaningRoutine() {
		instance = null;
		logo = null;
	}
}
