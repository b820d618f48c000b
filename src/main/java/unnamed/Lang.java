package unnamed;

/** Labels of the shop and the spin wheel, and the folder the resources are read from. */
public final class Lang {

    public static String amountPrompt = "Nhập số lượng";
    /** The entries BatchRunTask waits for in the picker menu. */
    public static String confirmLabel = "Xác nhận";
    public static String doneLabel = "Xong";
    public static String priceLabel = "Giá: ";
    /** Written after a count: "name(3 cái)". */
    public static String unitSuffix = " cái";

    private Lang() {
    }

    /** Resources sit at the root of the classpath (src/main/resources). */
    public static String resourcePath() {
        return "";
    }
}
