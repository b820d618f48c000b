package unnamed;

/**
 * The game's labels, notices and record-store names. Each table holds one entry per index that
 * its callers read; an index nobody reads holds "". Record-store names are plain names of this
 * project's own: commonText[13] (Auto Diamond form), configText[16] (key macro), messages[0]
 * (farm trip minutes), and menuTexts[0][0] in lower case (auto chat lines).
 */
public final class Strings {

    public static String[] labels = {"Mô tả: ", "", "Thông tin", "", "", "Bật Auto Chat", "Tắt Auto Chat"};

    public static String[] commonText = {"", "", "", "", "", "", "", "Độ trễ nhỏ nhất (ms):", "", "",
            "Độ trễ nhỏ nhất phải từ 0 đến 20000", "Độ trễ lớn nhất (ms):",
            "Độ trễ lớn nhất phải từ 0 đến 30000", "autodiamond", "", "", "Cài đặt Auto Farm"};

    /** ConfigScreen (0..18) and the key macro runner KeyMacroRunner (16, 19..23). */
    public static String[] configText = {"Macro phím", "Thêm phím", "Danh sách phím:",
            "Nghỉ giữa các lượt (ms):", "Thời gian tạm dừng:", "Mã phím:", "Số giây:", "OK",
            "Quay lại", "Thêm", "Mỗi mục có dạng phím:giây.", "Các mục cách nhau bởi dấu phẩy.",
            "Ví dụ: 5:30,6:10", "Nhập mã phím và số giây giữa hai lần bấm.", "Lỗi!",
            "Chưa nhập đủ hoặc giá trị không hợp lệ.", "keymacro", "Đã lưu macro phím", "Không lưu được macro phím",
            "Đã tắt macro phím", "Macro phím sai định dạng", "Chưa cài đặt macro phím",
            "Không đọc được macro phím", "Đã bật macro phím"};

    public static String[] choiceTexts = {"", "", "Lựa chọn 1", "Lựa chọn 2", "Mặc định", "Đã chọn"};

    /** ShopLoop: confirm-to-stop dialog (11..13) and the start notice (23, 24). */
    public static String[] infoMessages = {"", "", "", "", "", "", "", "", "", "", "", "Auto Jewel",
            "Đang chạy ", ". Dừng lại?", "", "", "", "", "", "", "", "", "", "Bắt đầu ",
            " ..."};

    public static String[] messages = {"farmtime", "Cài đặt Auto Farm", "Mất kết nối, đang đăng nhập lại...",
            "Không có phản hồi, thoát sau ", " giây"};

    public static String[] menuText = {"", "", "Kho", "", "", "Bật Auto Farm", "Tắt Auto Farm"};

    public static String[] limitTexts = {"Tối đa 99", "Tối đa 20"};

    public static String[] messageTexts = {"", "Máy chủ chưa trả lời. Thử lại?", "Chưa có danh sách quay"};

    public static String[] titleTexts = {"", "", "Hết thời gian chờ"};

    public static String[] errorMessages = {"", "", "Sự kiện đã kết thúc"};

    public static String[] errorText = {"Kho trống. Mở cửa hàng?"};

    public static String[] notices = {"", "", "", "Không có ô nào chín"};

    public static String[] statusTexts = {"", "Không có ô nào cần chăm sóc"};

    /**
     * Row 0: auto chat (AutoChatMenuAction, AutoChatInputAction, AutoChatSender, SettingsMenuAction, the Auto Troll entries);
     * row 1: status polling (ToggleMenuAction). [0][5] is the default chat, lines split by "/n".
     */
    public static String[][] menuTexts = {
            {"Auto Troll", "", "Cài đặt Auto Chat", "Auto Troll", "troll",
                    "Xin chào mọi người!/nChúc cả nhà chơi vui vẻ!", "Đã bật Auto Chat",
                    "Đã tắt Auto Chat", "Số giây giữa hai lần chat", "Đã lưu cài đặt !",
                    "Cài đặt chung", "Lời nhắn và thời gian"},
            {"Tự làm mới", "", "", "", "", "Bật tự làm mới", "Tắt tự làm mới"}};

    public static String[][] noticeTexts = {{}, {"", "Đã bật tự làm mới", "Đã tắt tự làm mới"}};

    public static String[][] resultTexts = {{}, {"", "", "", "", "", "Đã chăm sóc xong"}};

    public static String[][] dialogTexts = {{}, {"", "", "", "", "Đã thu hoạch xong. Xem kho?"}};

    /** The command text SetValueAction sends with its value. */
    public static String[][] commandTexts = {{}, {"", "", "value"}};

    public static String SELECT = "Chọn";
    public static String CLOSE = "Đóng";
    public static String closeLabel = "Đóng";
    public static String actionLabel = "Bắt đầu";
    public static String battleTitle = "Chiến đấu";
    public static String firstChoice = "Tự chọn đội";
    public static String secondChoice = "Chọn ngẫu nhiên";
    public static String setupMenuTitle = "Chuẩn bị chiến đấu";
    public static String nameLabel = "Tên: ";
    public static String amountLabel = "Số lượng: ";
    public static String typeZeroSuffix = " xu";
    public static String typeOtherSuffix = " lượng";
    public static String countPrefix = "Số lượng: ";
    public static String confirmMessage = "Về màn hình chính?";
    public static String labelPosition = "Vị trí: ";
    public static String labelDetails = "Chi tiết: ";
    public static String labelProgress = "Tiến độ: ";
    public static String labelHigh = "Cấp cao";
    public static String labelMid = "Cấp trung";
    public static String labelUse = "Dùng";
    public static String tabUnits = "Hạt giống";
    public static String tabItems = "Vật phẩm";
    public static String tabStorage = "Bán";
    public static String landNotice = "Đã vào khu đất";
    /** The chest entry (ModeSwitchAction2(4) = ChestAction(4)). */
    public static String modeLabel = "Rương đồ";
    public static String msgNoHarvest = "Không có gì để thu hoạch";
    public static String playerLabel = "Người chơi: ";
    public static String statLabel = "Điểm: ";
    public static String splashText = "Đang tải...";
    public static String imageFolder = "img";

    private Strings() {
    }

    /** The unit written after the player's score. */
    public static String unitSuffix() {
        return "điểm";
    }
}
