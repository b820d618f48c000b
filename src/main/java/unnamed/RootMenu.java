package unnamed;

import java.util.Vector;

import main.GameMain;

/**
 * The root menu, opened by the game canvas's menu key: it reaches every menu and form that no
 * other entry opens.
 */
public final class RootMenu implements Action {

    public final void execute() {
        Vector items = new Vector();
        items.addElement(new ActionWidget("Menu 1", new bikenvn(1)));
        items.addElement(new ActionWidget("Menu 2", new bikenvn(2)));
        items.addElement(new ActionWidget("Menu NPC", new bikenvnfq()));
        items.addElement(new ActionWidget("NPC Th\u1ea7n T\u00e0i", new GodOfWealthMenuAction()));
        items.addElement(new ActionWidget("Auto Jewel", new SpeedSettingScreen(1)));
        items.addElement(new ActionWidget("Menu Troll", new bikenvnxman(1)));
        items.addElement(new ActionWidget("Auto S\u0103n NPC Event", new bikenvnseting()));
        items.addElement(new ActionWidget("Nh\u1ea3y khu", new bikenvnsannpc1()));
        items.addElement(new ActionWidget("T\u00f9y ch\u1ecdn", new OptionMenu()));
        items.addElement(new ActionWidget("Auto chat", new AutoChatMenuAction()));
        items.addElement(new ActionWidget("Ki\u1ec3m tra tr\u1ea1ng th\u00e1i", new ToggleMenuAction()));
        items.addElement(new ActionWidget("Macro ph\u00edm", new ConfigScreen()));
        items.addElement(new ActionWidget("L\u1ef1a ch\u1ecdn", new ChoiceMenuAction(-1)));
        items.addElement(new ActionWidget("C\u00e0i \u0111\u1eb7t Farm", new FarmSettingsScreen()));
        items.addElement(new ActionWidget(Strings.battleTitle, new Action() {
            public void execute() {
                BattleSetupScene.getInstance().onEnter();
            }
        }));
        items.addElement(GameMain.closeItem);
        GameMain.showMenu("Menu", items);
    }
}
