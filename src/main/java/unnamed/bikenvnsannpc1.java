package unnamed;

import multime.MultiME;

public final class bikenvnsannpc1
    implements Action, Runnable {

		static{ MultiME.classLoaded("bikenvnsannpc1"); }

    bikenvnsannpc1() { }

    public final void execute() {
      running = !running;
      (thread = new Thread(this)).start();
    }

    public final void run()
    {
        while (!running && thread == Thread.currentThread())
        {
            for (int n = 0; n < 9; n++) {
              if(Random.nextInt(16) == npcIds[n]) {
                GameClient.getInstance().sendAction(npcIds[n],Random.nextInt(19));
                n = 9;
              }
            }
            try
            {
                Thread.sleep(1500L);
            }
            catch(InterruptedException v)
            {
            }
        }
    }

    public static volatile boolean running = true;
    /** The loop started last: an older one still asleep stops when it wakes. */
    private static Thread thread;
    private int pendingIndex;
    private static int npcIds[] = {
		5, 7, 8, 15, 14, 3, 1, 2, 13
	};

	public static void staticClinitSuperClone(){ MultiME.classLoaded("bikenvnsannpc1"); running = true; npcIds = new int[]{ 5, 7, 8, 15, 14, 3, 1, 2, 13 };  }

	public static void staticSuperCleaningRoutine(){ running = true; npcIds = null;  }
}
