package app.gameplay;

import game.card.BaseCard;

import f.a.a.y.a.f_2;

/**
 * Selects the pointed card, as a tap in the hand does, so the Play button shows. The pointer hides
 * while the card is selected and shows again if it is deselected.
 */
public class CardTapListener extends f.a.a.y.a.l.d_2 {
    public final TutorialScreen screen;
    public final BaseCard card;

    public CardTapListener(TutorialScreen screen, BaseCard card) {
        this.screen = screen;
        this.card = card;
    }

    @Override
    public void l(f_2 event, float x, float y) {
        screen.bottomSeat.selectCard(card);
        TutorialScreen.getPointerHand(screen).Z0(!card.isSelected());
    }
}
