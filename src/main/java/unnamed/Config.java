package unnamed;

/**
 * The farm automation and its settings. new Config(true).start() runs it (logging in first when
 * the session is down), new Config(false) stops it; save() stores the settings the farm settings
 * form (FarmSettingsScreen) edits. While it runs it goes back to the farm every farmMinutes
 * minutes and runs the harvest, pen and care passes.
 */
public final class Config implements Action, Runnable {
    public static boolean active;
    /** Settings changed since the last save. */
    public static boolean dirty;
    /** A limit the server sets (ServerSettingsSync). */
    public static int limit;
    public static int landLayout = 1;
    public static int activeLayout;
    public static int farmMinutes = 30;
    public static boolean autoTransfer;
    public static boolean dailyCheckin;
    public static boolean autoHang;
    private static Thread runner;
    private final boolean on;

    static {
        String saved = Random.readString(Strings.messages[0]);
        if (saved != null) {
            try {
                String[] parts = Sleeper.split(saved, "|");
                farmMinutes = Integer.parseInt(parts[0]);
                if (parts.length >= 4) {
                    autoTransfer = parts[1].equals("1");
                    dailyCheckin = parts[2].equals("1");
                    autoHang = parts[3].equals("1");
                }
            } catch (NumberFormatException e) {
            }
        }
    }

    public Config(boolean on) {
        this.on = on;
    }

    /** Stores the interval and the three options under Strings.messages[0]: "minutes|t|d|h". */
    public static void save() {
        Random.writeString(Strings.messages[0], farmMinutes + "|" + (autoTransfer ? 1 : 0) + "|"
                + (dailyCheckin ? 1 : 0) + "|" + (autoHang ? 1 : 0));
        dirty = false;
    }

    /** Starts (Config(true)) or stops (Config(false)) the automation. */
    public final void execute() {
        if (this.on) {
            this.start();
        } else {
            active = false;
            dirty = true;
            main.MenuScreen.showMessage("Đã tắt Auto Farm");
        }
    }

    public final void start() {
        if (active && runner != null && runner.isAlive()) {
            return;
        }
        active = true;
        dirty = true;
        runner = new Thread(this);
        runner.start();
    }

    /** Waits up to 20 s for the session to reach the game; false when it does not. */
    private static boolean waitInGame() {
        long start = System.currentTimeMillis();
        while (active && World.state == -1) {
            if (System.currentTimeMillis() - start > 20000L) {
                return false;
            }
            Sleeper.sleep(100);
        }
        return active;
    }

    public final void run() {
        while (active) {
            if (World.state == -1) {
                Listener.getInstance().login();
            }
            if (waitInGame()) {
                LandScreen.getInstance().waiting = true;
                ActionSender.getInstance().sendRequest(10);
                long start = System.currentTimeMillis();
                while (active && LandScreen.getInstance().waiting && System.currentTimeMillis() - start < 20000L) {
                    Sleeper.sleep(100);
                }
                if (active) {
                    new HarvestAllAction().run();
                    new TimedRunner(-1).run();
                    new AutoCycleTask(1).run();
                }
            }
            for (long left = farmMinutes * 60000L; active && left > 0; left -= 1000L) {
                Sleeper.sleep(1000L);
            }
        }
    }
}
