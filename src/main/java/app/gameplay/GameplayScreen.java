/*
 * Runs the on-table view of a card round. The constructor builds the scene layers once and ties
 * four fixed PlayerHand seats to slots, and setupSeats binds those seats to the round's players in
 * player-index order. Play moves through chained actions queued on actionGroup: startGame deals,
 * then startTurn; a tap on the play button or a non-bottom seat's decided play leads to
 * advanceTurn, which loops back to startTurn until isRoundOver sends control to showRoundResults.
 * When the round's Turn is enabled and ready, each play opens a pendingAction window in which
 * other seats schedule sneaks and chooseCard may cut in. RoundState calls this screen back as a
 * listener, added in the constructor and onShow and removed in onHide and onRoundFinished.
 */
package app.gameplay;

import MVC.Models.GameTable.TablePlayer;

import app.game.GameScreen;
import app.game.screens.ScreenLayer;
import app.ui.AvatarWidget;
import app.ui.CardWidget;
import app.ui.CoinWidget;
import app.game.ui.OwnerPanel;
import game.card.FlippableCard;
import app.ui.pause.PauseScreen;
import app.ui.pause.SummaryScreen;
import app.god.NumberCard;
import app.audio.Effects;
import app.core.RoundState;
import app.round.Turn;
import core.Localizable;
import core.Localization;
import app.nickname.PlayerHand;
import app.nickname.Strings;
import core.Updatable;
import table.model.PlayerPosition;
import app.assets.Assets;
import app.state.GameState;
import app.state.GameController;
import app.util.SceneHelper;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import f.a.a.w.l_2;
import f.a.a.y.a.b_2;
import f.a.a.y.a.e_2;
import f.a.a.y.a.f_2;
import f.a.a.y.a.j.a;
import f.a.a.y.a.j.c_2;
import f.a.a.y.a.j.h_2;
import f.a.a.y.a.j.i_2;
import f.a.a.y.a.j.r;
import f.a.a.y.a.k.d_2;
import f.a.a.y.a.k.g_2;

/**
 * Gets language changes through onLanguageChanged and per-frame time through update.
 */
public class GameplayScreen extends ScreenLayer  implements Localizable, Updatable {

    /**
     * Both arrays use the slots the constructor fixes, 0 bottom, 1 left, 2 right and 3 top;
     * buildUi fills them.
     */
    public final AvatarWidget[] avatars = new AvatarWidget[4];
    public final f.a.a.y.a.k.e_2[] zeusHolders = new f.a.a.y.a.k.e_2[4];
    public g_2 scoreLabel;
    public d_2<g_2> scoreBox;
    public ImageButton settingsButton;
    public PauseScreen menuPanel;
    public SummaryScreen summaryPanel;
    public f.a.a.y.a.k.e_2 fadeOverlay;
    public e_2 disabledStage;
    public e_2 childrenOnlyStage;
    public e_2 bottomPlayerStage;
    public e_2 popupStage;
    public TextButton playButton;
    public CoinWidget coinWidget;
    public CardWidget tableCards;
    public OwnerPanel ownerPanel;
    /**
     * Field initializers run after the superclass constructor returns, so centerX and centerY must
     * already be set there; this point sits 150 above the centre.
     */
    public final l_2 panelPosition = new l_2(centerX, centerY + 150f);
    public final l_2 deckPosition;
    public final f.a.a.u.r.l_2 atlas;
    /**
     * Set by startGame to refuse a second start; only resetTable clears it.
     */
    public boolean transitioning = false;
    /**
     * Set by onInputRequested and cleared by updateOwner.
     */
    public boolean awaitingInput = false;
    /**
     * Holds the latest interrupt window built by playSelectedCard or startTurn; chooseCard and
     * resetTable call a() and f(null) on it.
     */
    public r pendingAction;
    public final PlayerHand topSeat;
    public final PlayerHand leftSeat;
    public final PlayerHand bottomSeat;
    public final PlayerHand rightSeat;
    /**
     * Index i here matches round player i, which startTurn, chooseCard and createDealAction rely
     * on; setupSeats fills it and clearTable empties it.
     */
    public final f.a.a.z.a<PlayerHand> seats;
    public RoundState round;
    public GameScreen game;
    /**
     * Order matters: deckPosition needs the game size, and buildUi must fill the widget arrays
     * before the seats are made.
     */
    public GameplayScreen(final f.b.a.b_2 application, final GameScreen game, final RoundState round) {
        super(application, game);
        this.game = game;
        Localization.instance.addListener(this);

        this.seats = new f.a.a.z.a<>();
        this.deckPosition = new l_2(game.width * 0.07f, game.height * 0.281f);
        this.atlas = assets.q(Assets.ATLAS_GAMEPLAY);
        this.round = round;

        round.addListener(this);
        this.buildUi();

        // buildUi must run before these four lines, because it fills avatars and zeusHolders.
        // The holder slots are fixed as 0 bottom, 1 left, 2 right and 3 top, whatever order the
        // seats list later uses.
        this.bottomSeat = new PlayerHand(this, this.round, PlayerPosition.BOTTOM_PLAYER, this.avatars[0], this.zeusHolders[0]);
        this.leftSeat = new PlayerHand(this, this.round, PlayerPosition.LEFT_PLAYER, this.avatars[1], this.zeusHolders[1]);
        this.rightSeat = new PlayerHand(this, this.round, PlayerPosition.RIGHT_PLAYER, this.avatars[2], this.zeusHolders[2]);
        this.topSeat = new PlayerHand(this, this.round, PlayerPosition.TOP_PLAYER, this.avatars[3], this.zeusHolders[3]);
    }

    /**
     * Brings the table back to a pre-turn state; startRound, setupSeats and clearTable all end
     * here, so it must not depend on seats being filled.
     */
    public void resetTable() {  
        this.leftSeat.reset();
        this.rightSeat.reset();
        this.topSeat.reset();
        this.bottomSeat.reset();
        this.disabledStage.k1();
        this.childrenOnlyStage.k1();
        this.popupStage.k1();
        this.popupStage.Z0(false);
        // Pads to two digits: a score of 7 shows "07", while 123 stays "123"; countScoreWith later
        // parses this text back.
        this.scoreLabel.v1(String.format("%02d", this.round.getScore()));
        this.ownerPanel.reset();
        // Clears waiting so a window cut off mid-way does not leave the Turn stuck waiting into
        // the next round.
        this.getTurnState().setWaiting(false);
        this.playButton.Z0(false);
        // Lets startGame run again after this reset.
        this.transitioning = false;
        this.actionGroup.W();
        this.rootGroup.W();
        // The field keeps the last window after it ends, so this runs on each reset once any
        // window has been made.
        if(this.pendingAction != null) {
            this.pendingAction.a();
            this.pendingAction.f(null);
        }
        this.getScoreBox().U0(1f);
        this.getScoreBox().S0(width * 0.49f, height * 0.414f, 4);
        this.getScoreBox().K().a = 1f;
    }

    /**
     * Creates every widget and hangs it on rootGroup or hudGroup. bottomPlayerStage gathers the
     * deck, the four avatar and holder pairs, the owner panel, the play button and
     * childrenOnlyStage, and is added to rootGroup after the score box and before fadeOverlay,
     * disabledStage and popupStage. Settings, coins, pause and summary panels go to hudGroup
     * instead.
     */
    public final void buildUi() {
        final f.a.a.y.a.k.l_2 skin = assets.q(Assets.SKIN_UI);

        this.popupStage = new e_2();
        this.popupStage.W0(width, height);
        this.popupStage.Y0(f.a.a.y.a.i_2.enabled);
        this.popupStage.Z0(false);
        // A tap is ignored while popupStage.v0() is true; otherwise a three-step action is queued
        // on the stage whose middle step runs popupStage.k1(), the same call resetTable makes.
        this.popupStage.U(new f.a.a.y.a.l.d_2() {
            @Override
            public void l(final f_2 event, final float x, final float y) {
                if(GameplayScreen.this.popupStage.v0()) return;
                GameplayScreen.this.popupStage.T(a.Q(a.k(0.3f), a.J(() -> GameplayScreen.this.popupStage.k1()), a.l()));
            }
        });

        this.bottomPlayerStage = new e_2();
        this.bottomPlayerStage.W0(width, height);
        this.bottomPlayerStage.Y0(f.a.a.y.a.i_2.childrenOnly);

        SceneHelper.addImageToGroup(atlas.k("BG_GameplayScreen"), 0, 0, 12, width, height, rootGroup);

        this.tableCards = new CardWidget(assets);
        this.tableCards.S0(centerX, centerY + 100f, 1);


        this.ownerPanel = new OwnerPanel(assets, this, this.round);

        // The label is set again the same way in onLanguageChanged, so both places must use the
        // same key.
        this.playButton = new TextButton(Strings.get("play_card").toUpperCase(), skin, "gameplayPlayButton");
        this.playButton.S0(centerX, height * 0.297f, 4);
        this.playButton.Z0(false);
        SceneHelper.addHighlightListener(this.playButton);

        // playSelectedCard returns at once when no card is selected, so a stray tap does nothing.
        this.playButton.U(new f.a.a.y.a.l.d_2() {
            @Override
            public void l(final f_2 event, final float x, final float y) {
                GameplayScreen.this.playSelectedCard();
            }
        });

        final b_2 scoreHolder = SceneHelper.createImage(atlas.k("scoreHolder"));
        scoreHolder.W0(width * 0.289f, height * 0.078f);
        scoreHolder.S0(width * 0.49f, height * 0.41f, 4);

        // Starts as "0", which countScoreWith parses as its starting value.
        this.scoreLabel = SceneHelper.createLabel(assets.q(Assets.FONT_NUMBER), "0", 
            Color.WHITE, 1.2f, 1);
        this.scoreLabel.h1(true);

        this.scoreBox = new d_2<>();
        this.scoreBox.x1(true);
        this.scoreBox.W0(width * 0.289f, height * 0.078f);
        this.scoreBox.E1(this.scoreLabel);
        this.scoreBox.D1();


        this.childrenOnlyStage = new e_2();
        this.childrenOnlyStage.W0(width, height);
        this.childrenOnlyStage.Y0(f.a.a.y.a.i_2.childrenOnly);

        this.disabledStage = new e_2();
        this.disabledStage.W0(width, height);
        this.disabledStage.Y0(f.a.a.y.a.i_2.disabled);

        this.settingsButton = new ImageButton(skin, "settingButton_Red");
        this.settingsButton.S0(30, height-30, 0x8 | 0x2);
        
        this.menuPanel = new PauseScreen(assets, this);
        this.menuPanel.Z0(false);

        SceneHelper.addHighlightListener(this.settingsButton);
        this.settingsButton.U(new f.a.a.y.a.l.d_2() {
            @Override
            public void l(final f_2 event, final float x, final float y) {
                GameplayScreen.this.game.getAudio().playClick();
                GameplayScreen.this.menuPanel.open();
            }
        });
        
        this.summaryPanel = new SummaryScreen(assets, this);
        this.summaryPanel.Z0(false);

        this.fadeOverlay = SceneHelper.createOverlay(0.8f, width, height);
        this.fadeOverlay.Z0(false);

        this.rootGroup.g1(scoreHolder);
        this.rootGroup.g1(this.scoreBox);
        this.bottomPlayerStage.g1(this.tableCards);
        // Builds one avatar and one holder per slot; the constructor, not this loop, decides which
        // slot is which seat.
        for(int i = 0; i < avatars.length; i++) {
            this.avatars[i] = new AvatarWidget(getAssets());
            this.bottomPlayerStage.g1(this.avatars[i]);

            this.zeusHolders[i] = SceneHelper.createImage(atlas.k("zeusHolder"));
            this.bottomPlayerStage.g1(this.zeusHolders[i]);
        }
        this.coinWidget = new CoinWidget(assets);
        this.coinWidget.S0(centerX, height - 25f, 2);
        this.coinWidget.refreshCoins();
        this.bottomPlayerStage.g1(this.ownerPanel);
        this.bottomPlayerStage.g1(this.playButton);
        this.bottomPlayerStage.g1(this.childrenOnlyStage);
        this.rootGroup.g1(this.bottomPlayerStage);
        this.rootGroup.g1(this.fadeOverlay);
        this.rootGroup.g1(this.disabledStage);
        this.rootGroup.g1(this.popupStage);
        this.hudGroup.g1(this.settingsButton);
        this.hudGroup.g1(this.coinWidget);
        this.hudGroup.g1(this.menuPanel);
        this.hudGroup.g1(this.summaryPanel);
    }

    /**
     * Checks for the round's end before nextTurn, so a finished round never advances. With the
     * Turn enabled, its state is reset and every seat's sneak cancelled before the next player
     * starts.
     */
    public void advanceTurn() {
        if(this.round.isRoundOver()) {
            this.showRoundResults();
            return;
        }

        this.round.nextTurn();
        
        if(this.getTurnState().isEnabled()) {
            this.getTurnState().reset();

            for(PlayerHand seat: this.seats) {
                seat.cancelSneak();
            }
        }
        
        this.startTurn();
    }

    /**
     * Plays the bottom seat's selected card; an index of -1 or below means nothing is selected.
     * The first action plays the card, rearranges the hand, runs a 0.2-second step on the play
     * button and disables the hand; a draw and rearrange follow.
     */
    public void playSelectedCard() {
        final int index = this.bottomSeat.getSelectedIndex();
        if(index <= -1) return;
        // The hand takes no taps once the card goes, as in chooseCard; startTurn gives them back.
        i_2 action = a.O(a.y(this.bottomSeat.playCard(index, true), this.bottomSeat.arrangeCards(), a.b(a.P(a.k(0.2f), a.l()), this.playButton), this.bottomSeat.disableCards()));
        action.i(a.w(this.bottomSeat.drawCard(), this.bottomSeat.arrangeCards()));
        // With isEnabled true the inner test reduces to isReady, so this holds only when the Turn
        // is enabled, ready and the round not over.
        if(this.getTurnState().isEnabled() && !this.round.isRoundOver() && (!this.getTurnState().isEnabled() || this.getTurnState().isReady())) {
            action.i(a.J(() ->  {
                this.getTurnState().setWaiting(true);
            }));
            // The window marks the Turn waiting, lets every seat except the bottom one schedule a
            // sneak, waits 1 second, then clears waiting and advances.
            this.pendingAction = a.N();

            final i_2 sneaks = a.u();
            for(PlayerHand seat: this.seats) {
                if(seat != this.bottomSeat) {
                    sneaks.i(seat.scheduleSneak());
                }
            }

            this.pendingAction.i(a.w(sneaks, a.h(1f)));
            this.pendingAction.i(a.w(a.J(() -> this.getTurnState().setWaiting(false)), a.J(this::advanceTurn)));

            action.i(this.pendingAction);
        } else {
            // With no window the turn passes straight on once the play and draw finish.
            action.i(a.J(this::advanceTurn));
        }

        this.actionGroup.T(action);
    }

    /**
     * Lets a seat cut in on an open window with the card at index. The guard simplifies to: pass
     * only if the Turn is not resolved, is enabled, is ready and canChoose is true.
     */
    public void chooseCard(final PlayerHand seat, final int index) {
        if(this.getTurnState().isResolved() || !this.getTurnState().isEnabled() || (this.getTurnState().isEnabled() && !this.getTurnState().isReady()) || !this.getTurnState().canChoose()) return; 

        // If seat is not in seats, seatIndex stays -1 and that -1 is passed to choose.
        int seatIndex = -1;
        for(int i = 0; i < this.seats.b; i++) {
            if(seat == this.seats.get(i)) {
                seatIndex = i;
                break;
            }
        }

        // Every seat's sneak is cancelled, the chooser's too, before choose records the choice.
        for(int i = 0; i < this.seats.b; i++) this.seats.get(i).cancelSneak();
        this.getTurnState().choose(seatIndex, index);
        this.getTurnState().setWaiting(false);
        // The open window gets the same a() and f(null) calls as in resetTable; this method then
        // queues its own advanceTurn at the end.
        this.pendingAction.a();
        this.pendingAction.f(null);
        // The chooser's card action runs with the bottom hand disabled and rearranged, then the
        // chooser draws; the owner marker moves, a 1-second pause follows and the turn advances.
        final i_2 action = a.P(a.x(seat.createSneakBoomAction(index), this.bottomSeat.disableCards(), this.bottomSeat.arrangeCards()), a.w(seat.drawCard(), this.bottomSeat.arrangeCards()));
        action.i(this.moveOwnerMarker());
        action.i(a.h(1f));
        action.i(a.J(this::advanceTurn));
        this.actionGroup.T(action);
    }

    /**
     * Marks only the current index active. Index 0 is always the bottom seat, so that turn just
     * installs card listeners and waits for playSelectedCard; any other seat picks its card
     * through TablePlayer, waits its decide duration, plays and draws.
     */
    public void startTurn() {
        for(int i = 0; i < this.seats.b; i++) {
            if(i == this.round.getCurrentIndex()) {
                this.seats.get(i).setActive(true);
            } else {
                this.seats.get(i).setActive(false);
            }
        }

        if(this.round.getCurrentIndex() == 0) {
            this.actionGroup.T(a.v(this.bottomSeat.createCardListeners()));
            return;
        }

        final TablePlayer player = this.round.getCurrentPlayer();
        final PlayerHand seat = this.seats.get(this.round.getCurrentIndex());

        final int card = player.getDecideCardToPlay(this.round);
        final i_2 action = a.N();
        action.i(a.h(player.getDecideCardDuration(this.round)));
        action.i(seat.playCard(card, true));
        action.i(seat.drawCard());
        
        // Same test as in playSelectedCard: enabled, ready and the round not over.
        if(this.getTurnState().isEnabled() && !this.round.isRoundOver() && (!this.getTurnState().isEnabled() || this.getTurnState().isReady())) {
            // The last card is cast to NumberCard, so it must be one here or the cast throws; the
            // bottom hand gets highlights for cards matching its value.
            this.pendingAction = a.O(this.bottomSeat.createMatchingHighlights(((NumberCard)this.round.getLastCard()).getValue()));

            // Sneaks come only from seats that are neither the bottom seat nor the one that just
            // played.
            final i_2 sneaks = a.u();
            for(PlayerHand tempSeat: this.seats) {
                if(tempSeat != this.bottomSeat && tempSeat != seat) {
                    sneaks.i(tempSeat.scheduleSneak());
                }
            }
            
            this.pendingAction.i(a.x(a.J(() -> this.getTurnState().setWaiting(true)), a.h(1f), sneaks));
            this.pendingAction.i(a.x(this.bottomSeat.disableCards(), this.bottomSeat.arrangeCards(), a.J(() -> this.getTurnState().setWaiting(false))));
            this.pendingAction.i(a.J(this::advanceTurn));
            action.i(this.pendingAction);
        } else {
            action.i(a.i(0.5f, a.J(this::advanceTurn)));
        }

        this.actionGroup.T(action);
    }
    
    /**
     * Sneaks are cancelled first because clearTable empties seats, after which this loop would
     * find none.
     */
    public void quitToMenu() {
        for(PlayerHand seat: this.seats) {
            seat.cancelSneak();
        }
        this.clearTable();
        this.game.swapLayers(this, this.game.getPlayerView(), 0.3f);
    }

    /**
     * Leaves seats empty, so setupSeats must run before any turn uses them again.
     */
    public final void clearTable() {
        this.resetTable();
        this.seats.clear();
    }

    /**
     * Ends the round: finishRound, then the same action clears as resetTable and every sneak
     * cancelled. The summary gets the players, the owner index and the stake; endGame runs only
     * when isGameOver is true.
     */
    public void showRoundResults() {
        // finishRound runs before isGameOver and getStake are read, so those calls see the
        // finished round.
        this.round.finishRound();

        this.actionGroup.W();
        this.rootGroup.W();
        
        for(PlayerHand seat: this.seats) {
            seat.cancelSneak();
        }

        final boolean isOver = this.round.isGameOver();
        this.summaryPanel.showPlayers(this.round.getPlayers(), this.round.getTable().getOwnerIndex(), isOver);
        this.summaryPanel.showResult(this.round.getStake());

        if(isOver) {
            this.round.endGame(this.game);
        }
    }

    /**
     * Round state is set first so resetTable shows the new round's score.
     */
    public void startRound(final int starter) {
        this.round.startRound(starter);
        this.resetTable();
    }

    /**
     * Binds hands to players in index order: 2 players give bottom, top; 3 give bottom, right,
     * left; any other count takes the four-player branch of bottom, right, top, left. All four
     * hands are cleared first, so seats unused in a smaller game keep no player from a larger one.
     */
    public void setupSeats() {
        final int players = this.round.getPlayerCount();
        this.bottomSeat.clear();
        this.leftSeat.clear();
        this.topSeat.clear();
        this.rightSeat.clear();
        this.seats.clear();

        this.bottomSeat.setPlayer(this.round.getPlayers().get(0));
        this.seats.b(this.bottomSeat);
        if(players == 2) {
            this.topSeat.setPlayer(this.round.getPlayers().get(1));
            this.seats.b(this.topSeat);
        } else if(players == 3) {
            this.rightSeat.setPlayer(this.round.getPlayers().get(1));
            this.leftSeat.setPlayer(this.round.getPlayers().get(2));
            this.seats.b(this.rightSeat);
            this.seats.b(this.leftSeat);
        } else {
            this.rightSeat.setPlayer(this.round.getPlayers().get(1));
            this.topSeat.setPlayer(this.round.getPlayers().get(2));
            this.leftSeat.setPlayer(this.round.getPlayers().get(3));
            this.seats.b(this.rightSeat);
            this.seats.b(this.topSeat);
            this.seats.b(this.leftSeat);
        }
        for(final PlayerHand seat: this.seats) {
            seat.showSeat();
            seat.updatePlayerName();
        }

        this.resetTable();
    }

    /**
     * The card takes the deck's own placement arguments, so it appears over the table cards. The
     * stage's K().a is zeroed before the 0.3 action is handed to a.V with the stage and queued on
     * actionGroup.
     */
    public void showCard(final FlippableCard card) {
        this.popupStage.g1(card);
        card.showFace();
        card.U0(1.723f);
        card.S0(centerX, centerY + 100f, 1);

        this.popupStage.K().a = 0f;
        this.popupStage.Z0(true);
        final c_2 fadeIn = a.j(0.3f);
        a.V(this.popupStage, fadeIn);
        this.actionGroup.T(fadeIn);
    }

    /**
     * Refused while transitioning is true, so a second call from onShow or beginNewGame does
     * nothing until a reset. The count is read after round.start, then the deal, the deck's move,
     * the reveal and startTurn run in order.
     */
    public void startGame() {
        if(this.transitioning) return;
        this.round.start();
        GameController.instance.state = GameState.RUNNING;
        this.transitioning = true;

        this.tableCards.getCountLabel().Z0(false);
        final f.a.a.y.a.a dealAction = this.createDealAction();
        // On a 720 by 1280 screen, deckPosition is 0.07 × 720 = 50.4 by 0.281 × 1280 ≈ 359.7.
        final h_2 moveDeck = a.s(this.deckPosition.a, this.deckPosition.b, 12, 0.25f);
        a.V(this.tableCards, moveDeck);
        final i_2 startSequence = a.P(dealAction, moveDeck);
        this.tableCards.setCount(this.round.getDeckSize());
        startSequence.i(this.tableCards.createRevealAction());
        startSequence.i(a.J(this::startTurn));
        actionGroup.T(startSequence);
        this.tableCards.f1();
    }

    /**
     * Starts a newly set-up game while the table is showing; onShow does not run again here.
     */
    public void beginNewGame() {
        this.onEnter();
        this.startGame();
    }

    public void onSummaryShown() {
        this.coinWidget.refreshCoins();
    }

    @Override
    public void update(final float delta) {
        // Passes zero while paused, so whatever super.update drives by delta stands still.
        super.update(GameController.instance.state == GameState.PAUSING ? 0f : delta);
    }

    /**
     * Clears awaitingInput before showing the table's current owner.
     */
    public void updateOwner() {
        this.awaitingInput = false;
        this.ownerPanel.setOwner(this.round.getTable().getOwnerIndex());
    }
    
    @Override
    public void onRoundFinished() {
        // Unregisters when the round finishes; onShow registers again.
        this.round.removeListener(this);
    }

    @Override
    public void onInputRequested(final int owner) {
        this.awaitingInput = true;
    }

    @Override
    public void onHide() {
        super.onHide();
        this.round.removeListener(this);
    }

    @Override
    public void onShow() {
        super.onShow();
        Effects.instance.playMusic(assets.q(Assets.MUSIC_GAMEPLAY), 0.8f, true);
        this.round.addListener(this);
        this.startGame();
    }

    /**
     * K().a is set to 1 each time, so the value that Z0 shows is never left at an earlier animated
     * one.
     */
    public void setPlayButtonVisible(final boolean isActive) {
        this.playButton.K().a = 1f;
        this.playButton.Z0(isActive);
    }

    @Override
    public void onLanguageChanged(final String lang) {
        // Only the play button is relabelled here; the two panels refresh their own texts.
        this.playButton.l2(Strings.get("play_card").toUpperCase());

        this.menuPanel.refreshTexts(lang);
        this.summaryPanel.updateTexts(lang);
    }

    public RoundState getRound() {
        return this.round;
    }

    /**
     * Returns null outside 0 to b-1, where b is the count the other loops also use as their bound.
     */
    public PlayerHand getSeat(final int id) {
        if(id < 0 || id >= this.seats.b) return null;
        return this.seats.get(id);
    }

    public f.a.a.y.a.a moveOwnerMarker() {
        return moveOwnerMarkerOver(0.3f);
    }

    /**
     * Returns an empty action when there is no owner (-1) or the panel already shows that owner,
     * so repeated calls do not replay the move. The owner index is used as a seats index, so seats
     * must already be set up.
     */
    public f.a.a.y.a.a moveOwnerMarkerOver(final float duration) {
        final int winner = this.round.getTable().getOwnerIndex();
        if(winner == -1) return a.N();
        else if(this.ownerPanel.getOwner() == winner) return a.N();

        this.updateOwner();
        final l_2 winnerPosition = this.seats.get(winner).getPlaceZeusFigurinePosition();
        final float winnerScale = this.seats.get(winner).getZeusFigurineScale();
        return this.ownerPanel.moveTo(winnerPosition.a, winnerPosition.b, 1, winnerScale, duration);
    }

    public g_2 getScoreLabel() {
        return this.scoreLabel;
    }

    public d_2<g_2> getScoreBox() {
        return this.scoreBox;
    }

    /**
     * Zero duration and no interpolation.
     */
    public f.a.a.y.a.a buildScoreAnimation(final int score) {
        return this.countScoreWith(score, 0f, null);
    }

    public f.a.a.y.a.a countScoreOver(final int score, final float duration) {
        return this.countScoreWith(score, duration, null);
    }

    /**
     * Counts from the number now shown: "07" parses as 7 and counts to score. If the label text is
     * not a number, an empty action is returned and the label is left as it is.
     */
    public f.a.a.y.a.a countScoreWith(final int score, final float duration, final f.a.a.w.e_2 interpolation) {
        int initialScore = 0;
        try {
            initialScore = Integer.parseInt(this.getScoreLabel().n1().toString());
        } catch(Exception e) {
            return a.N();
        }
        return SceneHelper.newCountAction(this.getScoreLabel(), initialScore, score, duration, interpolation);
    }

    public OwnerPanel getOwnerPanel() {
        return this.ownerPanel;
    }

    public boolean isAwaitingInput() {
        return this.awaitingInput;
    }

    public e_2 getDimStage() {
        return this.disabledStage;
    }

    public e_2 getChildrenOnlyStage() {
        return this.childrenOnlyStage;
    }

    public CardWidget getDeck() {
        return this.tableCards;
    }

    public e_2 getBottomPlayerStage() {
        return this.bottomPlayerStage;
    }

    public e_2 getMainStage() {
        return this.rootGroup;
    }

    public GameScreen getGame() {
        return this.game;
    }

    /**
     * Not cached; each call reads the round's current Turn.
     */
    public Turn getTurnState() {
        return this.round.getTurn();
    }

    /**
     * Resets layout and panels, then rebuilds seats. startRound(0) is skipped only when saved
     * state exists and the round is resumed; in every other case a fresh round starts with player
     * 0.
     */
    @Override
    public void onEnter() {
        super.onEnter();
        this.tableCards.S0(centerX, centerY + 100f, 1);
        this.summaryPanel.Z0(false);
        this.menuPanel.Z0(false);
        this.tableCards.getCountLabel().Z0(false);
        this.coinWidget.refreshCoins();
        this.rootGroup.R0(0f, 0f);
        this.rootGroup.U0(1f);

        setupSeats();
        if(!this.round.hasSavedState()) {
            startRound(0);
        } else if(!this.round.isResumed()) {
            startRound(0);
        }

        if(this.getTurnState().isEnabled()) this.getTurnState().reset();
    }

    /**
     * Deals round-robin, one card per player per pass, 0.15 each. With hands of 3 and 2 cards:
     * pass 0 gives p0, p1; pass 1 p0, p1; pass 2 p0 only; pass 3 adds none and the loop ends. Seat
     * i is matched to round player i, so the setupSeats order must hold.
     */
    public f.a.a.y.a.a createDealAction() {
        final i_2 startAction = a.N();
        startAction.i(a.h(0.3f));

        // Deal one card per player per pass until every hand has been dealt out.
        int index = 0;
        while(true) {
            boolean noCards = true;

            for(int i = 0; i < this.round.getPlayerCount(); i++) {
                if(index < this.round.getPlayer(i).getHoldingCards().size()) {
                    startAction.i(this.seats.get(i).createCardGroup(this.round.getPlayer(i).getHoldingCards().get(index), 0.15f, false));
                    noCards = false;
                }
            }

            if(noCards) break;
            index++;
        }

        // The bottom hand is revealed, and rearranged only when another player starts.
        startAction.i(this.bottomSeat.revealCards());
        if(this.round.getCurrentIndex() != 0) {
            startAction.i(this.bottomSeat.arrangeCards());
        }

        return startAction;
    }
}
