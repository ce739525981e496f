/*
 * Plays whole games through the same model calls the gameplay screen makes, asking each current
 * player for its card, and checks every round, the final winner and the coin payout. Each round's
 * Zeus owner starts the next round. The round loop stops at game over or after thirty rounds. The
 * coin balance carries over from one game to the next within the test.
 */
package app.core;

import MVC.Models.GameTable.TablePlayer;
import app.GameHarness;
import app.game.GameScreen;
import app.nickname.Wallet;
import app.round.Turn;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class GameModelTest extends GameHarness {

    /** Plays one game as GameplayScreen drives the model, from setup to payout; returns the winner. */
    private int playGame(int players, int stake, boolean sneak) {
        GameScreen game = GameScreen.instance;
        game.initPlayers(players, stake, sneak);
        RoundState round = game.getTableModel();
        Turn turn = round.getTurn();
        int starter = 0, rounds = 0;
        do {
            round.startRound(starter);
            round.start();
            int plays = 0;
            while (!round.isRoundOver()) {
                round.onCardPlayed(round.getCurrentPlayer().getDecideCardToPlay(round));
                round.drawCard();
                plays++;
                // After each draw, seats 1 and up may sneak a card in. Seat 0 is left out, and
                // once the turn is resolved no further seat may join.
                if (turn.isEnabled() && !round.isRoundOver() && turn.isReady()) {
                    turn.setWaiting(true);
                    for (int i = 1; i < players; i++) {
                        TablePlayer p = round.getPlayer(i);
                        int card = p.getSneakCardIndex(round);
                        if (card >= 0 && p.getSneakReactionTime(round) > 0 && !turn.isResolved()) {
                            turn.choose(i, card);
                            // A sneaked card also draws a replacement and counts as a play, so the
                            // total of 44 plays per round still holds.
                            round.drawCard();
                            plays++;
                        }
                    }
                    turn.setWaiting(false);
                }
                if (!round.isRoundOver()) {
                    round.nextTurn();
                    turn.reset();
                }
            }
            assertEquals("every card of the deck is played", 44, plays);
            round.finishRound();
            // The repeated call mirrors a second finish; the record and balance assertions hold
            // only if it adds nothing more.
            round.finishRound();
            starter = round.getTable().getOwnerIndex();
            rounds++;
        } while (!round.isGameOver() && rounds < 30);
        int winner = round.getTable().getOwnerIndex();
        assertEquals(3, round.getPlayer(winner).getWinningRecord());
        long before = Wallet.getCoins();
        round.endGame(game);
        round.endGame(game);
        // A win by seat 0 adds the stake and any other winner subtracts it, with the result never
        // below 500.
        assertEquals(Math.max(500, before + (winner == 0 ? stake : -stake)), Wallet.getCoins());
        return winner;
    }

    @Test
    public void wholeGamesOfTwoThreeAndFourPlayersRunToAWinnerAndAPayout() {
        // With the harness's seed the first game is lost (550 - 100 stops at the floor, 500) and the
        // others are won (600, 700).
        GameScreen.instance.setCoins(550);
        playGame(2, 100, false);
        playGame(3, 100, true);
        playGame(4, 100, true);
    }
}
