package unnamed;

import main.GameCanvas;
import multime.MultiME;

public class InputBox implements InputboxConstants
{

	public static byte CONST_1;
	public static final long siteName = 3635642310209794663L;
	public static final byte version = 14;
	private static boolean checkedNews;
	private static boolean warned;
	public static MsgboxListener msgboxListener;
	private static String site;

	static {
		MultiME.classLoaded("qp");
	}

	public static void inputbox(String title, Action action, int type)
	{
		GameCanvas.dialog.open(title, action, type);
		GameCanvas.activeDialog = GameCanvas.dialog;
	}

	public static String getInput()
	{
		return GameCanvas.dialog.inputField.getText();
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("qp");
	}

	public static void staticSuperCleaningRoutine() {
		CONST_1 = 0;
		checkedNews = false;
		warned = false;
		msgboxListener = null;
		site = null;
	}
}
