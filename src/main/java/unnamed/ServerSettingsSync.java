/*
 * Applies setting values sent by the server. Four setting names are decoded once when the class
 * loads. applyServerValues writes each matching setting into its static target and into the saved
 * score list, which it writes to storage and reloads only when an entry changed.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

public final class ServerSettingsSync
{
    private static String firstKey;
    private static String secondKey;
    public static String thirdKey;
    private static String fourthKey;

    // setting names are kept encoded and decoded on class load
    static {
        MultiME.classLoaded("xi");
        firstKey = Sleeper.decode(new int[]{123, 111, 118, 53, 106, 104, 124, 4});
        secondKey = Sleeper.decode(new int[]{116, 105, 113, 54, 106, 125, 119, 118, 0});
        thirdKey = Sleeper.decode(new int[]{120, 124, 104, 128, 39, 122, 7896, 0});
        fourthKey = Sleeper.decode(new int[]{128, 116, 123, 58, 119, 117, 121, 58, 116, 123, 109, 122, 2});
    }
    
    public static void applyServerValues(final Vector vector) {
        for (int i = 0; i < vector.size(); ++i) {
            final ServerSetting setting;
            // Only settings whose value is above 2000000000 are applied; all others are skipped
            // entirely.
            if ((setting = (ServerSetting)vector.elementAt(i)).value > 2000000000) {
                // Each decoded name maps to one static field, written only when the value differs.
                // A name matching none of them can still update a saved score row below.
                if (setting.name.equals(ServerSettingsSync.secondKey) && Config.limit != setting.value) {
                    Config.limit = setting.value;
                }
                if (setting.name.equals(ServerSettingsSync.thirdKey) && BatchRunTask.delay != setting.value) {
                    BatchRunTask.delay = setting.value;
                }
                if (setting.name.equals(ServerSettingsSync.firstKey) && MessageRouter.retryCount != setting.value) {
                    MessageRouter.retryCount = setting.value;
                }
                if (setting.name.equals(ServerSettingsSync.fourthKey) && ShopLoop.currentAction != setting.value) {
                    ShopLoop.currentAction = setting.value;
                }
                // Saved scores are newline-separated rows of index|label. Each row is re-parsed,
                // the row whose label equals the setting name takes the new value, and the rows
                // are joined back in their original order. For example, a setting named b with
                // value 2000000001 turns the row 7|b into 2000000001|b.
                if (ScoreMenuAction.savedScores != null && ScoreMenuAction.savedScores.length() > 0) {
                    final IndexedName[] scores = new IndexedName[Sleeper.split(ScoreMenuAction.savedScores, "\n").length];
                    String stored = "";
                    boolean changed = false;
                    for (int j = 0; j < scores.length; ++j) {
                        scores[j] = new IndexedName(Integer.parseInt(Sleeper.split(Sleeper.split(ScoreMenuAction.savedScores, "\n")[j], "|")[0]), Sleeper.split(Sleeper.split(ScoreMenuAction.savedScores, "\n")[j], "|")[1]);
                        if (scores[j].label.equals(setting.name) && scores[j].index != setting.value) {
                            scores[j].index = setting.value;
                            changed = true;
                        }
                        stored = stored + scores[j].index + "|" + scores[j].label;
                        if (j < scores.length - 1) {
                            stored += "\n";
                        }
                    }
                    // Storage is written and scores reloaded only when some row actually changed.
                    if (changed) {
                        Random.writeString(Texts.MESSAGES[0], stored);
                        ScoreMenuAction.savedScores = stored;
                        ScoreMenuAction.loadScores();
                    }
                }
            }
        }
    }

    /**
     * Repeats the static initializer, restoring the four decoded names.
     */
    public static void staticClinitSuperClone() {
        MultiME.classLoaded("xi");
        firstKey = Sleeper.decode(new int[]{123, 111, 118, 53, 106, 104, 124, 4});
        secondKey = Sleeper.decode(new int[]{116, 105, 113, 54, 106, 125, 119, 118, 0});
        thirdKey = Sleeper.decode(new int[]{120, 124, 104, 128, 39, 122, 7896, 0});
        fourthKey = Sleeper.decode(new int[]{128, 116, 123, 58, 119, 117, 121, 58, 116, 123, 109, 122, 2});
    }

    public static void staticSuperCleaningRoutine() {}
}
