package unnamed;

/** The display mode setting: the active one and the one saved to go back to. */
public final class SettingsBase {
    private static SettingsBase instance;
    public int activeMode;
    public int savedMode;

    public static SettingsBase getInstance() {
        if (instance == null) {
            instance = new SettingsBase();
        }
        return instance;
    }
}
