package unnamed;

public final class AutoSkillRunner implements Action, Runnable {

    static {
        multime.MultiME.classLoaded("ql");
        running = true;
        targetIds = new int[]{5, 7, 8, 15, 14, 3, 1, 2, 13};
    }

    AutoSkillRunner() {}

    public final void execute() {
        running = !running;
        (thread = new Thread(this)).start();
    }

    // loops while the flag is cleared
    public final void run() {
      while (!AutoSkillRunner.running && thread == Thread.currentThread())
      {
       for (int i = 0; i < 9; i++){
       	if (Random.nextInt(16) == targetIds[i]){
		GameClient.getInstance().sendAction(targetIds[i], Random.nextInt(19));
		i = 9; }}
     		try {
      Thread.sleep(1500);}
                catch (InterruptedException e) {
                }
            }
    }
    public static volatile boolean running;
    /** The loop started last: an older one still asleep stops when it wakes. */
    private static Thread thread;
    private static int[] targetIds;
    private int counter;
    public static void staticClinitSuperClone() {
        multime.MultiME.classLoaded("ql");
        running = true;
        targetIds = new int[]{5, 7, 8, 15, 14, 3, 1, 2, 13};
    }
    public static void staticSuperCleaningRoutine() {
        running = true;
        targetIds = null;
    }
}
