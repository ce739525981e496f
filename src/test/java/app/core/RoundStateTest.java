/*
 * Unit tests of round flow on a RoundState built without any screen: turn order with Athena's
 * block, the sneak window, round reset, end and finish, and the AI's card choice. round seats a
 * human at 0 and AI players after it, then deals. hand then overwrites a seat's cards, so each
 * case starts from a known hand.
 */
package app.core;

import MVC.Models.GameTable.HumanTablePlayer;
import MVC.Models.GameTable.TablePlayer;
import app.god.*;
import app.round.Turn;
import common.bots.control.DefaultController;
import common.bots.strategy.DefaultStrategy;
import core.Updatable;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

public class RoundStateTest {

    /** A dealt round of the given size: player 0 human, the others AI, the starter to play. */
    private static RoundState round(int players, boolean sneak, int starter) {
        f.a.a.w.f_2.random.setSeed(5);
        RoundState round = new RoundState();
        round.addPlayer(new HumanTablePlayer("You"));
        for (int i = 1; i < players; i++) round.addPlayer(new TablePlayer("AI" + i, new DefaultStrategy(), new DefaultController()));
        round.getRules().setSneakMode(sneak);
        round.startRound(starter);
        return round;
    }

    /**
     * Clears the seat's live hand list and refills it, then returns that same list so a caller can
     * append further cards, as the block cases do.
     */
    private static List<Card> hand(RoundState round, int player, Card... cards) {
        List<Card> hand = round.getPlayer(player).getHoldingCards();
        hand.clear();
        for (Card card : cards) hand.add(card);
        return hand;
    }

    @Test
    public void athenaSkipsTheNextSeatOnce() {
        RoundState round = round(3, false, 0);
        round.setPoints(12);
        // Athena must leave the total and the owner untouched and mark the next seat instead, so
        // over the next three turns seat 1 is passed over once: 2, 0, then 1.
        hand(round, 0, new AthenaCard(), new NumberCard(1));
        round.onCardPlayed(0);
        assertEquals(12, round.getPoints());
        assertEquals(-1, round.getTable().getOwnerIndex());
        int[] order = new int[3];
        for (int i = 0; i < 3; i++) {
            round.nextTurn();
            order[i] = round.getCurrentIndex();
        }
        assertArrayEquals(new int[]{2, 0, 1}, order);
        // From the last seat the block wraps to player 0; with two players Athena's player goes again.
        round = round(4, false, 3);
        // The extra number card keeps the Athena player's hand non-empty after the play, because
        // nextTurn passes over empty hands and the two-player case needs player 0 to go again.
        hand(round, 3, new AthenaCard()).add(new NumberCard(2));
        round.onCardPlayed(0);
        round.nextTurn();
        assertEquals(1, round.getCurrentIndex());
        round = round(2, false, 0);
        hand(round, 0, new AthenaCard()).add(new NumberCard(2));
        round.onCardPlayed(0);
        round.nextTurn();
        assertEquals(0, round.getCurrentIndex());
        round.nextTurn();
        assertEquals(1, round.getCurrentIndex());
    }

    @Test
    public void sneakModeLetsASameValueCardInOutOfTurn() {
        RoundState round = round(3, true, 1);
        Turn turn = round.getTurn();
        round.setPoints(20);
        hand(round, 1, new NumberCard(5), new NumberCard(5));
        // Only player 2 holds a second 5, behind Hera at index 1, so it is the one seat with a
        // sneak card; player 1, whose turn it is, reports none.
        hand(round, 2, new HeraCard(), new NumberCard(5));
        Card sneak = new NumberCard(5);
        hand(round, 0, new NumberCard(3), sneak);
        // Player 1 plays its first 5, taking 20 to 25; the window is checked only after the draw,
        // as the screen loop in GameModelTest does.
        round.onCardPlayed(0);
        round.drawCard();
        assertTrue(turn.isEnabled() && turn.isReady());
        assertEquals(1, round.getPlayer(2).getSneakCardIndex(round));
        assertEquals(-1, round.getPlayer(1).getSneakCardIndex(round));
        float reaction = round.getPlayer(2).getSneakReactionTime(round);
        assertTrue(reaction > 0 && reaction < 1);
        turn.setWaiting(true);
        // A choice for seat -1 must be ignored and leave the turn open. Seat 0 then sneaks its 5
        // from index 1, lifting 25 to 30 and taking Zeus.
        turn.choose(-1, 0);
        assertFalse(turn.isResolved());
        turn.choose(0, 1);
        Card drawn = round.drawCard();
        assertTrue(turn.isResolved());
        assertEquals(30, round.getPoints());
        assertEquals("the sneaker takes Zeus", 0, round.getTable().getOwnerIndex());
        assertEquals(sneak, round.getLastCard());
        // The replacement card lands at index 1, the slot the sneaked card left.
        assertEquals(drawn, round.getPlayer(0).getHoldingCards().get(1));
        round.nextTurn();
        turn.reset();
        assertEquals("play goes on after the player whose turn it was", 2, round.getCurrentIndex());
        assertFalse(turn.isResolved() || turn.canChoose());
        // No window after a god card, and none at all with sneak mode off.
        round.onCardPlayed(0);
        assertFalse(turn.isReady());
        round = round(3, false, 1);
        hand(round, 1, new NumberCard(5));
        hand(round, 2, new NumberCard(5));
        round.onCardPlayed(0);
        assertFalse(round.getTurn().isEnabled());
        assertEquals(-1, round.getPlayer(2).getSneakCardIndex(round));
        assertEquals(0f, round.getPlayer(2).getSneakReactionTime(round), 0f);
    }

    @Test
    public void roundsStartFreshSkipEmptyHandsEndAndFinishOnce() {
        RoundState round = round(3, true, 2);
        round.start();
        round.triggerEvent();
        round.applyBlock();
        round.onCardPlayed(0);
        // Seat 7 lies beyond the three seats, yet seat 0 is expected to start. The earlier start,
        // event, block and play leave state that this restart must clear.
        round.startRound(7);
        assertEquals(0, round.getCurrentIndex());
        for (TablePlayer p : round.getPlayers()) assertEquals(4, p.getHoldingCards().size());
        // Four cards to each of three seats leave 44 - 12 = 32 in the deck.
        assertEquals(44 - 12, round.getDeckSize());
        assertEquals(0, round.getPoints());
        assertEquals(-1, round.getTable().getOwnerIndex());
        assertNull(round.getLastCard());
        assertEquals(-1, round.blocked);
        assertEquals(0, round.getState());
        // Empty hands are skipped; the round ends when the deck and every hand are empty.
        round.getDeck().clear();
        hand(round, 1);
        hand(round, 2, new NumberCard(9));
        // Seat 1 has no cards, so the turn after seat 0 goes straight to seat 2.
        round.nextTurn();
        assertEquals(2, round.getCurrentIndex());
        hand(round, 0);
        assertFalse(round.isRoundOver());
        // Player 2 plays its last card. With the deck empty the draw returns null, and every hand
        // is now empty.
        round.onCardPlayed(0);
        assertNull(round.drawCard());
        assertTrue(round.isRoundOver());
        // The round's winner holds Zeus; a second finish (the summary's) counts nothing more.
        final int[] finished = {0};
        round.addListener(new Updatable() {
            public void onRoundFinished() { finished[0]++; }
            public void onInputRequested(int owner) { }
        });
        round.triggerEvent();
        round.finishRound();
        round.finishRound();
        assertEquals(1, finished[0]);
        assertEquals(1, round.getPlayer(2).getWinningRecord());
        assertFalse(round.hasSavedState());
        assertFalse(round.isGameOver());
        round.getPlayer(2).winningRecord = 2;
        round.startRound(0);
        // With no Zeus owner the finish awards nothing. At the next finish, owner 2 lifts player 2
        // from two wins to three, which ends the game.
        round.finishRound();
        assertEquals("no owner, no winner", 2, round.getPlayer(2).getWinningRecord());
        round.startRound(0);
        round.getTable().ownerIndex = 2;
        round.finishRound();
        assertTrue(round.isGameOver());
    }

    @Test
    public void aiTakesZeusWhenItCanElsePlaysANumber() {
        RoundState round = round(2, false, 1);
        TablePlayer ai = round.getPlayer(1);
        round.setPoints(23);
        hand(round, 1, new NumberCard(3), new AresCard(), new NumberCard(7));
        // At 23 the 7 makes 30, so index 2 is expected. With 3, Athena and Ares in hand, the Ares
        // at index 2 is chosen; CardRulesTest shows Ares setting 50.
        assertEquals(2, ai.getDecideCardToPlay(round));
        hand(round, 1, new NumberCard(3), new AthenaCard(), new AresCard());
        assertEquals(2, ai.getDecideCardToPlay(round));
        round.getTable().ownerIndex = 1;
        // Once the AI already owns Zeus it is expected to play the 3 at index 0. With only Hera
        // and Athena left, it picks Athena at index 1.
        assertEquals(0, ai.getDecideCardToPlay(round));
        hand(round, 1, new HeraCard(), new AthenaCard());
        assertEquals(1, ai.getDecideCardToPlay(round));
        float think = ai.getDecideCardDuration(round);
        assertTrue(think >= 0.6f && think <= 1.4f);
    }
}
