/*
 * Applies server messages to the land screen. init sets the session to mode 4, installs the land
 * layout, puts the land screen in scene slot 0 and registers the single shared handler as the
 * network listener, so results reach onResult once init has run. Every message starts with two
 * bytes that Session.accept must approve. After that, the command code picks how the rest of the
 * payload is parsed and which land screen update follows.
 */
package unnamed;

import java.util.Vector;

import main.MenuScreen;
import multime.MultiME;

public final class LandHandler extends MessageHandler implements ResultListener {
	private static LandHandler instance;

	static {
		MultiME.classLoaded("bbn");
		instance = new LandHandler();
	}

	public static void init() {
		Session.mode = 4;
		Config.activeLayout = Config.landLayout;
		SceneManager.getInstance().set(0, LandScreen.getInstance());
		Network.getInstance().listener = instance;
	}

	@Override
	public final void onResult(Message message) {
		try {
			// If Session.accept rejects the header, the payload is ignored. Any read failure in
			// any branch is only logged by the outer catch.
			if (Session.accept(message.reader().readByte(), message.reader().readByte())) {
				switch(message.command) {
					case 21:
						int landId = message.reader().readInt();
						// The tile count is a single signed byte, followed by that many tile bytes
						// and a trailing int.
						int length = message.reader().readByte();
						byte[] tiles = new byte[length];
						for (int i = 0; i < length; ++i) {
							tiles[i] = message.reader().readByte();
						}
						int extra = message.reader().readInt();
						Session.loaded = true;
						LandScreen.getInstance().loadTiles(landId, tiles, extra);
						LandScreen.getInstance().redraw();
						break;
					case 50:
						LandScreen.getInstance().waiting = false;
						LandScreen.resetSelection();
						// The slot list is optional and is parsed only when bytes remain after the
						// header.
						if (message.reader().available() > 0) {
							int slotOwner = message.reader().readInt();
							int slotCount = message.reader().readByte();
							byte[] slots = new byte[slotCount];
							for (int i = 0; i < slotCount; ++i) {
								slots[i] = message.reader().readByte();
							}
							LandScreen.getInstance().setSlots(slotOwner, slots);
						}
						break;
					case 49:
						int plotId = message.reader().readInt();
						int plotState = message.reader().readInt();
						boolean plotFlag = message.reader().readBoolean();
						LandScreen.getInstance().updatePlot(plotId, plotState, plotFlag);
						break;
					case 51:
						int updateId = message.reader().readInt();
						byte updateType = message.reader().readByte();
						int updateValue = message.reader().readInt();
						int updateTime = message.reader().readInt();
						LandScreen.updateState(updateId, updateType, updateValue, updateTime);
						break;
					case 54:
						String text = message.reader().readUTF();
						LandScreen.getInstance().showText(text);
						break;
					case 53:
						int ownerId = message.reader().readInt();
						byte[] ownerSlots = new byte[13];
						// A short slot list is tolerated: the slots are dropped, but popups are
						// still closed and the notice is still shown.
						try {
							for (int i = 0; i < 13; ++i) {
								ownerSlots[i] = message.reader().readByte();
							}
						} catch(Exception e) {
							ownerSlots = null;
						}
						MenuScreen.closePopups();
						LandScreen.resetSelection();
						if (ownerSlots != null) {
							LandScreen.getInstance().setSlots(ownerId, ownerSlots);
						}
						Session.showMessage(ownerId, Strings.landNotice);
						break;
					case 20:
						byte landType = message.reader().readByte();
						Vector units = new Vector();
						// Exactly 13 unit bytes come before the owner id, the same count that
						// command 53 reads.
						for (int i = 0; i < 13; ++i) {
							units.addElement(new UnitView(message.reader().readByte()));
						}
						int landOwner = message.reader().readInt();
						MenuScreen.closePopups();
						Session.prepare();
						LandScreen.getInstance().loadLand(landOwner, landType, units);
						Rewards.getInstance().refresh();
						break;
				}
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("bbn");
		instance = new LandHandler();
	}

	/**
	 * After this, init would register null as the listener until staticClinitSuperClone recreates
	 * the instance.
	 */
	public static void staticSuperCleaningRoutine() {
		instance = null;
	}
}
