package unnamed;

import java.util.Vector;

import multime.MultiME;

public final class GameDataHandler extends MessageHandler implements ResultListener {
	static {
		MultiME.classLoaded("wj");
	}

	/**
	 * Created eagerly so install can be called at any time.
	 */
	private static GameDataHandler instance = new GameDataHandler();

	/**
	 * This replaces any existing listener; only one handler receives results.
	 */
	public static void install() {
		Network.getInstance().listener = instance;
	}

	public final void onResult(Message result) {
		try {
			// Only these negative codes are handled; any other command is ignored.
			switch (result.command) {

				case -41: {
					// The buffer is sized from available() so it takes the rest of the payload.
					byte[] bytes = new byte[result.reader().available()];
					result.reader().read(bytes);

					UnitUtil.loadUnitTemplates(bytes);
					break;
				}

				case -40: {
					byte[] bytes = new byte[result.reader().available()];
					result.reader().read(bytes);

					UnitUtil.loadFrames(bytes);
					break;
				}

				case -37: {
					byte[] bytes = new byte[result.reader().available()];
					result.reader().read(bytes);

					UnitUtil.loadCatalog(bytes);
					break;
				}

				case -16: {
					byte[] bytes = new byte[result.reader().available()];
					result.reader().read(bytes);

					UnitUtil.loadInventory(bytes);
					break;
				}

				case -15: {
					byte[] bytes = new byte[result.reader().available()];
					result.reader().read(bytes);

					UnitUtil.loadStorage(bytes);
					break;
				}

				case -14: {
					int i;

					DataEntry currentGfx;
					(currentGfx = new DataEntry()).id = result.reader().readShort();
					currentGfx.value = result.reader().readShort();

					// readUnsignedShort gives 0..65535, so the length is never negative.
					int length = result.reader().readUnsignedShort();
					currentGfx.data = new byte[length];
					for (i = 0; i < length; i++) {
						currentGfx.data[i] = result.reader().readByte();
					}

					currentGfx.extra = -1;

					// optional trailing value
					if (result.reader().available() >= 2) {
						currentGfx.extra = result.reader().readShort();
					}

					UnitUtil.addImage(currentGfx);
					break;
				}

				case -11: {
					int i;
					Vector objects = new Vector();

					// readByte is signed, so a count above 127 reads as negative and the loop adds
					// nothing.
					byte objectCount = result.reader().readByte();
					for (i = 0; i < objectCount; i++) {
						DataEntry s;
						(s = new DataEntry()).id = result.reader().readShort();
						s.value = result.reader().readShort();

						objects.addElement(s);
					}

					short charMap = result.reader().readShort();
					short charSx = result.reader().readShort();
					short charSy = result.reader().readShort();
					short mapSx = result.reader().readShort();
					short mapSy = result.reader().readShort();

					// The layout is: count, id/value pairs, five shorts, a second count with
					// pairs, then an int. Both lists go into the same vector.
					objectCount = result.reader().readByte();
					for (i = 0; i < objectCount; i++) {
						DataEntry s;
						(s = new DataEntry()).id = result.reader().readShort();
						s.value = result.reader().readShort();

						objects.addElement(s);
					}

					// read and discarded
					result.reader().readInt();

					UnitUtil.loadMap(objects, charMap, charSx, charSy, mapSx,
							mapSy);
					break;
				}
			}
		} catch (Exception e) {
			// Any read failure, including a short payload, is only printed, and the message is
			// dropped.
			e.printStackTrace();
		}
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("wj");
		instance = new GameDataHandler();
	}

	public static void staticSuperCleaningRoutine() {
		instance = null;
	}
}
