package unnamed;

import javax.microedition.lcdui.Graphics;

import main.MenuScreen;

import multime.MultiME;

public abstract class GameObject {
	public boolean active = false;

	public short layer = -1;

	static {
		MultiME.classLoaded("wd");
	}

	/**
	 * Vector does not reject duplicates. Registering twice adds the object twice, and one
	 * unregister removes only the first copy.
	 */
	public final void register() {
		MenuScreen.objects.addElement(this);
	}

	public void unregister() {
		MenuScreen.objects.removeElement(this);
	}

	public abstract void tick();

	public abstract void render(Graphics g);

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("wd");
	}

	public static void staticSuperCleaningRoutine() {}
}
