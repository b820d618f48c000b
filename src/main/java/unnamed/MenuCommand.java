/*
 * Runs the chat-mimic menu as a small state machine keyed by step. Step 0 shows on and off
 * entries. Step 1 opens a text prompt prefilled with ChatMimic.prefix. Step 2 stores the typed
 * text and enables ChatMimic, and step 3 disables it. Each step schedules the next one by wrapping
 * a new MenuCommand in an ActionWidget.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

final class MenuCommand implements Action {

    int step = -1;

    static {
        MultiME.classLoaded("bgs");
    }

    public MenuCommand(int step) {
        this.step = step;
    }

    public void execute() {
        Vector vector;
        switch (step) {

            case 0:
                vector = new Vector();
                vector.addElement(new ActionWidget(LabelStrings.emoteLabels[1], new MenuCommand(1)));
                vector.addElement(new ActionWidget(LabelStrings.emoteLabels[2], new MenuCommand(3)));
                vector.addElement(main.GameMain.closeItem);
                main.GameMain.showMenu(LabelStrings.emoteLabels[0], vector);
                return;

            case 1:
                main.GameMain.dialog.showTextInput(LabelStrings.emoteLabels[3], 52, 0);
                // The prompt is prefilled only when a nickname was stored earlier; on first use
                // the field keeps whatever showTextInput sets.
                if (ChatMimic.prefix != null)
                    main.GameMain.dialog.inputField.setText(ChatMimic.prefix);
                // Replacing the dialog's left button is what routes the confirmed text to step 2.
                main.GameMain.dialog.leftButton = new ActionWidget(LabelStrings.buttonLabels[0], new MenuCommand(2));
                return;

            case 2:
                Player player;
                // The text is stored exactly as typed, including an empty string, and mimicking is
                // turned on whatever it contains.
                ChatMimic.prefix = main.GameMain.dialog.inputField.getText();
                ChatMimic.enabled = true;
                main.MenuScreen.showMessage(LabelStrings.emoteLabels[4]);
                return;

            case 3:
                ChatMimic.enabled = false;
                main.MenuScreen.showMessage(LabelStrings.emoteLabels[5]);
                return;

            // Steps 4 to 6, and any value without a case, do nothing.
            case 4:
                return;

            case 5:
                return;

            case 6:
                return;
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bgs");
    }

    public static void staticSuperCleaningRoutine() {}
}
