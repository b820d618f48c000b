package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Issue 5: Auto Cảm Xúc / Auto Hành Động: each entry's Bật starts its loop, Tắt stops it. */
public class AutoEmotionTest {

    @Before
    public void login() throws Exception {
        GameHarness.login("emotions");
    }

    @After
    public void stopLoops() {
        ExtraAction.running = false;
        taigame0dhd1212.running = false;
        taigame0dcx66.running = false;
        MenuManager.getInstance().close();
    }

    /** Root menu → Menu 1 → list → entry: the entry's own Bật/Tắt menu. */
    private static void entryMenu(String list, String entry) {
        GameHarness.openRootMenu();
        GameHarness.pick("Menu 1");
        GameHarness.pick(list);
        GameHarness.pick(entry);
    }

    /** After Tắt at most one send already under way slips through; then nothing comes. */
    private static void assertStops(String line) throws InterruptedException {
        GameHarness.assertNoMore(line, 700L, 1200L);
    }

    @Test
    public void emotionLoopA12RunsOnceUntilTurnedOff() throws Exception {
        GameHarness.clearServerLines();
        entryMenu("Auto C\u1ea3m X\u00fac", "a12");
        GameHarness.pick("B\u1eadt");
        GameHarness.awaitServer("emotion n=13");
        entryMenu("Auto C\u1ea3m X\u00fac", "a12");
        assertTrue(GameHarness.labels().toString(), GameHarness.labels().contains("T\u1eaft"));
        // a second start while it runs adds no loop: about 4 sends in 2 s, not 8
        MenuManager.getInstance().close();
        new ExtraAction(true).execute();
        GameHarness.clearServerLines();
        Thread.sleep(2000L);
        assertTrue(GameHarness.countServer("emotion n=13") + " sends", GameHarness.countServer("emotion n=13") <= 5);
        entryMenu("Auto C\u1ea3m X\u00fac", "a12");
        GameHarness.pick("T\u1eaft");
        assertStops("emotion n=13");
    }

    /** A second start, or a stop and a start within one sleep, leaves one loop of a6 running. */
    @Test
    public void emotionLoopA6KeepsOneLoop() throws Exception {
        entryMenu("Auto C\u1ea3m X\u00fac", "a6");
        GameHarness.pick("B\u1eadt");
        new taigame0dcx66(true).execute();
        GameHarness.awaitServer("emotion n=9");
        assertEquals(1, GameHarness.loops(taigame0dcx66.class));
        new taigame0dcx66(false).execute();
        new taigame0dcx66(true).execute();
        Thread.sleep(700L);
        assertEquals(1, GameHarness.loops(taigame0dcx66.class));
        new taigame0dcx66(false).execute();
        Thread.sleep(700L);
        assertEquals(0, GameHarness.loops(taigame0dcx66.class));
    }

    @Test
    public void actionLoop12SendsActionTwoUntilTurnedOff() throws Exception {
        GameHarness.clearServerLines();
        entryMenu("Auto H\u00e0nh \u0110\u1ed9ng", "12");
        assertEquals("Auto H\u00e0nh \u0110\u1ed9ng", MenuManager.getInstance().title);
        GameHarness.pick("B\u1eadt");
        GameHarness.awaitServer("autoAction n=2");
        entryMenu("Auto H\u00e0nh \u0110\u1ed9ng", "12");
        GameHarness.pick("T\u1eaft");
        assertStops("autoAction n=2");
    }
}
