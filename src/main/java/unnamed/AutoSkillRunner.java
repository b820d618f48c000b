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
        new Thread(this).start();
    }

    // loops while the flag is cleared
    public final void run() {
      while (!AutoSkillRunner.running)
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
    public static boolean running;
    private static int[] targetIds;
    private int counter;
    public static void staticClinitSuperClone() {
        multime.MultiME.classLoaded("ql");
        running = true;
        targetIds = new int[]{5, 7, 8, 15, 14, 3, 1, 2, 13};
    }
    public static void staticSuperCleaningRoutine() {
        running = false;
        targetIds = null;
    }
}
