package unnamed;

/**
 * Labels of the shop's unit tab: the amount prompt and the lines of the info panel.
 */
public final class MoveCode {
    public static String moveRequest = "Nhập số lượng:";
    public static String levelPrefix = " cấp";
    public static String costLabel = "Giá: ";
    public static String[] infoLabels = {"Tên", "Cấp", "Mô tả"};
    public static String typeLabel = "Loại";
    public static String timeLabel = "Thời gian";
}
