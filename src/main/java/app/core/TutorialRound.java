package app.core;

import app.god.AphroditeCard;
import app.god.ArtemisCard;
import app.god.Card;
import app.god.NumberCard;

import java.util.ArrayList;

/**
 * The tutorial's scripted round: a fixed deal and draw pile, no shuffle, sneak mode off. It fits
 * TutorialScreen's script (human plays hand index 3, 3, 0, 2; opponents 1, 2, 3 / 1, 3, 0 /
 * 3, 3, 3): the human takes Zeus at 20, Enemy1 steals it with Artemis and the human takes it back
 * with Aphrodite at 30.
 */
public class TutorialRound extends RoundState {
    // Hands of Player, Enemy1, Enemy2, Enemy3, index 0 to 3.
    public static final int[][] HANDS = {{6, 4, 8, 3}, {5, 2, 2, 7}, {9, 5, 1, 6}, {2, 7, 4, 2}};

    @Override
    protected ArrayList<Card> createDeck() {
        ArrayList<Card> cards = new ArrayList<>();
        // In deal order (round-robin from player 0), then the draw pile from the top.
        for (int pass = 0; pass < HAND_SIZE; pass++) {
            for (int[] hand : HANDS) cards.add(new NumberCard(hand[pass]));
        }
        for (int value : new int[] {1, 8, 1, 5}) cards.add(new NumberCard(value));
        cards.add(new AphroditeCard());
        cards.add(new ArtemisCard());
        for (int value : new int[] {4, 3, 9, 9, 9, 9, 7}) cards.add(new NumberCard(value));
        return cards;
    }
}
