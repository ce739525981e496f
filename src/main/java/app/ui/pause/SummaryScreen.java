/*
 * Builds and runs the round-summary screen: four SummaryWidget slots in slotTable, a back/next
 * button pair, a GameResultWindow (betPanel), the overlay held in winnerBanner, a ColorPickDialog
 * that confirms quitting, and a CustomizeScreen (betSelector) for choosing a new game. showPlayers
 * must run before showResult, because it stores gameOver and winnerIndex, derives selectedIndex,
 * fills the slots and installs button handlers that differ when the game has ended. showResult
 * reads those fields to assemble one action sequence. Click handlers call into GameplayScreen and
 * its GameScreen, and Localization calls updateTexts through onLanguageChanged.
 */
package app.ui.pause;

import MVC.Models.GameTable.TablePlayer;

import app.game.GameScreen;
import app.gameplay.GameplayScreen;
import app.ui.ParticleWidget;
import app.ui.SummaryWidget;
import app.ui.result.ColorPickDialog;
import app.ui.result.CustomizeScreen;
import app.ui.result.GameResultWindow;
import app.assets.Assets;
import app.nickname.Strings;
import app.nickname.Wallet;
import app.display.ScreenSize;
import app.util.NumberUtils;
import app.util.SceneHelper;

import core.Localizable;
import core.Localization;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import f.a.a.u.r.l_2;
import f.a.a.u.r.m_2;
import f.a.a.y.a.b_2;
import f.a.a.y.a.e_2;
import f.a.a.y.a.f_2;
import f.a.a.y.a.j.c_2;
import f.a.a.y.a.j.i_2;
import f.a.a.y.a.j.r;
import f.a.a.y.a.k.g_2;
import f.a.a.y.a.k.p;
import f.a.a.y.a.k.w;
import f.a.a.y.a.l.d_2;
import f.a.a.z.t;

import java.util.ArrayList;

public class SummaryScreen
extends e_2 implements Localizable
{

public static final t LOG = new t(SummaryScreen.class.getName(), 3);

/**
 * Set once in the constructor; controller is taken from gameScreen.getGame() rather than passed in
 * separately.
 */
public GameplayScreen gameScreen;
public GameScreen controller;
/**
 * Always exactly four slots; showPlayers indexes this array by player position, so a round with
 * more than four players throws ArrayIndexOutOfBoundsException there.
 */
public SummaryWidget[] playerSlots;
public g_2 summaryLabel;
public p slotTable;
public TextButton backButton, nextButton;
public GameResultWindow betPanel;
public f.a.a.y.a.k.e_2 winnerBanner;
public ColorPickDialog confirmQuitDialog;
public CustomizeScreen betSelector;
/**
 * Written only by showPlayers and read by showResult and the handlers, so they reflect the most
 * recent showPlayers call.
 */
public boolean gameOver;
/**
 * selectedIndex is the winner's winning record minus one, or -1 when winnerIndex is outside the
 * player list.
 */
public int winnerIndex, selectedIndex;

/**
 * Builds every widget and wires all dialog handlers first, then attaches the children in one block
 * at the end and registers for language changes.
 */
public SummaryScreen(f.a.a.q.e_2 assets, GameplayScreen gameScreen)
{
    this.gameScreen = gameScreen;
    this.controller = gameScreen.getGame();

    playerSlots = new SummaryWidget[] {
        new SummaryWidget(assets),
        new SummaryWidget(assets),
        new SummaryWidget(assets),
        new SummaryWidget(assets)
    };

    l_2 atlas = assets.q(Assets.ATLAS_GAMEPLAY);
    f.a.a.y.a.k.l_2 skin = assets.q(Assets.SKIN_UI);
    m_2 bannerRegion = atlas.k("Banner_SummaryScreen");
    W0(ScreenSize.current.width, ScreenSize.current.height);

    w background = SceneHelper.newImage(atlas.k("BG_SumaryScreen"));
    background.h1(true);
    e_2 summaryPlaque = new e_2();
    // Sizes derive from the current screen; on a 1280x720 screen the plaque gets 1280*0.7625 = 976
    // by 720*0.78 = 561.6.
    summaryPlaque.W0(ScreenSize.current.width * 0.7625f, ScreenSize.current.height * 0.78f);
    summaryPlaque.S0(p0() / 2, ScreenSize.current.height * 0.168f, 4);
    b_2 bg = SceneHelper.newImage(atlas.k("BG_SumaryScreen2"));
    bg.W0(summaryPlaque.p0(), summaryPlaque.f0() * 0.881f);
    ParticleWidget radiance = new ParticleWidget(
        f.a.a.g_2.e.b("Particles/summaryRadiance.p"),
        assets.q(Assets.ATLAS_PARTICLES), -1);
    radiance.S0(bg.r0(1), bg.f0() * 0.95f, 1);
    radiance.start();

    e_2 summaryBanner = new e_2();
    summaryBanner.W0(bannerRegion.c(), bannerRegion.b());
    summaryBanner.S0(summaryPlaque.p0() / 2, summaryPlaque.f0() * 0.85f, 1);
    b_2 summaryBannerImage = SceneHelper.newImage(bannerRegion);
    summaryLabel = SceneHelper.newLabel(
        assets.q(Assets.FONT_BUTTON),
        Strings.get("summary").toUpperCase(), Color.WHITE);
    summaryLabel.S0(summaryBanner.p0() / 2, summaryBannerImage.f0() / 2f + 15f, 1);

    slotTable = new p();
    slotTable.W0(summaryPlaque.p0() * 0.847f, summaryPlaque.f0() * 0.55f);
    slotTable.S0(summaryPlaque.p0() / 2, summaryPlaque.f0() * 0.2f, 4);
    slotTable.b2();

    backButton = new TextButton(Strings.get("back"), skin, "redButtonShort");
    backButton.k2().s1(0.8f);
    nextButton = new TextButton(Strings.get("next"), skin, "greenButtonShort");
    nextButton.k2().s1(0.8f);
    p btnTable = new p();
    btnTable.W0(summaryPlaque.p0() * 0.847f, 100f);
    btnTable.S0(slotTable.r0(1), slotTable.t0(4), 2);
    btnTable.D1(backButton).f();
    btnTable.D1(nextButton).f();

    betPanel = new GameResultWindow(assets, gameScreen);
    betPanel.S0(ScreenSize.current.width / 2f, ScreenSize.current.height * 0.18f, 4);
    // Each handler below first returns when this screen's v0() is true, so no clicks are acted on
    // in that state.
    betPanel.setBackListener(new d_2() {
        @Override
        public void l(f_2 event, float x, float y)
        {
            // Closing betPanel pairs a 0.2 step then an a.l() step on betPanel with the same pair
            // on winnerBanner, combined by a.w; the no-handler of confirmQuitDialog repeats this
            // shape for the dialog.
            if(SummaryScreen.this.v0()) return;

            c_2 fadeBetPanel = f.a.a.y.a.j.a.k(0.2f);
            f.a.a.y.a.j.a.V(betPanel, fadeBetPanel);
            f.a.a.y.a.j.t hideBetPanel = f.a.a.y.a.j.a.l();
            f.a.a.y.a.j.a.V(betPanel, hideBetPanel);
            r seqPanelQuit = f.a.a.y.a.j.a.P(fadeBetPanel, hideBetPanel);
            c_2 fadeBanner = f.a.a.y.a.j.a.k(0.2f);
            f.a.a.y.a.j.a.V(winnerBanner, fadeBanner);
            f.a.a.y.a.j.t hideBanner = f.a.a.y.a.j.a.l();
            f.a.a.y.a.j.a.V(winnerBanner, hideBanner);
            r seqBannerReplay = f.a.a.y.a.j.a.P(fadeBanner, hideBanner);

            SummaryScreen.this.T(f.a.a.y.a.j.a.w(seqPanelQuit, seqBannerReplay));
        }
    });

    betPanel.setWatchVideoListener(new d_2() {
        @Override
        public void l(f_2 event, float x, float y)
        {
            if(SummaryScreen.this.v0()) return;

            // The video request is delegated entirely to betPanel.
            betPanel.requestWatchVideo();
        }
    });

    // dims the whole screen behind the dialogs
    winnerBanner = SceneHelper.createOverlay(0.6f, ScreenSize.current.width, ScreenSize.current.height);
    // The constructor takes the label, then the no text, then the yes text; updateTexts keeps this
    // pairing through setRedText for no and setGreenText for yes.
    confirmQuitDialog = new ColorPickDialog(assets, Strings.get("confirm_quit"),
            Strings.get("no"), Strings.get("yes"));
    confirmQuitDialog.S0(p0() / 2, f0() / 2, 1);
    confirmQuitDialog.setNoListener( new d_2() {
        @Override
        public void l(f_2 event, float x, float y)
        {
            if(SummaryScreen.this.v0()) return;

            c_2 fadeDialog = f.a.a.y.a.j.a.k(0.2f);
            f.a.a.y.a.j.a.V(confirmQuitDialog, fadeDialog);
            f.a.a.y.a.j.t hideDialog = f.a.a.y.a.j.a.l();
            f.a.a.y.a.j.a.V(confirmQuitDialog, hideDialog);
            r seqDialogQuit = f.a.a.y.a.j.a.P(fadeDialog, hideDialog);
            c_2 fadeBanner = f.a.a.y.a.j.a.k(0.2f);
            f.a.a.y.a.j.a.V(winnerBanner, fadeBanner);
            f.a.a.y.a.j.t hideBanner = f.a.a.y.a.j.a.l();
            f.a.a.y.a.j.a.V(winnerBanner, hideBanner);
            r seqBannerReplay = f.a.a.y.a.j.a.P(fadeBanner, hideBanner);

            SummaryScreen.this.T(f.a.a.y.a.j.a.w(seqDialogQuit, seqBannerReplay));
        }
    });
    confirmQuitDialog.setYesListener( new d_2() {
        @Override
        public void l(f_2 event, float x, float y)
        {
            if(SummaryScreen.this.v0()) return;
            // Yes leaves straight to the menu with no closing animation.
            gameScreen.quitToMenu();
        }
    });

    betSelector = new CustomizeScreen(assets);
    betSelector.S0(p0() / 2, f0() / 2, 1);
    betSelector.setPlayListener( new d_2() {
        @Override
        public void l(f_2 event, float x, float y)
        {
            if(SummaryScreen.this.v0()) return;
            // All three choices are read at click time, so what the selector shows when Play is
            // pressed is what gets used.
            boolean sneakMode = betSelector.isSneakMode();
            int bet = betSelector.getBetLevel();
            int players = betSelector.getPlayerCount();
            long currentBalance = Wallet.getBalance();
            // The requirement depends only on the player count, not on bet or sneakMode, and is
            // computed in int before widening to long; 3 players need 60, 4 need 80.
            long requiredBalance = players * 20;

            // The comparison is strict, so a balance exactly equal to the requirement starts the
            // game; for example 4 players need 80, and a balance of 70 shows the notice while 80
            // proceeds.
            if (currentBalance < requiredBalance) {
                // The notice is only shown when n0() is not null; otherwise a short balance does
                // nothing visible.
                if(SummaryScreen.this.n0() != null) {
                    // The message is built from two localized halves around the formatted
                    // requirement, both upper-cased, and each failed click creates another notice
                    // label.
                    g_2 notice = SceneHelper.createLabel(
                        assets.q(Assets.FONT_BUTTON),
                        Strings.get("not_enough_bet_1").toUpperCase() + NumberUtils.formatCount(requiredBalance) +
                            Strings.get("not_enough_bet_2").toUpperCase(),
                        Color.WHITE, 0.8f, 1);
                    notice.a1(SummaryScreen.this.n0().h0() * 0.7f);
                    notice.x1(true);
                    notice.S0(SummaryScreen.this.n0().h0() / 2, SummaryScreen.this.n0().f0() * 0.20f, 1);
                    SummaryScreen.this.n0().Q(notice);
                    i_2 fadeAction = f.a.a.y.a.j.a.P(
                        f.a.a.y.a.j.a.w(f.a.a.y.a.j.a.m(0f, 40f, 1f), f.a.a.y.a.j.a.k(1f)),
                        f.a.a.y.a.j.a.B());
                    notice.T(fadeAction);
                }
            }
            else {
                // initPlayers and resetTable run during the click itself, while beginNewGame is
                // wrapped in a.J after a.k(0.3f), so it runs later as a step of the sequence
                // handed to T.
                controller.initPlayers(players, bet, sneakMode);
                gameScreen.resetTable();
            
                  SummaryScreen.this.T(f.a.a.y.a.j.a.Q(f.a.a.y.a.j.a.k(0.3f),
                    f.a.a.y.a.j.a.J(gameScreen::beginNewGame),
                    f.a.a.y.a.j.a.l()));
            }
        }
    });

    // The order of these calls fixes the child order: background, then the plaque with its own
    // children, then winnerBanner, confirmQuitDialog, betPanel and betSelector last.
    g1(background);
    summaryPlaque.g1(radiance);
    summaryPlaque.g1(bg);
    summaryBanner.g1(summaryBannerImage);
    summaryBanner.g1(summaryLabel);
    summaryPlaque.g1(summaryBanner);
    summaryPlaque.g1(slotTable);
    summaryPlaque.g1(btnTable);
    g1(summaryPlaque);
    g1(winnerBanner);
    g1(confirmQuitDialog);
    g1(betPanel);
    g1(betSelector);
    // Registering here is what routes onLanguageChanged to this instance.
    Localization.instance.addListener(this);
}

/**
 * Zeroes the a component of both buttons and of this screen, passes false to Z0 for both buttons,
 * and appends slot 0's reveal action with argument 0; the sequence is returned for the caller, not
 * handed to T here.
 */
public f.a.a.y.a.a createEnterAction()
{
    backButton.K().a = 0f;
    nextButton.K().a = 0f;
    backButton.Z0(false);
    nextButton.Z0(false);
    K().a = 0f;
    i_2 seqAction = f.a.a.y.a.j.a.P(
        f.a.a.y.a.j.a.U(),
        f.a.a.y.a.j.a.j(0.3f)
    );
    seqAction.i(playerSlots[0].createRevealAction(0));
    seqAction.f(this);
    return seqAction;
}

/**
 * Returns slot 0 regardless of how many players showPlayers filled.
 */
public SummaryWidget getFirstPlayerSlot() { return playerSlots[0]; }

/**
 * finishRound on the table model runs immediately, before any animation; the rest builds one
 * sequence ending with the buttons' steps, and stake is only used when gameOver is true.
 */
public void showResult(int stake)
{
    controller.getTableModel().finishRound();
    backButton.K().a = 0f;
    nextButton.K().a = 0f;
    backButton.Z0(false);
    nextButton.Z0(false);
    // gameScreen.onSummaryShown is a step of the sequence, so it runs after a.c, a.U and
    // a.j(0.3f), not during this call.
    i_2 seqAction = f.a.a.y.a.j.a.R(f.a.a.y.a.j.a.c(0.0f),
        f.a.a.y.a.j.a.U(),
        f.a.a.y.a.j.a.j(0.3f),
        f.a.a.y.a.j.a.J(gameScreen::onSummaryShown));
    // The bounds check uses the four slots, not the player count; winnerIndex -1 skips the reveal,
    // and with gameOver also skips the win animation.
    if((winnerIndex >= 0) && (winnerIndex < playerSlots.length))
        seqAction.i(playerSlots[winnerIndex].createRevealAction(selectedIndex));
    // Only a finished game adds the overlay, betPanel result and win-animation steps; otherwise
    // the sequence goes straight from the reveal to the buttons.
    if(gameOver) {
        winnerBanner.K().a = 0f;
        LOG.a("WINNER INDEX: " + winnerIndex);
        // Only index 0 passes true to showResult.
        betPanel.showResult(winnerIndex == 0, stake);
        // winnerBanner is switched on and confirmQuitDialog off before the sequence starts, while
        // the overlay's a component stays 0 until fadeBanner runs.
        winnerBanner.Z0(true);
        confirmQuitDialog.Z0(false);
        if((winnerIndex >= 0) && (winnerIndex < playerSlots.length))
            seqAction.i(f.a.a.y.a.j.a.J(playerSlots[winnerIndex]::playWinAnimation));
        seqAction.i(f.a.a.y.a.j.a.h(1.0f));
        c_2 fadeBanner = f.a.a.y.a.j.a.d(0.8f, 0.2f);
        f.a.a.y.a.j.a.V(winnerBanner, fadeBanner);
        // a.w combines the overlay step with betPanel.createShowAction wrapped in a.i(0.15f, ...).
        seqAction.i(f.a.a.y.a.j.a.w(fadeBanner,
        f.a.a.y.a.j.a.i(0.15f, betPanel.createShowAction())));
    }
    // The back and next pairs are built identically and combined by a.w, so both buttons get the
    // same a.U then a.j(0.3f) steps, last in the sequence.
    f.a.a.y.a.j.t fadeBack = f.a.a.y.a.j.a.U();
    f.a.a.y.a.j.a.V(backButton, fadeBack);
    c_2 fadeBackDelay = f.a.a.y.a.j.a.j(0.3f);
    f.a.a.y.a.j.a.V(backButton, fadeBackDelay);
    r seqBack = f.a.a.y.a.j.a.P(fadeBack, fadeBackDelay);
    f.a.a.y.a.j.t fadeNext = f.a.a.y.a.j.a.U();
    f.a.a.y.a.j.a.V(nextButton, fadeNext);
    c_2 fadeNextDelay = f.a.a.y.a.j.a.j(0.3f);
    f.a.a.y.a.j.a.V(nextButton, fadeNextDelay);
    r seqNext = f.a.a.y.a.j.a.P(fadeNext, fadeNextDelay);
    seqAction.i(f.a.a.y.a.j.a.w(seqBack, seqNext));

    T(seqAction);
}

@Override
public void Z0(boolean visible)
{
    // Passing false also calls W() on this screen after the superclass handles Z0.
    super.Z0(visible);
    if(!visible) W();
}

@Override
public void onLanguageChanged(String language)
{
    updateTexts(language);
}

/**
 * nextButton is not relabelled here; its text is set in showPlayers to "next" or "new_game"
 * depending on gameOver.
 */
public void updateTexts(String language)
{
    summaryLabel.v1(Strings.get("summary").toUpperCase());
    confirmQuitDialog.setLabelText( Strings.get("confirm_quit") );
    confirmQuitDialog.setRedText( Strings.get("no") );
    confirmQuitDialog.setGreenText( Strings.get("yes") );
    betSelector.refreshLabels(language);
    backButton.l2( Strings.get("back") );
    betPanel.setBackText( Strings.get("back") );
    betPanel.setWatchVideoText( Strings.get("watchVideo") );
    betPanel.setWatchNoticeText( Strings.get("watchVideoNotice") );
    betPanel.setBetText( Strings.get("bet") );
}

/**
 * Populates the summary screen with the players of the round
 * and prepares the buttons for the next step
 * @param players The players of the round
 * @param winnerId Index of the player who won the hand,
 *                 or an index outside the list if there is none
 * @param gameOver Whether the game has ended
 */
public void showPlayers(ArrayList<TablePlayer> players, int winnerId, boolean gameOver)
{
    // These calls run before any slot is refilled, so state from an earlier round is handled
    // before this round's data is applied.
    betPanel.Z0(false);
    winnerBanner.Z0(false);
    confirmQuitDialog.Z0(false);
    betSelector.Z0(false);
    slotTable.k1();
    // showResult reads it to decide whether the banner and betPanel sequence is queued.
    this.gameOver = gameOver;
    winnerIndex = winnerId;
    // The range check is against players.size(); for example winnerId 2 whose record is 3 gives
    // selectedIndex 2, while winnerId -1 gives -1.
    if((winnerIndex >= 0) && (winnerIndex < players.size()) )
        selectedIndex = players.get(winnerIndex).getWinningRecord() - 1;
    else selectedIndex = -1;
    // Y1() runs between slots but not after the last; with three players it runs after slots 0 and
    // 1 only.
    for(int i = 0; i < players.size(); i++) {
      slotTable.D1(playerSlots[i]).k();
      if(i < players.size() - 1) slotTable.Y1();
      LOG.a("Player " + i + " - winning recorded: " + players.get(i).getWinningRecord());
      playerSlots[i].resetView(players.get(i).getWinningRecord());
      playerSlots[i].setPlayerName(players.get(i).getPlayerName());
    }
    // X() is called on these three widgets before new handlers are passed to U below, and this
    // happens on every showPlayers call.
    backButton.X();
    nextButton.X();
    winnerBanner.X();
    if(!gameOver) {
       nextButton.l2( Strings.get("next") );
       SceneHelper.addHighlightListener(backButton);
       // Back does not quit here; it runs the same a.c, a.U, a.d(0.8f, 0.3f) sequence on both
       // winnerBanner and confirmQuitDialog, and quitting needs the dialog's yes.
       backButton.U(new d_2() {
            @Override
            public void l(f_2 event, float x, float y) {
               if(SummaryScreen.this.v0()) return;
               i_2 seqAction = f.a.a.y.a.j.a.Q(f.a.a.y.a.j.a.c(0.0f),
                   f.a.a.y.a.j.a.U(),
                   f.a.a.y.a.j.a.d(0.8f, 0.3f));
               seqAction.f(winnerBanner);
               i_2 seqQuit = f.a.a.y.a.j.a.Q(f.a.a.y.a.j.a.c(0.0f),
                   f.a.a.y.a.j.a.U(),
                   f.a.a.y.a.j.a.d(0.8f, 0.3f));
               seqQuit.f(confirmQuitDialog);
               SummaryScreen.this.T(f.a.a.y.a.j.a.w(seqAction, seqQuit));
            }
        });
        SceneHelper.addHighlightListener(nextButton);
        nextButton.U(new d_2() {
            @Override
            public void l(f_2 event, float x, float y) {
                if(SummaryScreen.this.v0()) return;
                // startRound receives the winnerId parameter captured by this handler, not the
                // winnerIndex field, then a.k(0.3f), startGame and a.l() follow as later steps.
                SummaryScreen.this.T(f.a.a.y.a.j.a.R(
                    f.a.a.y.a.j.a.J(() -> gameScreen.startRound(winnerId)),
                    f.a.a.y.a.j.a.k(0.3f),
                    f.a.a.y.a.j.a.J(gameScreen::startGame),
                    f.a.a.y.a.j.a.l()));
            }
        });
    }
    else {
       SceneHelper.addHighlightListener(backButton);
       backButton.U(new d_2() {
            @Override
            public void l(f_2 event, float x, float y) {
               if(SummaryScreen.this.v0()) return;
               // After a finished game back calls quitToMenu directly, skipping confirmQuitDialog.
               gameScreen.quitToMenu();
            }
        });
        nextButton.l2( Strings.get("new_game") );
        SceneHelper.addHighlightListener(nextButton);
        nextButton.U(new d_2() {
            @Override
            public void l(f_2 event, float x, float y) {
               if(SummaryScreen.this.v0()) return;
               // Selections are reset on each click, before the selector's sequence is built.
               betSelector.resetSelections();
               winnerBanner.U(new d_2() {
                  @Override
                  public void l(f_2 event, float x, float y) {
                      if(SummaryScreen.this.v0()) return;
                      // Inside this handler this is the inner d_2 listener, not SummaryScreen, so
                      // a.D receives the handler itself; the sequence is then applied to
                      // winnerBanner while betSelector gets a 0.2 step and a.l().
                      i_2 seqWinner = f.a.a.y.a.j.a.Q(
                          f.a.a.y.a.j.a.D(this, false),
                          f.a.a.y.a.j.a.k(0.3f),
                          f.a.a.y.a.j.a.l()
                      );
                      seqWinner.f(winnerBanner);
                      i_2 seqSelector = f.a.a.y.a.j.a.P(
                          f.a.a.y.a.j.a.k(0.2f),
                          f.a.a.y.a.j.a.l()
                      );
                      seqSelector.f(betSelector);
                      SummaryScreen.this.T(f.a.a.y.a.j.a.w(seqWinner, seqSelector));
                  }
               });
               // The overlay gets a.d(0.8f, 0.3f) while betSelector ends with a.j(0.3f); both
               // start with a.c(0.0f) and a.U and are combined by a.w.
               i_2 seqAction = f.a.a.y.a.j.a.Q(f.a.a.y.a.j.a.c(0.0f),
                   f.a.a.y.a.j.a.U(),
                   f.a.a.y.a.j.a.d(0.8f, 0.3f));
               seqAction.f(winnerBanner);
               i_2 seqSelector = f.a.a.y.a.j.a.Q(f.a.a.y.a.j.a.c(0.0f),
                   f.a.a.y.a.j.a.U(),
                   f.a.a.y.a.j.a.j(0.3f));
               seqSelector.f(betSelector);
               SummaryScreen.this.T(f.a.a.y.a.j.a.w(seqAction, seqSelector));
            }
        });
   }
}
}
