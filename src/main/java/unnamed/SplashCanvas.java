package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import main.MenuScreen;

import multime.FakeDisplay;
import multime.MultiME;
import multime.misc.PublicKeys;

public final class SplashCanvas extends Canvas implements PublicKeys {
	static {
		MultiME.classLoaded("wg");
	}

	public SplashCanvas() {
		// Full screen so the white fill covers the whole display.
		setFullScreenMode(true);
	}

	public final void paint(Graphics g) {
		g.setColor(0xFFFFFF);
		g.fillRect(0,0,getWidth(),getHeight());
		g.setColor(0x000000);
		// The text baseline sits at the vertical centre and is centred horizontally.
		g.drawString(Strings.splashText, getWidth() / 2, getHeight() / 2, Graphics.BASELINE | Graphics.HCENTER);
	}

	public void keyPressed(int k) {
		MultiME.globalKeyPressed(this, k);
	}

	/**
	 * A pointer press, or a key routed to __keyPressed, leaves the splash for MenuScreen.canvas.
	 * Repeats and releases do nothing.
	 */
	protected final void pointerPressed(int x, int y) {
		FakeDisplay.getDisplay(main.GameMidlet.midlet).setCurrent(MenuScreen.canvas);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("wg");
	}

	public void __keyPressed(int k) {
		FakeDisplay.getDisplay(main.GameMidlet.midlet).setCurrent(MenuScreen.canvas);
	}

	public void keyRepeated(int k) {
		MultiME.globalKeyRepeated(this, k);
	}

	public void __keyRepeated(int k) {}

	public void keyReleased(int k) {
		MultiME.globalKeyReleased(this, k);
	}

	public void __keyReleased(int k) {}

	public static void staticSuperCleaningRoutine() {}
}
