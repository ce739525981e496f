/*
 * Main game screen that owns the table's RoundState and the layers shown on the stage. The
 * constructor stores itself in instance, takes the platform Listener from MainGame, shows the
 * overlay layer at once and creates an empty RoundState. setupBoard then builds the table, player
 * and tutorial layers and hands off a task that brings in the player layer and hides the overlay.
 * fadeInLayer and swapLayers put layers on the stage with the root set to i_2.disabled during the
 * change and back to i_2.enabled at the end. initPlayers fills the RoundState with the human
 * player and bots, and setCoins is where coin totals are written and sent to listeners.
 */
package app.game;

import MVC.Models.GameTable.HumanTablePlayer;
import MVC.Models.GameTable.TablePlayer;

import app.core.RoundState;
import app.core.TutorialRound;
import app.game.screens.BaseScreen;
import app.game.screens.ScreenLayer;
import app.game.screens.overlay.GameOverlayScreen;
import app.gameplay.GameplayScreen;
import app.game.screens.stages.PlayerScreen;
import app.gameplay.TutorialScreen;

import common.CoinListener;
import common.CoinNotifier;
import app.nickname.NameGenerator;
import app.nickname.Wallet;
import common.bots.control.DefaultController;
import common.bots.strategy.DefaultStrategy;

import app.events.Listener;

import f.a.a.y.a.i_2;
import f.a.a.y.a.j.a;
import f.a.a.y.a.j.c_2;
import f.a.a.z.r0;

import java.util.Iterator;

import launcher.core.main.MainGame;

public class GameScreen extends BaseScreen {

    /**
     * Set by the constructor, so it refers to the most recently built GameScreen.
     */
    public static GameScreen instance;
    public ScreenLayer playerView;
    public GameplayScreen tableView;
    public ScreenLayer overlay;
    public ScreenLayer tutorialView;
    public RoundState tableModel;
    /**
     * Comes from MainGame.getPlatform(); setupBoard calls setVisible(true) on it.
     */
    public Listener platform;
    public boolean inputEnabled = true;

    public static ScreenLayer playerViewOf(GameScreen screen) {
        return screen.playerView;
    }

    public static ScreenLayer overlayOf(GameScreen screen) {
        return screen.overlay;
    }

    public GameScreen(MainGame game) {
        super(game);
        instance = this;
        this.platform = game.getPlatform();
        // The overlay is the only layer built here. It is added and shown without a transition, so
        // it is already up before setupBoard runs.
        GameOverlayScreen overlay = new GameOverlayScreen(game, this);
        this.overlay = overlay;
        this.stage.Q(overlay);
        this.overlay.onShow();
        this.tableModel = new RoundState();
    }

    @Override
    public void b(int width, int height) {
        super.b(width, height);
    }



    /**
     * Does nothing when g0().v0() is true on entry, so the layer is then neither added nor
     * entered. Otherwise screen is added and entered, and one action built by a.j(time) is given
     * to a.V for it. That same action goes to a.Q, followed by screen.onShow and then the reset of
     * the root to i_2.enabled.
     */
    public void fadeInLayer(final ScreenLayer screen, float time) {
        if (this.stage.g0().v0()) {
            return;
        }
        this.stage.g0().Y0(i_2.disabled);
        this.stage.Q(screen);
        screen.onEnter();
        // Starts at 0 here, whereas swapLayers sets K().a to 1 on the incoming layer.
        screen.K().a = 0.0F;
        screen.Z0(true);
        c_2 action = a.j(time);
        a.V(screen, action);

        this.stage.I(a.Q(action,
                a.J(screen::onShow),
                a.J(() -> GameScreen.this.stage.g0().Y0(i_2.enabled))));
    }

    /**
     * Uses the same guard and the same disabled/enabled pair as fadeInLayer. The steps given to
     * a.R keep this order: fromScreen's exit action for time, fromScreen.onHide, toScreen.onShow,
     * then the root back to i_2.enabled. As a result, the new layer's onShow comes after the old
     * layer's onHide.
     */
    public void swapLayers(ScreenLayer fromScreen, ScreenLayer toScreen, float time) {
        if (this.stage.g0().v0()) {
            return;
        }
        this.stage.g0().Y0(i_2.disabled);
        this.stage.Q(toScreen);
        toScreen.onEnter();
        toScreen.K().a = 1.0F;

        toScreen.Z0(true);
        fromScreen.f1();
        this.stage.I(a.R(fromScreen.createExitAction(time, true),
                a.J(fromScreen::onHide),
                a.J(toScreen::onShow),
                a.J(() -> GameScreen.this.stage.g0().Y0(i_2.enabled))));
    }

    public void addVideoBonus() {
        // Example: 300 coins with a stake of 5 gives 300 + 20 = 320, which setCoins raises to 500.
        this.setCoins(Wallet.getCoins() + this.getTableModel().getStake() * 4);
    }

    /**
     * clearPlayers runs first, so repeated calls do not add to the old list. The human "You" is
     * always first, followed by playerCount - 1 bots, each with its own DefaultStrategy and
     * DefaultController. For example, playerCount 4 gives "You" plus 3 bots, and playerCount 1
     * gives the human alone.
     */
    public void initPlayers(int playerCount, int initialCredits, boolean sneakMode) {
        tableModel.clearPlayers();
        tableModel.addPlayer(new HumanTablePlayer("You"));
        NameGenerator generator = NameGenerator.INSTANCE;
        f.a.a.z.a<String> aiNames = generator.generateNames(playerCount - 1);
        for (int i = 0; i < playerCount - 1; i++) {
            tableModel.addPlayer(new TablePlayer(aiNames.get(i), new DefaultStrategy(), new DefaultController()));
        }
        tableModel.getRules().setSneakMode(sneakMode);
        tableModel.setInitialCredits(initialCredits);
    }

    public ScreenLayer getTableView() {
        return this.tableView;
    }

    public ScreenLayer getPlayerView() {
        return this.playerView;
    }

    public RoundState getTableModel() {
        return this.tableModel;
    }

    public Listener getPlatform() {
        return this.platform;
    }

    public ScreenLayer getTutorialView() {
        return this.tutorialView;
    }

    /**
     * tableView, playerView and tutorialView stay null until this runs.
     */
    public void setupBoard() {
        // Every call builds new views. The table view shares this screen's RoundState, while the
        // tutorial gets a fresh TutorialRound.
        this.tableView = new GameplayScreen(this.assets, this, this.getTableModel());
        this.playerView = new PlayerScreen(this.assets, this);
        this.tutorialView = new TutorialScreen(this.assets, this, new TutorialRound());
        this.platform.setVisible(true);
        // The task reads playerView, so it relies on the assignment above having run first.
        r0.c().e(new r0.a() {
            @Override
            public void run() {
                GameScreen.this.fadeInLayer(GameScreen.this.playerView, 1.0F);
                GameScreen.this.overlay.onHide();
            }
        }, 1.0F);
    }

    // Stores at least 500 coins and tells every listener the new amount.
    public void setCoins(long coins) {
        // Example: 120 is stored as 500, while 800 stays 800.
        Wallet.setCoins(Math.max(500L, coins));
        // Listeners get the amount read back from Wallet, so they see the floored value rather
        // than the raw argument.
        Iterator iterator = CoinNotifier.INSTANCE.getListeners().iterator();
        while (iterator.hasNext()) {
            ((CoinListener) iterator.next()).onCoinsChanged(Wallet.getCoins());
        }
    }

    @Override
    public void d() {
    }
}
