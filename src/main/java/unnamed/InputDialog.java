package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import main.GameCanvas;
import main.GameMidlet;
import main.MenuScreen;
import multime.FakeDisplay;

/**
 * The dialog of the game canvas (GameMain.dialog): a title, a text field typed on the keypad, and
 * OK / Cancel. OK closes it and runs leftButton; Cancel only closes it. '#' or a tap on the field
 * edits the text in the phone's text editor (for letters). Without a field it asks to confirm a
 * message (DialogHelper), broken into lines that fit the dialog. While open it is
 * MenuScreen.activeDialog.
 */
public final class InputDialog implements CommandListener {

    /** The typed text. */
    public static final class Field {
        private String text = "";
        int maxSize = 52;
        boolean digitsOnly;

        public String getText() {
            return this.text;
        }

        public void setText(String text) {
            this.text = text == null ? "" : text;
        }
    }

    public final Field inputField = new Field();
    /** Run by OK. */
    public ActionWidget leftButton;
    private String title;
    /** The message lines to confirm; one empty line (the field's) while asking for a text. */
    private String[] lines;
    private boolean hasField;

    /** Asks for a text under title; type 1 takes digits only. OK runs action. */
    public final void open(String title, Action action, int type) {
        this.showTextInput(title, 52, type);
        this.leftButton = new ActionWidget("OK", action);
    }

    /** Asks for a text of at most maxSize characters; the caller sets leftButton. */
    public final void showTextInput(String title, int maxSize, int type) {
        this.title = title;
        this.lines = new String[] {""};
        this.hasField = true;
        this.inputField.setText("");
        this.inputField.maxSize = maxSize;
        this.inputField.digitsOnly = type == 1;
        this.leftButton = null;
        this.show();
    }

    /** Asks to confirm message; OK runs action. */
    final void confirm(String title, String message, Action action) {
        this.title = title;
        final Vector wrapped = MenuScreen.wrap(message == null ? "" : message, MenuScreen.screenWidth - 24);
        this.lines = new String[wrapped.size()];
        wrapped.copyInto(this.lines);
        this.hasField = false;
        this.leftButton = new ActionWidget("OK", action);
        this.show();
    }

    private void show() {
        MenuScreen.activeDialog = this;
        MenuScreen.dialogShown = true;
        Overlay.visible = true;
    }

    final void close() {
        if (MenuScreen.activeDialog == this) {
            MenuScreen.activeDialog = null;
            MenuScreen.dialogShown = false;
            Overlay.visible = false;
        }
    }

    private void ok() {
        this.close();
        if (this.leftButton != null) {
            this.leftButton.execute();
        }
    }

    /** A key while the dialog is open. */
    public final void keyPressed(int keyCode, int gameAction) {
        if (keyCode == GameCanvas.SOFT_LEFT || keyCode == 10 || (gameAction == Canvas.FIRE && keyCode != Canvas.KEY_NUM5)) {
            this.ok();
        } else if (keyCode == GameCanvas.SOFT_RIGHT) {
            this.close();
        } else if (this.hasField && keyCode == Canvas.KEY_POUND) {
            this.edit();
        } else if (this.hasField) {
            String text = this.inputField.getText();
            if (keyCode == -8 || keyCode == 8) {
                if (text.length() > 0) {
                    this.inputField.setText(text.substring(0, text.length() - 1));
                }
            } else if (keyCode >= 32 && text.length() < this.inputField.maxSize
                    && (!this.inputField.digitsOnly || (keyCode >= '0' && keyCode <= '9'))) {
                this.inputField.setText(text + (char) keyCode);
            }
        }
    }

    private TextBox editor;

    /** Edits the text in the phone's own text box; its OK puts the text back in the field. */
    private void edit() {
        String text = this.inputField.getText();
        this.editor = new TextBox(this.title, text, Math.max(this.inputField.maxSize, text.length()),
                this.inputField.digitsOnly ? TextField.NUMERIC : TextField.ANY);
        this.editor.addCommand(new Command("OK", Command.OK, 1));
        this.editor.addCommand(new Command("H\u1ee7y", Command.BACK, 2));
        this.editor.setCommandListener(this);
        FakeDisplay.getDisplay(GameMidlet.midlet).setCurrent(this.editor);
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (command.getCommandType() == Command.OK) {
            this.inputField.setText(this.editor.getString());
        }
        this.editor = null;
        FakeDisplay.getDisplay(GameMidlet.midlet).setCurrent(MenuScreen.canvas);
    }

    /** A tap: on the field to edit it, on OK or Cancel at the bottom of the box. */
    public final void pointerReleased(int x, int y) {
        int bottom = this.top() + this.height();
        int line = MenuScreen.font.getHeight() + 4;
        if (this.hasField && y >= this.top() + 4 + line && y < this.top() + 4 + 2 * line) {
            this.edit();
        } else if (y >= bottom - MenuScreen.font.getHeight() - 8 && y <= bottom) {
            if (x < MenuScreen.screenWidth / 2) {
                this.ok();
            } else {
                this.close();
            }
        }
    }

    private int height() {
        return (this.lines.length + 2) * (MenuScreen.font.getHeight() + 4) + 8;
    }

    private int top() {
        return (MenuScreen.screenHeight - this.height()) / 2;
    }

    public final void paint(Graphics g) {
        int line = MenuScreen.font.getHeight() + 4;
        String[] lines = this.lines;
        int top = this.top();
        int width = MenuScreen.screenWidth - 16;
        ScrollableList.drawFrame(g, 8, top, width, this.height());
        MenuScreen.font.drawString(g, this.title, MenuScreen.centerX, top + 4, 2);
        if (this.hasField) {
            g.setColor(0xFFFFFF);
            g.fillRect(14, top + 4 + line, width - 12, line - 2);
            g.setColor(0x000000);
            g.setFont(Font.getDefaultFont());
            g.drawString(this.inputField.getText() + "_", 16, top + 5 + line, Graphics.TOP | Graphics.LEFT);
            g.drawString("#", width + 4, top + 5 + line, Graphics.TOP | Graphics.RIGHT);
        } else {
            for (int i = 0; i < lines.length; i++) {
                MenuScreen.font.drawString(g, lines[i], MenuScreen.centerX, top + 4 + (i + 1) * line, 2);
            }
        }
        int buttons = top + 4 + (lines.length + 1) * line;
        MenuScreen.font.drawString(g, this.leftButton != null ? this.leftButton.label : "OK", 12, buttons, 0);
        MenuScreen.font.drawString(g, "H\u1ee7y", MenuScreen.screenWidth - 12, buttons, 1);
    }
}
