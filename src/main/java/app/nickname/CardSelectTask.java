/*
 * Task that scheduleSneak queues on the hand's timer together with the reaction time; run passes
 * the stored index to notifyTableSelect, as CardSelectListener does.
 */
package app.nickname;

import f.a.a.z.r0;

public class CardSelectTask extends r0.a {
    public final PlayerHand owner;
    public final int cardIndex;

    public CardSelectTask(PlayerHand owner, int cardIndex) {
        this.owner = owner;
        this.cardIndex = cardIndex;
    }

    @Override
    public void run() {
        this.owner.notifyTableSelect(cardIndex);
    }
}
