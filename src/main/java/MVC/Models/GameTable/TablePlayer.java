/*
 * Holds one seat's name, hand and round wins, and answers the table's per-turn questions by
 * delegation: card choices go to strategy and timing goes to controller, each passed this player
 * and the round.
 */
package MVC.Models.GameTable;

import app.core.RoundState;
import app.god.Card;
import common.bots.control.DefaultController;
import common.bots.strategy.DefaultStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * A seated player; the strategy picks which card, the controller picks when.
 */
public class TablePlayer {
    public final String name;
    /**
     * Null for HumanTablePlayer, which overrides all four delegating methods, so neither field is
     * read for it.
     */
    public final DefaultStrategy strategy;
    public final DefaultController controller;
    /**
     * The live hand, not a copy: RoundState deals and draws into it and removes played cards from
     * it.
     */
    public final ArrayList<Card> holdingCards = new ArrayList<>();
    /**
     * Raised by RoundState.finishRound for the Zeus owner; any player reaching 3 ends the game.
     */
    public int winningRecord;

    public TablePlayer(String name, DefaultStrategy strategy, DefaultController controller) {
        this.name = name;
        this.strategy = strategy;
        this.controller = controller;
    }

    public String getPlayerName() {
        return name;
    }

    public int getWinningRecord() {
        return winningRecord;
    }

    public List<Card> getHoldingCards() {
        return holdingCards;
    }

    public int getDecideCardToPlay(RoundState round) {
        return strategy.getDecideCardToPlay(this, round);
    }

    public float getDecideCardDuration(RoundState round) {
        return controller.getDecideCardDuration(this, round);
    }

    public float getSneakReactionTime(RoundState round) {
        return controller.getSneakReactionTime(this, round);
    }

    public int getSneakCardIndex(RoundState round) {
        return strategy.getSneakCardIndex(this, round);
    }
}
