package app.round;

import app.core.RoundState;
import app.god.NumberCard;

/**
 * The sneak window of one round: after a number card, other players may play one of the same
 * value out of turn. The first accepted sneak resolves the window; the turn order is unchanged.
 */
public class Turn {
    public final RoundState round;
    public boolean waiting;
    public boolean resolved;

    public Turn(RoundState round) {
        this.round = round;
    }

    public boolean isEnabled() {
        return round.getRules().isSneakMode();
    }

    public boolean isReady() {
        return round.getLastCard() instanceof NumberCard;
    }

    public boolean isResolved() {
        return resolved;
    }

    public boolean canChoose() {
        return waiting;
    }

    public void setWaiting(boolean waiting) {
        this.waiting = waiting;
    }

    /** Seat plays hand card index out of turn; an unknown seat (-1) does nothing. */
    public void choose(int seat, int index) {
        if (seat < 0 || seat >= round.getPlayerCount()) return;
        resolved = true;
        round.playCard(seat, index);
    }

    public void reset() {
        resolved = false;
        waiting = false;
    }
}
