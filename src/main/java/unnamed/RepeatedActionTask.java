package unnamed;

import main.GameCanvas;
import multime.MultiME;

final class RepeatedActionTask implements Action, Runnable {

    private static boolean running;

    private final int mapX;
    private final int mapY;
    private final int mapZ;

    static {
        MultiME.classLoaded("qz");
        running = false;
    }
	
    public RepeatedActionTask(int x, int y, int z) {
        mapX = x;
        mapY = y;
        mapZ = z;
    }

    public final void execute() {
        if (running) return;
		running = true;
		new Thread(this).start();
    }

    // repeats the action as many times as the number typed into the input dialog
    public final void run() {

        try {
            InputDialog dialog = GameCanvas.dialog;
            int count = Integer.parseInt(dialog.inputField.getText());
            if (count > 0)
				for (int i = 0; i < count; i++)
					GameClient.getInstance().sendAction(mapX, mapY, mapZ);
        } catch (NumberFormatException e) {
            running = false;
            return;
        } finally {
            running = false;
        }		
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("qz");
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }
}
