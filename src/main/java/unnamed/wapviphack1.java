package unnamed;

import java.util.Vector;

import main.MenuScreen;

/**
 * The tool settings: the flags and values that the tool menus, their forms (wapviphack3) and the
 * loops (AutoToggleAction, wapviphack2) share. Times are in milliseconds unless a form says otherwise.
 */
public final class wapviphack1 {

    private static wapviphack1 instance;

    /** Diamond bot loop (wapviphack3 entry 0) and chest mode (entries 2/3). */
    public static volatile boolean autobkc = false;
    public static boolean ruong = false;
    /** Fight loop switches to the next target (the "Auto Đánh" form). */
    public static boolean autoNext = true;
    /** Loops of AutoToggleAction: 3 = recovery (potion), 8 = bread, 9 = fight. */
    public static boolean autoHS = false;
    public static boolean autoBanhMi = false;
    public static boolean autoDanh = false;
    /** Interval between hits of the fight loop, ms. */
    public static long tcuoc = 1000L;
    /** The bread loop eats when the HP is below this percentage. */
    public static byte tsk = 50;
    /** Interval between potions of the recovery loop, ms. */
    public static long tthuoc = 10000L;
    /** ToggleAction's flags. */
    public static boolean nhanQua = false;
    public static boolean autoNemXu = false;
    public static boolean autoNemLuong = false;
    public static boolean autoBanh1 = false;
    public static boolean autoBanh2 = false;
    public static boolean autoBanh3 = false;
    public static boolean autoXeng = false;
    public static boolean autoLuong = false;

    public static wapviphack1 instance() {
        if (instance == null) {
            instance = new wapviphack1();
        }
        return instance;
    }

    /** The head of the NPC menu: the wapviphack3 entries 0..8 (2 or 3 by the chest state). */
    public void setItems(Vector items) {
        items.addElement(new ActionWidget((autobkc ? "Tắt" : "Bật") + " Auto Kim Cương", new wapviphack3(0)));
        items.addElement(new ActionWidget("Cài đặt Auto Kim Cương", new wapviphack3(1)));
        if (!ruong) {
            items.addElement(new ActionWidget("Bật Auto Rương", new wapviphack3(2)));
        } else {
            items.addElement(new ActionWidget("Tắt Auto Rương", new wapviphack3(3)));
        }
        items.addElement(new ActionWidget("Cài Đặt Auto Cuốc", new wapviphack3(4)));
        items.addElement(new ActionWidget("Cài Đặt Auto Ăn Bánh Mì", new wapviphack3(5)));
        items.addElement(new ActionWidget("Cài Đặt Auto Đánh", new wapviphack3(6)));
        items.addElement(new ActionWidget("Cài Đặt Săn NPC", new wapviphack3(7)));
        items.addElement(new ActionWidget("Cài Đặt Auto Dùng Thuốc", new wapviphack3(8)));
        // the NPC bookmarks (save the target, the saved list) go on top of the NPC menu
        ScoreMenuAction.addMenuItems(items);
    }

    public static void sleep(long ms) {
        Sleeper.sleep(ms);
    }

    /** Toast on the game canvas. */
    public static void showMessage(String text) {
        MenuScreen.showMessage(text);
    }
}
