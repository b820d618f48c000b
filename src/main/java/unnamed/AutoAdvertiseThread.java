package unnamed;

final class AutoAdvertiseThread implements Runnable {

    static {
        multime.MultiME.classLoaded("qi");
    }

    public void run() {
        while (true) {
            try {
                Thread.sleep(999000L);
            } catch (Exception e) {
            }
            GameClient.getInstance().sendChat("Auto mods.example");
        }
    }
    public static void staticClinitSuperClone() {
        multime.MultiME.classLoaded("qi");
    }
    public static void staticSuperCleaningRoutine() {

    }
}
