package unnamed;

/**
 * The diamond bot (wapviphack3 entry 0 runs auto() every 100 ms while wapviphack1.autobkc).
 * A step first takes a table as the "Cài đặt" form says (chedo 1: any table of room iphong,
 * chedo 2: table iban of that room), then sends the chosen automatic action as a shop request
 * (the ShopLoop action indexes of ShopStrings): tudong 1 sells blue diamonds (7), 2 combines hope
 * diamonds (4), 3 combines hope then purple diamonds (4, 5).
 */
public final class wapviphack2 {
    /** True once the bot has taken its table; clearing it makes the next step take one again. */
    public static boolean tableTaken = false;

    private wapviphack2() {
    }

    public static void auto() {
        if (!tableTaken) {
            int room = number(wapviphack3.iphong, 0);
            int table = wapviphack3.chedo == 2 ? number(wapviphack3.iban, -1) : -1;
            GameClient.getInstance().sendAction(room, table);
            tableTaken = true;
            return;
        }
        switch (wapviphack3.tudong) {
            case 1:
                shop(7);
                break;
            case 2:
                shop(4);
                break;
            case 3:
                shop(4);
                shop(5);
                break;
        }
    }

    private static void shop(int action) {
        GameClient.getInstance().sendAction(ShopLoop.currentAction, 0, action);
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }
}
