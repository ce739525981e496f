package common.bots.control;

import MVC.Models.GameTable.TablePlayer;
import app.core.RoundState;

/**
 * AI timing: thinking time before a play and reaction time before a sneak.
 */
public class DefaultController {
    public float getDecideCardDuration(TablePlayer player, RoundState round) {
        return f.a.a.w.f_2.k(0.6f, 1.4f);
    }

    // Stays under the 1 s sneak window; 0 means no attempt.
    public float getSneakReactionTime(TablePlayer player, RoundState round) {
        return player.getSneakCardIndex(round) >= 0 ? f.a.a.w.f_2.k(0.35f, 0.9f) : 0f;
    }
}
