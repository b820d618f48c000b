/*
 * Drives a short flow over bikenvnnhai's static settings, with each step run by a fresh instance.
 * Step 0 shows a menu whose two entries lead to steps 1 and 3, plus the close item. Step 1 opens a
 * text prompt whose left button leads to step 2. Step 2 stores the typed text and sets enabled,
 * and step 3 clears enabled. Steps 4 to 6 and any other value do nothing.
 */
package unnamed;

import java.util.Vector;

import main.GameMain;

import multime.MultiME;

final class taigame0dnhai implements Action {
    static {
        MultiME.classLoaded("taigame0dnhai");
    }

    /**
     * Always overwritten by the only constructor.
     */
    int step = -1;

    public final void execute() {
        Vector items;
        switch (this.step) {
            case 0 :
                items = new Vector();
                items.addElement(new ActionWidget(taigame0dtxt.nhaiTexts[1], new taigame0dnhai(1)));
                items.addElement(new ActionWidget(taigame0dtxt.nhaiTexts[2], new taigame0dnhai(3)));
                items.addElement(GameMain.closeItem);
                GameMain.showMenu(taigame0dtxt.nhaiTexts[0], items);
                return;
            case 1 :
                GameMain.dialog.showTextInput(taigame0dtxt.nhaiTexts[3], 52, 0);
                // Prefills the prompt with the text saved last time, so reopening it shows the
                // current value.
                if (bikenvnnhai.triggerText != null) {
                    GameMain.dialog.inputField.setText(bikenvnnhai.triggerText);
                }

                GameMain.dialog.leftButton = new ActionWidget(taigame0dtxt.buttonTexts[0], new taigame0dnhai(2));
                break;
            case 2 :
                InputDialog dialog = GameMain.dialog;
                // Stored exactly as typed: an empty entry is still saved and still enables the
                // feature.
                bikenvnnhai.triggerText = dialog.inputField.getText();
                bikenvnnhai.enabled = true;
                GameMain.showMessage(taigame0dtxt.nhaiTexts[4]);
                break;
            case 3 :
                bikenvnnhai.enabled = false;
                GameMain.showMessage(taigame0dtxt.nhaiTexts[5]);
                return;
            case 4 :
                return;
            case 5 :
                return;
            case 6 :
                return;
        }

    }

    public taigame0dnhai(int step) {
        this.step = step;
    }

    public static void staticSuperCleaningRoutine() {
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("taigame0dnhai");
    }
}
