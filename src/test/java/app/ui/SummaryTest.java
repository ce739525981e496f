/*
 * Checks the round summary and the game-over window by forcing round ends through TableFlow. It
 * covers who gets the crown and win pips, Next and Back, the coins a won or lost game moves, and
 * the video offered after a win with its failure messages. It also covers starting a new game from
 * the lost window.
 */
package app.ui;

import MVC.Models.GameTable.TablePlayer;

import app.nickname.Wallet;

import org.junit.Test;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SummaryTest extends TableFlow {

    /** Name and filled win pips of each summary slot, e.g. "You 0|Krias* 1|", a star for the crown. */
    String slots() {
        // The greedy (?s).* runs to the last SummaryScreen line, so only what the summary lists is
        // split below.
        String summary = host.dump().replaceFirst("(?s).*\n\\s*SummaryScreen ", "");
        StringBuilder out = new StringBuilder();
        for (String slot : summary.split("SummaryWidget ")) {
            Matcher name = Pattern.compile("text \"([^\"]*)\"").matcher(slot);
            // The text before the first widget is skipped, and so is any widget without an avatar
            // or a text line.
            if (!slot.contains("AvatarWidget") || !name.find()) continue;
            // The limit -1 keeps trailing empty parts, so n winPip lines give n + 1 parts; a slot
            // ending in one pip splits in two and counts 1.
            out.append(name.group(1)).append(slot.contains("Crown_SumaryScreen") ? "* " : " ")
                    .append(slot.split("region winPip\n", -1).length - 1).append('|');
        }
        return out.toString();
    }

    /** Wins the game: player 0 has two round wins and takes this round. */
    void winGame(int coins, String bet) {
        Wallet.setCoins(coins);
        startGame(2, bet);
        // Two wins already recorded, plus this round's win, end the game in the win window the
        // callers expect.
        model().getPlayer(0).winningRecord = 2;
        endRound(0);
    }

    @Test
    public void theSummaryShowsTheRoundAndNextStartsTheWinnersRound() {
        startGame(3, "25");
        String ai1 = model().getPlayer(1).getPlayerName(), ai2 = model().getPlayer(2).getPlayerName();
        // Zeus goes to player 2, so that slot gets the crown and one pip.
        endRound(2);
        assertEquals("You 0|" + ai1 + " 0|" + ai2 + "* 1|", slots());
        assertEquals("finished once", 1, model().getPlayer(2).getWinningRecord());

        tap("text \"Back\"");
        assertTrue(shows("Quit to the main menu?"));
        tap("text \"No\"");
        assertFalse(shows("Quit to the main menu?"));

        tap("text \"Next\"");
        assertFalse(shows("SummaryScreen"));
        // Next deals a new round with the deck back at 32 and the last round's winner, seat 2, as
        // the current player.
        assertEquals(2, model().getCurrentIndex());
        assertEquals(32, model().getDeckSize());
        host.step(6);
        assertTrue("play goes on", model().getDeckSize() < 32);
        assertEquals(1, model().getPlayer(2).getWinningRecord());
    }

    @Test
    public void aGameThatEndsWithNobodyHoldingZeusIsLost() {
        Wallet.setCoins(2000);
        startGame(2, "100");
        model().getPlayer(1).winningRecord = 3;
        // With -1 no one holds Zeus, so the player loses the 100 stake: 2000 - 100 = 1900.
        endRound(-1);
        assertTrue(shows("region GameOverWindow_LOSE"));
        assertEquals(1900, Wallet.getCoins());
    }

    @Test
    public void aWonGamePaysTheStakeAndTheVideoFourTimesIt() {
        ads.setVideo(true, true);
        winGame(2000, "100");
        assertTrue(shows("region GameOverWindow_WIN"));
        // 2000 plus the 100 stake makes 2100, shown in full here and as 2.1K elsewhere.
        assertTrue(shows("text \"2100\""));
        assertTrue("stored and shown", Wallet.getCoins() == 2100 && shows("text \"2.1K\""));

        tap("text \"Watch video\"");
        assertTrue(shows("Thanks for watching!"));
        // The video adds 4 × 100 = 400, taking 2100 to 2500.
        assertTrue(shows("text \"400\""));
        assertEquals(2500, Wallet.getCoins());
        tapLast("text \"Back\"");
        host.step(1);
        assertTrue(shows("text \"2500\""));
        assertFalse(shows("Watch video"));
    }

    @Test
    public void aFailedVideoShowsItsMessageAndTheOfferGoes() {
        ads.setVideo(true, false);
        winGame(2000, "100");
        tap("text \"Watch video\"");
        assertTrue(shows("The video could not be loaded."));
        assertEquals(2100, Wallet.getCoins());
        assertFalse(shows("Watch video"));
    }

    @Test
    public void withNoVideoTheFailedMessageShowsAndTheOfferGoes() {
        ads.setVideo(true, true);
        winGame(2000, "100");
        // The video becomes unavailable after the win, so only the tap finds none.
        ads.setVideo(false, true);
        tap("text \"Watch video\"");
        assertTrue(shows("No video is available right now."));
        assertEquals(2100, Wallet.getCoins());
        assertFalse(shows("Watch video"));
    }

    @Test
    public void aLostGameKeepsTheFloorAndNewGameChecksThePlayerCount() {
        ads.setVideo(true, true);
        Wallet.setCoins(510);
        startGame(2, "25");
        model().getPlayer(1).winningRecord = 2;
        endRound(1);
        assertTrue(shows("region GameOverWindow_LOSE"));
        assertFalse("offered only on a win", shows("Watch video"));
        // 510 - 25 would be 485, but the balance stops at 500.
        assertTrue("510 - 25 kept at 500", Wallet.getCoins() == 500 && shows("text \"500\""));
        assertFalse("the count stops at the floor", shows("text \"485\""));

        tapLast("text \"Back\"");
        tap("text \"New game\"");
        assertTrue(shows("text \"CUSTOMIZE\""));
        tapLast("text \"4\"");
        Wallet.setCoins(70);
        tapLast("text \"PLAY\"");
        // The refusal keeps the summary and the earlier two-player game; with 80 coins the same
        // tap starts the four-player game.
        assertTrue(shows("text \"YOU NEED AT LEAST 80 COINS TO PLAY.\""));
        assertTrue(shows("SummaryScreen"));
        assertEquals(2, model().getPlayerCount());

        Wallet.setCoins(80);
        tapLast("text \"PLAY\"");
        assertFalse(shows("SummaryScreen"));
        assertEquals(4, model().getPlayerCount());
        assertEquals(0, model().getState());
        for (TablePlayer player : model().getPlayers()) assertEquals(0, player.getWinningRecord());
        host.step(5);
        assertTrue(shows("currentTurnLayer"));
        assertEquals(28, model().getDeckSize());
    }
}
