package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

/**
 * The key list of ConfigScreen's entries field: picking a key puts its code in the add form's
 * key field and shows the add form; Back returns to the screen that was showing.
 */
public final class EntryListScreen extends List implements CommandListener {
    private static final String[] NAMES = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "#",
            "L\u00ean", "Xu\u1ed1ng", "Tr\u00e1i", "Ph\u1ea3i", "OK"};
    private static final int[] CODES = {48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 42, 35, -1, -2, -3, -4, -5};

    private final ConfigScreen config;
    private final Displayable previous;
    private final Command backCommand = new Command("Quay l\u1ea1i", Command.BACK, 1);

    public EntryListScreen(ConfigScreen config) {
        super("Ph\u00edm", List.IMPLICIT, NAMES, null);
        this.config = config;
        this.previous = config.display.getCurrent();
        addCommand(this.backCommand);
        setCommandListener(this);
    }

    public void commandAction(Command command, Displayable screen) {
        if (command == this.backCommand) {
            this.config.display.setCurrent(this.previous);
            return;
        }
        this.config.sourceField.setString(Integer.toString(CODES[getSelectedIndex()]));
        this.config.display.setCurrent(this.config.addForm);
    }
}
