package unnamed;

/**
 * Labels of the option menu and the NPC bookmarks. MESSAGES[0] is the record-store name of the
 * bookmarks (a plain name of this project's own).
 */
public final class Texts {

    /** ScoreMenuAction: 0 store name, 1/2 saved notices, 3 delete entry, 4 deleted notice, 5 list entry, 6 save entry. */
    public static String[] MESSAGES = {"bookmarks", "Đã lưu NPC", "Đã lưu NPC đầu tiên", "Xóa danh sách",
            "Đã xóa danh sách NPC", "NPC đã lưu", "Lưu NPC"};

    /** OptionMenu: 2 resets the counters; 14/15 turn Auto Diamond off/on; 16 its form. */
    public static String[] menuLabels = {"", "", "Xóa bộ đếm", "", "", "", "", "", "", "", "", "", "", "",
            "Tắt Auto Diamond", "Bật Auto Diamond", "Cài đặt Auto Diamond"};

    public static String[][] labelGroups = {{"", "Auto Farm"}};

    public static String[] settingLabels = {"", "", "Tài khoản"};

    public static String quitLabel = "Thoát";

    private Texts() {
    }
}
