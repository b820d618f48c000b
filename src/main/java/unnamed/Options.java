package unnamed;

/** The choice made in ChoiceMenuAction's menu (0, 1 or 2). */
public final class Options {
    public static int choice = 0;

    private Options() {
    }

    public static void setChoice(int choice) {
        Options.choice = choice;
    }
}
