package app.gameplay;

import game.card.BaseCard;

/**
 * A long press on the card shows its enlarged copy, as in the hand during play. Taps are left to
 * the CardTapListener on the same card.
 */
public class CardPulseListener extends f.a.a.y.a.l.a {
    public final TutorialScreen screen;
    public final BaseCard card;

    public CardPulseListener(TutorialScreen screen, float halfTapSquareSize, float tapCountInterval, float longPressDuration, float maxFlingDelay, BaseCard card) {
        super(halfTapSquareSize, tapCountInterval, longPressDuration, maxFlingDelay);
        this.screen = screen;
        this.card = card;
    }

    @Override
    public boolean c(f.a.a.y.a.b_2 actor, float x, float y) {
        screen.showCard(card.copy());
        return true;
    }
}
