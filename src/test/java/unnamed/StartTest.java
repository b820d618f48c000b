/*
 * Logs in, waits for the game canvas, opens the root menu and checks that it lists "Menu 1" and
 * has "Menu NPC" third, then closes it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest {
    @Test
    public void splashThenLoginThenRootMenu() throws Exception {
        GameHarness.login("start");
        GameHarness.awaitCanvas();
        GameHarness.openRootMenu();
        assertTrue(GameHarness.labels().contains("Menu 1"));
        assertEquals("Menu NPC", GameHarness.labels().elementAt(2));
        MenuManager.getInstance().close();
    }
}
