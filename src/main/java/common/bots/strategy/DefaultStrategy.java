/*
 * Chooses the hand index a bot plays, and the index it can sneak in out of turn.
 * getDecideCardToPlay first looks, unless the player already owns Zeus, for a card that fires at
 * the current points, checked by fires on a scratch RoundState. Failing that it picks a random
 * number card, then the first Athena, then any random card. getSneakCardIndex returns the first
 * number card whose value matches the last card played, or -1.
 */
package common.bots.strategy;

import MVC.Models.GameTable.TablePlayer;
import app.core.RoundState;
import app.god.Card;
import app.god.NumberCard;
import common.gods.GodType;

import java.util.ArrayList;
import java.util.List;

/**
 * AI card choice: take Zeus when a card can, else a random number card.
 */
public class DefaultStrategy {
    public int getDecideCardToPlay(TablePlayer player, RoundState round) {
        List<Card> hand = player.getHoldingCards();
        // Only a player who is not the table owner looks for a card that would take Zeus; the
        // owner goes straight to the random pick.
        if (round.getTable().getOwnerIndex() != round.getPlayers().indexOf(player)) {
            for (int i = 0; i < hand.size(); i++) {
                // Number cards are tried before god cards, each pass in hand order, so the first
                // firing number card wins.
                if (hand.get(i).getGodType() == GodType.NUMBER && fires(hand.get(i), round.getPoints())) return i;
            }
            for (int i = 0; i < hand.size(); i++) {
                if (hand.get(i).getGodType() != GodType.NUMBER && fires(hand.get(i), round.getPoints())) return i;
            }
        }
        ArrayList<Integer> numbers = new ArrayList<>();
        for (int i = 0; i < hand.size(); i++) {
            if (hand.get(i).getGodType() == GodType.NUMBER) numbers.add(i);
        }
        // numbers holds hand indices, so the random position is turned back into a hand index; for
        // example, numbers [0, 3] yields 0 or 3.
        if (!numbers.isEmpty()) return numbers.get(f.a.a.w.f_2.l(0, numbers.size() - 1));
        for (int i = 0; i < hand.size(); i++) {
            // Without any number card, the first Athena in hand order is played.
            if (hand.get(i).getGodType() == GodType.ATHENA) return i;
        }
        // Last resort: a random index over the whole hand.
        return f.a.a.w.f_2.l(0, hand.size() - 1);
    }

    public int getSneakCardIndex(TablePlayer player, RoundState round) {
        // Returns -1 when sneak mode is off, when the last card is not a number card, or when the
        // player is the current player.
        if (!round.getTurn().isEnabled() || !(round.getLastCard() instanceof NumberCard)
                || round.getCurrentPlayer() == player) return -1;
        int value = ((NumberCard) round.getLastCard()).getValue();
        List<Card> hand = player.getHoldingCards();
        for (int i = 0; i < hand.size(); i++) {
            // Takes the first match in hand order; for example, last card 7 and hand values [3, 7,
            // 7] return 1.
            if (hand.get(i) instanceof NumberCard && ((NumberCard) hand.get(i)).getValue() == value) return i;
        }
        return -1;
    }

    // Whether the card would hand Zeus to its player at this total: tried on a scratch round.
    public static boolean fires(Card card, int total) {
        // Athena never counts as firing, and its effect is not tried.
        if (card.getGodType() == GodType.ATHENA) return false;
        // The effect runs on a fresh round that holds only the given total, so the real round is
        // untouched; a table owner index other than -1 afterwards means it fired.
        RoundState probe = new RoundState();
        probe.setPoints(total);
        card.applyEffect(probe);
        return probe.getTable().getOwnerIndex() != -1;
    }
}
