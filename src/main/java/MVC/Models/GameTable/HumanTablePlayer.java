package MVC.Models.GameTable;

import app.core.RoundState;

/**
 * The player driven by input: no decisions, no thinking time and no automatic sneak.
 */
public class HumanTablePlayer extends TablePlayer {
    public HumanTablePlayer(String name) {
        super(name, null, null);
    }

    @Override
    public int getDecideCardToPlay(RoundState round) {
        return 0;
    }

    @Override
    public float getDecideCardDuration(RoundState round) {
        return 0f;
    }

    @Override
    public float getSneakReactionTime(RoundState round) {
        return 0f;
    }

    @Override
    public int getSneakCardIndex(RoundState round) {
        return -1;
    }
}
