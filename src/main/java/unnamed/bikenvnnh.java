package unnamed;

import multime.MultiME;

final class bikenvnnh implements Runnable {

	static{ MultiME.classLoaded("bikenvnnh"); }

    // posts the auto message about every 16 minutes, forever
    public void run()
    {
        do
        {
                    try
                    {
                        Thread.sleep(999000L);
                    }
                    catch(Exception ex) { }
                    GameClient.getInstance().sendChat("Auto A-V mysite.example");
        } while(true);
    }

	public static void staticClinitSuperClone(){ MultiME.classLoaded("bikenvnnh"); }

	public static void staticSuperCleaningRoutine(){  }
}
