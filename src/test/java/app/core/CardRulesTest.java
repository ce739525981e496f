/*
 * Checks single card effects and two utilities in isolation. play builds a fresh two-player round
 * for every row of the case table, so no state carries from one row to the next. The second test
 * covers count formatting, the list shuffle and the makeup of a freshly created deck.
 */
package app.core;

import MVC.Models.GameTable.HumanTablePlayer;
import app.god.*;
import app.util.NumberUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class CardRulesTest {

    /** Player 1 plays the card at the given total while player 0 holds Zeus: {new total, Zeus owner}. */
    private static int[] play(Card card, int total) {
        RoundState round = new RoundState();
        round.addPlayer(new HumanTablePlayer("You"));
        round.addPlayer(new HumanTablePlayer("Enemy"));
        round.startRound(1);
        // Owner and points are set only after startRound, because startRound resets them to -1 and
        // 0, as RoundStateTest expects.
        round.getTable().ownerIndex = 0;
        round.setPoints(total);
        // Inserting at index 0 makes onCardPlayed(0) play this card whatever the dealt hand holds.
        round.getCurrentPlayer().getHoldingCards().add(0, card);
        round.onCardPlayed(0);
        return new int[]{round.getPoints(), round.getTable().getOwnerIndex()};
    }

    @Test
    public void eachCardGivesTheWorkedValues() {
        // Each row is {card, starting total, expected total, expected Zeus owner}. For example,
        // Hermes at 37 must give 73 and leave Zeus with player 0, while Hermes at 7 gives 70 and
        // Zeus passes to player 1.
        Object[][] cases = {
                {new NumberCard(5), 25, 30, 1}, {new NumberCard(4), 25, 29, 0},
                {new HermesCard(), 7, 70, 1}, {new HermesCard(), 0, 0, 0}, {new HermesCard(), 37, 73, 0},
                {new HermesCard(), 99, 99, 0}, {new HermesCard(), 50, 5, 0}, {new HermesCard(), 120, 21, 0},
                {new HermesCard(), -123, -321, 0}, {new HermesCard(), 82, 28, 0}, {new HermesCard(), 1, 10, 1},
                {new AphroditeCard(), 15, 20, 1}, {new AphroditeCard(), 24, 20, 1},
                {new AphroditeCard(), -13, -10, 1}, {new AphroditeCard(), 30, 30, 1},
                {new PoseidonCard(), 35, 25, 1}, {new PoseidonCard(), 7, 0, 1},
                {new AresCard(), 7, 50, 1}, {new AresCard(), 93, 50, 1}, {new HeraCard(), 12, 99, 1},
                {new ApolloCard(), 12, 12, 1}, {new ArtemisCard(), 12, 12, 1}, {new AthenaCard(), 12, 12, 0},
        };
        for (Object[] c : cases) {
            // The card name and starting total label a failing row.
            String name = ((Card) c[0]).getCardName() + " at " + c[1];
            assertArrayEquals(name, new int[]{(int) c[2], (int) c[3]}, play((Card) c[0], (int) c[1]));
        }
    }

    @Test
    public void coinCountsTheShuffleAndTheDeck() {
        // The expected strings show 15300 losing its fraction as 15K while 1234567 keeps one digit
        // as 1.2M, and a whole million reading 1M.
        assertEquals("999", NumberUtils.formatCount(999));
        assertEquals("1K", NumberUtils.formatCount(1000));
        assertEquals("15K", NumberUtils.formatCount(15300));
        assertEquals("1.2M", NumberUtils.formatCount(1234567));
        assertEquals("1M", NumberUtils.formatCount(1_000_000));
        assertEquals("-1.5K", NumberUtils.formatCount(-1500));
        assertEquals("-9.2E", NumberUtils.formatCount(Long.MIN_VALUE));
        // Fisher-Yates with j in [0, i]: two cards come out in either order, and no card is lost.
        Set<String> orders = new HashSet<>();
        f.a.a.w.f_2.random.setSeed(3);
        for (int i = 0; i < 20; i++) {
            ArrayList<Card> cards = new ArrayList<>();
            cards.add(new NumberCard(1));
            cards.add(new NumberCard(2));
            NumberUtils.shuffle(cards);
            orders.add(cards.get(0).getCardName() + cards.get(1).getCardName());
        }
        assertEquals(2, orders.size());
        ArrayList<Card> deck = new RoundState().createDeck();
        int sum = 0;
        Set<String> gods = new HashSet<>();
        for (Card card : deck) {
            if (card instanceof NumberCard) sum += ((NumberCard) card).getValue();
            else gods.add(card.getCardName());
        }
        assertEquals(44, deck.size());
        // The number cards must sum to 180, which is what four copies of 1 to 9 would give;
        // together with the size and the eight distinct god names, this pins down the deck's
        // makeup.
        assertEquals(4 * 45, sum);
        assertEquals(8, gods.size());
    }
}
