package unnamed;

import main.GameMain;

import multime.MultiME;

public class bikenvnxuluongao implements InputboxConstants {
    public static final long siteName = 3635642310209794663L;
    public static byte CONST_1;
    private static boolean checkedNews;
    public static final byte version = 14;
    private static boolean warned;
    public static MsgboxListener msgboxListener;
    private static String site;

    static{ MultiME.classLoaded("bikenvnxuluongao"); }

    public static void inputbox(String content, Action parent, int type) {
        GameMain.dialog.open(content, parent, type);
        GameMain.activeDialog = GameMain.dialog;
    }

    public static String getInput() {
        InputDialog dialog = GameMain.dialog;
        return dialog.inputField.getText();
    }

	public static void staticClinitSuperClone(){
		MultiME.classLoaded("bikenvnxuluongao");
	}

	public static void staticSuperCleaningRoutine(){
		CONST_1=0;
		checkedNews=false;
		warned=false;
		msgboxListener=null;
		site=null;
	}
}
