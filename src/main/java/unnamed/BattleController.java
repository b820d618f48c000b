package unnamed;

import main.MenuScreen;

/**
 * Battle state: while inBattle, ActionWidget entries without action or handler hand their id and
 * parameter here instead of MenuScreen.dispatcher; they go to the current scene's handleOption.
 */
public class BattleController {
    public static boolean inBattle;
    private static BattleController instance;

    public static BattleController instance() {
        if (instance == null) {
            instance = new BattleController();
        }
        return instance;
    }

    public final void perform(byte id, short param) {
        if (MenuScreen.currentScreen != null) {
            MenuScreen.currentScreen.handleOption(id, param);
        }
    }
}
