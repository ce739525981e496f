/*
 * Listener that createMatchingHighlights adds to a matching card; its l callback passes the stored
 * cardIndex to owner.notifyTableSelect, which calls the table's chooseCard.
 */
package app.nickname;

import f.a.a.y.a.f_2;
import f.a.a.y.a.l.d_2;

public class CardSelectListener extends d_2 {
    public final PlayerHand owner;
    public final int cardIndex;

    public CardSelectListener(PlayerHand owner, int cardIndex) {
        this.owner = owner;
        this.cardIndex = cardIndex;
    }

    @Override
    public void l(f_2 event, float x, float y) {
        this.owner.notifyTableSelect(cardIndex);
    }
}
