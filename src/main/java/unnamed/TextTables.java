package unnamed;

/** accountKeys[0] is the record-store name of the saved accounts (a plain name of this project's own). */
public final class TextTables {

    public static String[] accountKeys = {"accounts"};

    private TextTables() {
    }
}
