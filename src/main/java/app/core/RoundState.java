package app.core;

import MVC.Models.GameTable.TablePlayer;

import app.game.GameScreen;
import app.god.AphroditeCard;
import app.god.ApolloCard;
import app.god.AresCard;
import app.god.ArtemisCard;
import app.god.AthenaCard;
import app.god.Card;
import app.god.HeraCard;
import app.god.HermesCard;
import app.god.NumberCard;
import app.god.PoseidonCard;
import app.nickname.Wallet;
import app.round.Turn;
import app.util.NumberUtils;

import core.Updatable;

import java.util.ArrayList;

/**
 * The round and game model: players, deck, the shared total, the Zeus owner and the turn order.
 * State is 0 while a round is in play, -1 before the first round, 1 once a round is finished and
 * 2 once the game has been paid out.
 */
public class RoundState {
    public static final int HAND_SIZE = 4;
    public static final int WINS_TO_END = 3;

    /** Holds the index of the player who has the Zeus figurine, -1 for none. */
    public static class Table {
        public int ownerIndex = -1;

        public int getOwnerIndex() {
            return ownerIndex;
        }
    }

    /** The game options; sneakMode is the sneak mode switch. */
    public static class Rules {
        public boolean sneakMode;

        public void setSneakMode(boolean sneakMode) {
            this.sneakMode = sneakMode;
        }

        public boolean isSneakMode() {
            return sneakMode;
        }
    }

    public final ArrayList<TablePlayer> players = new ArrayList<>();
    public final ArrayList<Updatable> listeners = new ArrayList<>();
    public final Table table = new Table();
    public final Rules rules = new Rules();
    public final Turn turn = new Turn(this);
    public ArrayList<Card> deck = new ArrayList<>();
    public Card lastCard;
    public int points;
    public int current;
    // The player who played the last card: current for a regular play, the sneaker after a sneak.
    public int acting;
    public int blocked = -1;
    public int stake;
    public int state = -1;
    public boolean savedState;

    public void addPlayer(TablePlayer player) {
        players.add(player);
    }

    public void clearPlayers() {
        players.clear();
    }

    public ArrayList<TablePlayer> getPlayers() {
        return players;
    }

    public TablePlayer getPlayer(int index) {
        return players.get(index);
    }

    public int getPlayerCount() {
        return players.size();
    }

    public Rules getRules() {
        return rules;
    }

    public Table getTable() {
        return table;
    }

    public Turn getTurn() {
        return turn;
    }

    public void setInitialCredits(int credits) {
        this.stake = credits;
    }

    public int getStake() {
        return stake;
    }

    /** Number cards 1 to 9 four times each and one of each god card, shuffled. */
    protected ArrayList<Card> createDeck() {
        ArrayList<Card> cards = new ArrayList<>();
        for (int copy = 0; copy < 4; copy++) {
            for (int value = 1; value <= 9; value++) cards.add(new NumberCard(value));
        }
        cards.add(new AphroditeCard());
        cards.add(new ApolloCard());
        cards.add(new AresCard());
        cards.add(new ArtemisCard());
        cards.add(new AthenaCard());
        cards.add(new HeraCard());
        cards.add(new HermesCard());
        cards.add(new PoseidonCard());
        NumberUtils.shuffle(cards);
        return cards;
    }

    public void startRound(int starter) {
        deck = createDeck();
        for (TablePlayer player : players) player.getHoldingCards().clear();
        // Dealt round-robin from player 0, one card per player per pass, from the top (index 0).
        for (int pass = 0; pass < HAND_SIZE; pass++) {
            for (TablePlayer player : players) player.getHoldingCards().add(deck.remove(0));
        }
        points = 0;
        table.ownerIndex = -1;
        lastCard = null;
        blocked = -1;
        turn.reset();
        current = starter >= 0 && starter < players.size() ? starter : 0;
        acting = current;
        state = 0;
    }

    public void start() {
        state = 0;
        savedState = true;
    }

    public boolean hasSavedState() {
        return savedState;
    }

    // Nothing resumes a saved round, so this is always false.
    public boolean isResumed() {
        return false;
    }

    public int getState() {
        return state;
    }

    public ArrayList<Card> getDeck() {
        return deck;
    }

    public int getDeckSize() {
        return deck.size();
    }

    /** Gives the top card to the acting player; null when the deck is empty. */
    public Card drawCard() {
        if (deck.isEmpty()) return null;
        Card card = deck.remove(0);
        players.get(acting).getHoldingCards().add(card);
        return card;
    }

    public void onCardPlayed(int index) {
        playCard(current, index);
    }

    /** Player plays hand card index: it becomes the last card and its effect is applied. */
    public void playCard(int player, int index) {
        Card card = players.get(player).getHoldingCards().remove(index);
        lastCard = card;
        acting = player;
        card.applyEffect(this);
    }

    public Card getLastCard() {
        return lastCard;
    }

    public int getCurrentIndex() {
        return current;
    }

    public int getCurrentPlayerIndex() {
        return current;
    }

    public TablePlayer getCurrentPlayer() {
        return players.get(current);
    }

    /** Moves on in index order, skipping the blocked player once and players with empty hands. */
    public void nextTurn() {
        int n = players.size();
        int next = current;
        for (int step = 0; step <= n; step++) {
            next = (next + 1) % n;
            if (next == blocked) blocked = -1;
            else if (!players.get(next).getHoldingCards().isEmpty()) break;
        }
        current = next;
        acting = next;
    }

    public int getPoints() {
        return points;
    }

    public int getTotal() {
        return points;
    }

    public int getScore() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    /** The acting player takes the Zeus figurine. */
    public void triggerEvent() {
        table.ownerIndex = acting;
        for (Updatable listener : new ArrayList<>(listeners)) listener.onInputRequested(table.ownerIndex);
    }

    public void applyBlock() {
        blocked = (current + 1) % players.size();
    }

    public boolean isRoundOver() {
        if (!deck.isEmpty()) return false;
        for (TablePlayer player : players) {
            if (!player.getHoldingCards().isEmpty()) return false;
        }
        return true;
    }

    /** Runs once per round: the Zeus owner wins it. Later calls do nothing. */
    public void finishRound() {
        if (state != 0) return;
        int owner = table.ownerIndex;
        if (owner >= 0 && owner < players.size()) players.get(owner).winningRecord++;
        state = 1;
        savedState = false;
        for (Updatable listener : new ArrayList<>(listeners)) listener.onRoundFinished();
    }

    public boolean isGameOver() {
        for (TablePlayer player : players) {
            if (player.getWinningRecord() >= WINS_TO_END) return true;
        }
        return false;
    }

    /** Pays the stake once at game end: won if the human (player 0) holds Zeus, else lost. */
    public void endGame(GameScreen game) {
        if (state == 2) return;
        state = 2;
        game.setCoins(Wallet.getCoins() + (table.ownerIndex == 0 ? stake : -stake));
    }

    public void addListener(Updatable listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(Updatable listener) {
        listeners.remove(listener);
    }
}
