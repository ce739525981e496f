/*
 * Drives the main menu and the setup by tapping text found in the stage dump. It covers the
 * setup's defaults and its player-count choice, a bet the coins cannot cover, and quitting to the
 * menu and then starting a game with nothing left over from the last one.
 */
package app.ui;

import MVC.Models.GameTable.TablePlayer;

import app.nickname.NameGenerator;
import app.nickname.Wallet;

import org.junit.Test;

import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MenuTest extends TableFlow {

    @Test
    public void playOpensTheSetupAndStartsAGameOfTheChosenSize() {
        tap("text \"PLAY\"");
        assertTrue(shows("text \"CUSTOMIZE\""));
        // The setup opens with 2 players and a bet of 25 chosen.
        assertTrue(shows("text \"2\" checked"));
        assertTrue(shows("text \"25\" checked"));
        tap("text \"4\"");
        assertTrue(shows("text \"4\" checked"));
        assertFalse(shows("text \"2\" checked"));
        // The setup's PLAY follows the menu's in the dump, so the last match is the one tapped.
        tapLast("text \"PLAY\"");
        host.step(2);

        assertTrue(host.dump().startsWith("GameplayScreen"));
        assertEquals(4, model().getPlayerCount());
        assertEquals(25, model().getStake());
        assertTrue(shows("text \"You\""));
        HashSet<String> names = new HashSet<>();
        // Indexes 1 to 3 are the three seats after "You"; names.add is false on a repeat, so each
        // name must be a distinct hero name and also be on screen.
        for (TablePlayer ai : model().getPlayers().subList(1, 4)) {
            String name = ai.getPlayerName();
            assertTrue(name, NameGenerator.heroNames.contains(name) && names.add(name));
            assertTrue(name, shows("text \"" + name + "\""));
        }
    }

    @Test
    public void aBetTheBalanceCannotCoverIsRefusedAndTheEarlierChoiceKept() {
        Wallet.setCoins(2000);
        tap("text \"PLAY\"");
        tap("text \"100\"");
        // With 2000 coins a bet of 100 needs 20 × 100 = 2000, which is just enough; 600 would need
        // 12000, which the refusal shows as 12K.
        assertTrue("exactly 20 x the bet is enough", shows("text \"100\" checked"));
        tap("text \"600\"");
        assertTrue(shows("text \"YOU NEED AT LEAST 12K COINS TO PLAY.\""));
        assertTrue(shows("text \"100\" checked"));
        assertFalse(shows("text \"600\" checked"));

        tapLast("text \"PLAY\"");
        assertEquals(100, model().getStake());
    }

    @Test
    public void quittingReturnsToTheMenuAndTheNextGameStartsClean() {
        startGame(2, "25");
        endRound(1);
        Wallet.setCoins(15300);
        tap("text \"Back\"");
        tap("text \"Yes\"");
        host.step(1);
        String menu = host.dump();
        assertTrue(menu, menu.startsWith("PlayerScreen"));
        assertTrue("coins formatted", menu.contains("text \"15K\""));

        startGame(3, "25");
        assertEquals(3, model().getPlayerCount());
        // The new game must drop the round player 1 won in the game that was quit.
        assertEquals(0, model().getState());
        for (TablePlayer player : model().getPlayers()) assertEquals(0, player.getWinningRecord());
        assertFalse(shows("SummaryScreen"));
        assertTrue(shows("text \"32\""));
    }
}
