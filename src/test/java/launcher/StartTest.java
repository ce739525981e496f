/*
 * Checks that once the harness has started the game, loading has given way to the main menu with
 * PLAY, a balance of 500 and the ad banner shown.
 */
package launcher;

import app.GameHarness;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StartTest extends GameHarness {

    @Test
    public void loadingGivesWayToTheMenu() {
        String screen = host.dump();
        assertFalse(screen, screen.contains("GameOverlayScreen"));
        assertTrue(screen, screen.startsWith("PlayerScreen"));
        find("text \"PLAY\"");
        find("text \"500\"");
        assertTrue(ads.isBannerVisible());
    }
}
