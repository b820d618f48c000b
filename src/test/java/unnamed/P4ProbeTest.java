package unnamed;

import main.MenuScreen;
import org.junit.Test;

public class P4ProbeTest {
    static String toast() throws Exception {
        java.lang.reflect.Field f = MenuScreen.class.getDeclaredField("message");
        f.setAccessible(true);
        return (String) f.get(null);
    }
    static void menu(String a, String b) {
        GameHarness.openRootMenu();
        GameHarness.pick(a);
        System.out.println("PROBE labels " + GameHarness.labels());
        GameHarness.pick(b);
    }
    @Test
    public void probe() throws Exception {
        GameHarness.login("probe");
        Thread.sleep(500);
        System.out.println("PROBE units " + Controller.units.size());
        GameHarness.clearServerLines();
        menu("Menu 1", "Auto \u0110\u00e1nh");
        Thread.sleep(2500);
        System.out.println("PROBE fight selectTarget=" + GameHarness.countServer("selectTarget") + " " + GameHarness.serverLine("selectTarget") + " toast=" + toast());
        menu("Menu 1", "Auto \u0110\u00e1nh");
        Thread.sleep(1200);
        GameHarness.clearServerLines();
        Thread.sleep(1500);
        System.out.println("PROBE fight after off=" + GameHarness.countServer("selectTarget"));
        wapviphack1.tthuoc = 500;
        GameHarness.clearServerLines();
        menu("Menu NPC", "B\u1eadt  Auto H\u1ed3i Ph\u1ee5c (2 l\u01b0\u1ee3ng)");
        Thread.sleep(1600);
        System.out.println("PROBE potion=" + GameHarness.countServer("slot=1") + " " + GameHarness.serverLine("use"));
        menu("Menu NPC", "T\u1eaft  Auto H\u1ed3i Ph\u1ee5c (2 l\u01b0\u1ee3ng)");
        Thread.sleep(700);
        GameHarness.clearServerLines();
        Thread.sleep(1200);
        System.out.println("PROBE potion after off=" + GameHarness.countServer("slot=1"));
        // Speed
        menu("Menu 2", "Speed vs Light");
        System.out.println("PROBE speed " + SpeedVsLightAction.fast + " " + toast());
        menu("Menu 1", "Speed vs Light");
        System.out.println("PROBE speed " + SpeedVsLightAction.fast + " " + toast());
        // kitchen
        GameHarness.clearServerLines();
        menu("Menu 2", "Nh\u00e0 b\u1ebfp");
        GameHarness.awaitServer("openScreen");
        System.out.println("PROBE kitchen " + GameHarness.serverLine("openScreen"));
        menu("Menu 2", "Nh\u00e0 kho");
        Thread.sleep(300);
        System.out.println("PROBE storage activeMenu=" + MenuScreen.activeMenu + " lines=" + Display.lines);
        if (MenuScreen.activeMenu != null) MenuScreen.activeMenu.close();
        Thread.sleep(300);
        System.out.println("PROBE storage after close activeMenu=" + MenuScreen.activeMenu);
        GameHarness.clearServerLines();
        menu("Menu 2", "Ch\u0103m s\u00f3c smart");
        Thread.sleep(3000);
        System.out.println("PROBE care lines=" + GameHarness.countServer("care") + " toast=" + toast());
        // auto click
        menu("Menu 1", "Auto click");
        Thread.sleep(1300);
        System.out.println("PROBE autoclick running=" + AutoClickAction.running + " menu=" + GameHarness.labels() + " toast=" + toast());
        AutoClickAction.running = false;
        Thread.sleep(700);
        MenuManager.getInstance().close();
    }
}
