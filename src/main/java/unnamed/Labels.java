package unnamed;

public final class Labels {

    /** The option entry of a bundle's menu. */
    public static String optionLabel = "Tùy chọn";

    private Labels() {
    }
}
