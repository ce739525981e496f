/*
 * Runs a scripted tutorial round on top of GameplayScreen. Four seats are set up, the opponents
 * play fixed card indices, and a chain of panels places holes in highlightMask or
 * secondHighlightMask and shows an instruction label. Progress lives in tutorialStep and subStep.
 * startTurn and playSelectedCard read them to choose between going on with play through
 * advanceTurn and opening the next panel. Each panel method builds its label, sets its holes and
 * builds one action sequence for rootGroup, which ends by attaching a step-specific listener. A
 * skip button, set up on every run except the first, sets the game to PAUSING behind a confirm
 * dialog whose Yes path goes to quitToMenu.
 */
package app.gameplay;

import MVC.Models.GameTable.HumanTablePlayer;

import app.game.GameScreen;
import app.audio.Effects;
import app.core.RoundState;
import app.state.GameController;
import app.state.GameState;
import app.ui.MaskWidget;
import app.ui.TimeScaledWidget;
import game.card.BaseCard;
import app.ui.result.ColorPickDialog;

import com.badlogic.gdx.graphics.Color;

import app.assets.Assets;

import app.util.SceneHelper;

import f.a.a.y.a.f_2;
import f.a.a.y.a.i_2;
import f.a.a.y.a.j.r;
import f.a.a.y.a.k.e_2;
import f.a.a.y.a.k.g_2;
import f.a.a.y.a.k.p;
import f.a.a.y.a.l.h_2;
import f.b.a.b_2;

import app.nickname.PlayerHand;

import app.nickname.Strings;
import app.nickname.Wallet;

/**
 * Overrides the enter, show, turn and play hooks of GameplayScreen. Because the constructor ends
 * with onEnter, a new instance already has its four players and its first round set up before
 * onShow runs.
 */
public class TutorialScreen extends GameplayScreen {
    /**
     * Added to rootGroup in the constructor. The skip, No and Yes listeners all return early while
     * blocker.v0() holds, and the skip and No listeners run their dialog and overlay actions on
     * blocker rather than on the dialog.
     */
    public TimeScaledWidget blocker = new TimeScaledWidget();

    /**
     * Both overlays come from SceneHelper.createOverlay at full screen size. topOverlay sits in
     * contentGroup and is only used by the skip dialog listeners; bottomOverlay sits in
     * overlayGroup and is brought in together with introLayer by startTutorialIntro.
     */
    public e_2 topOverlay;
    public e_2 bottomOverlay;
    public ColorPickDialog confirmDialog;

    /**
     * introLayer holds one table with the winZeusFace image, then, after table.Y1(), textBox.
     * textBox gets the dialogueBubble background in the constructor and the intro text label in
     * startTutorialIntro.
     */
    public f.a.a.y.a.e_2 introLayer;
    public p textBox;
    public g_2 skipButton;
    /**
     * highlightMask and instructionGroup are children of overlayGroup and serve most panels.
     * secondHighlightMask and secondInstructionGroup are children of contentGroup, and in this
     * class only showStepFiveTwo and showStepFiveThree use them, besides the resets in onEnter.
     */
    public MaskWidget highlightMask;
    public MaskWidget secondHighlightMask;
    /**
     * Holds the pointHand image. buildPointerAction moves this group onto the target card each
     * time it is called, so only one card is pointed at a time.
     */
    public f.a.a.y.a.e_2 pointerHand;
    public f.a.a.y.a.e_2 instructionGroup;
    public f.a.a.y.a.e_2 secondInstructionGroup;

    /**
     * Runs from 0 to 4. onEnter sets 0, showStepOneOne sets 1, startStepTwo sets 2, beginStepThree
     * sets 3 and showStepFourOne sets 4. With 0, playSelectedCard queues advanceTurn and opponents
     * play index 0.
     */
    public int tutorialStep = 0;
    /**
     * The number of opponent plays since the human's turn. It picks the scripted card in
     * startTurn.
     */
    public int subStep = 0;

    /**
     * The gameScr argument goes to super and also sets the size of both instruction groups. Every
     * field that onEnter touches is built before the last line calls onEnter.
     */
    public TutorialScreen(b_2 assets, GameScreen gameScr, RoundState round) {
        super(assets, gameScr, round);

        // coinWidget here and settingsButton further down get Z0(false) only in the constructor,
        // so the reset in onEnter does not repeat it on a replay. onEnter only calls
        // coinWidget.refreshCoins().
        coinWidget.Z0(false);

        rootGroup.g1(blocker);


        topOverlay = SceneHelper.createOverlay(1f, screenWidth, screenHeight);
        bottomOverlay = SceneHelper.createOverlay(1f, screenWidth, screenHeight);

        // The dialog takes the label text, then the No text, then the Yes text. onLanguageChanged
        // later sets them again through setLabelText, setRedText and setGreenText, in that same
        // order.
        confirmDialog = new ColorPickDialog(assetManager, Strings.get("skipConfirm").toUpperCase(),
                Strings.get("no").toUpperCase(), Strings.get("yes").toUpperCase());
        confirmDialog.S0(p0() / 2f, f0() / 2f, 1);

        confirmDialog.Z0(false);

        introLayer = new f.a.a.y.a.e_2();
        introLayer.W0(screenWidth, screenHeight);

        p table = new p();
        textBox = new p();

        // The intro table is 95% of the width and half of the height, centred, e.g. 684 × 640 on
        // a 720 × 1280 screen.
        table.W0(screenWidth * 0.95f, screenHeight * 0.5f);
        table.S0(screenWidth / 2f, screenHeight / 2f, 1);
        e_2 winFace = SceneHelper.createImage(atlas.k("winZeusFace"));

        skipButton = SceneHelper.createLabel(
                assetManager.q(Assets.FONT_BUTTON),
                Strings.get("skip"),
                Color.WHITE,
                0.8f,
                18
        );
        // On a 720 × 1280 screen the 150 × 100 button is placed at (710, 1265), 10 less than
        // screenWidth and 15 less than screenHeight, with alignment 18.
        skipButton.W0(150f, 100f);
        skipButton.S0(screenWidth - 10f, screenHeight - 15f, 18);

        table.D1(winFace);
        table.Y1();
        table.D1(textBox).j();
        textBox.F1(new h_2(new f.a.a.u.r.e_2(atlas.f("dialogueBubble"))));

        introLayer.g1(table);

        highlightMask = new MaskWidget(getAssets());
        secondHighlightMask = new MaskWidget(getAssets());

        highlightMask.Z0(false);
        secondHighlightMask.Z0(false);

        pointerHand = new f.a.a.y.a.e_2();
        f.a.a.y.a.b_2 pointerImage = SceneHelper.createImage(atlas.k("pointHand"));
        pointerImage.P0(10);
        pointerImage.S0(0, 0, 10);
        pointerHand.g1(pointerImage);
        pointerImage.T(f.a.a.y.a.j.a.E(-1,
                f.a.a.y.a.j.a.P(
                        f.a.a.y.a.j.a.L(1.1f, 1.1f, 1f),
                        f.a.a.y.a.j.a.L(1f, 1f, 1f)
                )
        ));
        pointerHand.Y0(i_2.disabled);
        pointerHand.Z0(false);

        instructionGroup = new f.a.a.y.a.e_2();
        // Both instruction groups take their size from gameScr's viewport, while introLayer and
        // the overlays use screenWidth and screenHeight.
        instructionGroup.W0(gameScr.viewportWidth, gameScr.viewportHeight);

        instructionGroup.Y0(i_2.disabled);

        secondInstructionGroup = new f.a.a.y.a.e_2();
        secondInstructionGroup.W0(gameScr.viewportWidth, gameScr.viewportHeight);
        secondInstructionGroup.Y0(i_2.disabled);

        // The children are added to overlayGroup in this order: bottomOverlay, introLayer,
        // pointerHand, highlightMask and then instructionGroup. The skip button, topOverlay, the
        // dialog and the second mask and group go to contentGroup.
        overlayGroup.g1(bottomOverlay);
        overlayGroup.g1(introLayer);
        overlayGroup.g1(pointerHand);
        overlayGroup.g1(highlightMask);
        overlayGroup.g1(instructionGroup);
        contentGroup.g1(skipButton);
        contentGroup.g1(topOverlay);
        contentGroup.g1(confirmDialog);
        contentGroup.g1(secondHighlightMask);
        contentGroup.g1(secondInstructionGroup);
        contentGroup.g1(confirmDialog);

        settingsButton.Z0(false);

        skipButton.U(new f.a.a.y.a.l.d_2() {
            @Override
            public void l(f_2 event, float x, float y) {
                // All three skip-related listeners start with this guard. A tap while
                // getBlocker(...).v0() holds does nothing, not even the state change below.
                if (getBlocker(TutorialScreen.this).v0()) return;
                // The game stays PAUSING until the No path restores RUNNING. The Yes path goes to
                // quitToMenu without resetting the state here.
                GameController.instance.state = GameState.PAUSING;

                // Before the blocker actions are added, the dialog and topOverlay both get K().a =
                // 0f and Z0(true), so j(1f) and d(0.75f, 1f) begin from 0.
                getConfirmDialog(TutorialScreen.this).K().a = 0f;
                getConfirmDialog(TutorialScreen.this).Z0(true);
                getTopOverlay(TutorialScreen.this).K().a = 0f;
                getTopOverlay(TutorialScreen.this).Z0(true);

                // Both target actions sit in one w(...) given to blocker. This is the same widget
                // the guard above checks, so later taps are dropped while the guard's v0() check
                // holds.
                getBlocker(TutorialScreen.this).T(f.a.a.y.a.j.a.w(
                        f.a.a.y.a.j.a.V(getConfirmDialog(TutorialScreen.this), f.a.a.y.a.j.a.j(1f)),
                        f.a.a.y.a.j.a.V(getTopOverlay(TutorialScreen.this), f.a.a.y.a.j.a.d(0.75f, 1f))
                ));
            }
        });

        confirmDialog.setNoListener(new f.a.a.y.a.l.d_2() {
            @Override
            public void l(f_2 event, float x, float y) {
                if (getBlocker(TutorialScreen.this).v0()) return;
                // The Q chain first runs k(1f) on both the dialog and topOverlay, then l() on
                // both. RUNNING is set only in the last J step, so the game stays PAUSING until
                // the whole chain has run.
                getBlocker(TutorialScreen.this).T(f.a.a.y.a.j.a.Q(
                        f.a.a.y.a.j.a.w(
                                f.a.a.y.a.j.a.V(getConfirmDialog(TutorialScreen.this), f.a.a.y.a.j.a.k(1f)),
                                f.a.a.y.a.j.a.V(getTopOverlay(TutorialScreen.this), f.a.a.y.a.j.a.k(1f))
                        ),
                        f.a.a.y.a.j.a.w(
                                f.a.a.y.a.j.a.V(getConfirmDialog(TutorialScreen.this), f.a.a.y.a.j.a.l()),
                                f.a.a.y.a.j.a.V(getTopOverlay(TutorialScreen.this), f.a.a.y.a.j.a.l())
                        ),
                        f.a.a.y.a.j.a.J(() -> {
                            GameController.instance.state = GameState.RUNNING;
                        })
                ));
            }
        });

        confirmDialog.setYesListener(new f.a.a.y.a.l.d_2() {
            @Override
            public void l(f_2 event, float x, float y) {
                if (getBlocker(TutorialScreen.this).v0()) return;

                // Yes queues nothing on blocker and leaves GameController.instance.state at
                // PAUSING before it calls quitToMenu.
                TutorialScreen.this.quitToMenu();
            }
        });

        // onEnter touches pointerHand, both masks, introLayer, textBox, the two overlays and
        // confirmDialog, so it has to stay after all of them are built. Called any earlier, it
        // would hit null fields.
        onEnter();
    }

    /**
     * Every rootGroupFor… accessor in this block returns the same rootGroup field; the names
     * differ by step but the result does not. Each call… accessor forwards to the instance method
     * of the matching name, and the get… accessors return the field they name.
     */
    public static f.a.a.y.a.e_2 rootGroupForStepOneSeven(TutorialScreen screen) {
        return screen.rootGroup;
    }

    public static TimeScaledWidget getBlocker(TutorialScreen screen) {
        return screen.blocker;
    }

    public static ColorPickDialog getConfirmDialog(TutorialScreen screen) {
        return screen.confirmDialog;
    }

    public static void callShowPointerOnThirdCard(TutorialScreen screen) {
        screen.showPointerOnThirdCard();
    }

    public static f.a.a.y.a.e_2 rootGroupForStepFourFour(TutorialScreen screen) {
        return screen.rootGroup;
    }

    public static void callShowStepFourFour(TutorialScreen screen) {
        screen.showStepFourFour();
    }

    public static f.a.a.y.a.e_2 rootGroupForStepFourThree(TutorialScreen screen) {
        return screen.rootGroup;
    }

    public static void callShowStepFourThree(TutorialScreen screen) {
        screen.showStepFourThree();
    }

    public static f.a.a.y.a.e_2 rootGroupForStepFourTwo(TutorialScreen screen) {
        return screen.rootGroup;
    }

    public static void callShowStepFourTwo(TutorialScreen screen) {
        screen.showStepFourTwo();
    }

    public static f.a.a.y.a.e_2 rootGroupForStepTwo(TutorialScreen screen) {
        return screen.rootGroup;
    }

    public static f.a.a.y.a.e_2 rootGroupForStepThree(TutorialScreen screen) {
        return screen.rootGroup;
    }

    public static f.a.a.y.a.e_2 rootGroupForStepFourOne(TutorialScreen screen) {
        return screen.rootGroup;
    }

    public static e_2 getTopOverlay(TutorialScreen screen) {
        return screen.topOverlay;
    }

    public static void callShowPulsingPointer(TutorialScreen screen) {
        screen.showPulsingPointer();
    }

    public static f.a.a.y.a.e_2 rootGroupForPulsingPointer(TutorialScreen screen) {
        return screen.rootGroup;
    }

    public static f.a.a.y.a.e_2 rootGroupForPointerOnFourthCard(TutorialScreen screen) {
        return screen.rootGroup;
    }

    public static void callShowPointerOnFourthCard(TutorialScreen screen) {
        screen.showPointerOnFourthCard();
    }

    public static f.a.a.y.a.e_2 rootGroupForStepOneSix(TutorialScreen screen) {
        return screen.rootGroup;
    }

    public static void callShowStepOneSix(TutorialScreen screen) {
        screen.showStepOneSix();
    }

    public static f.a.a.y.a.e_2 rootGroupForStepOneFive(TutorialScreen screen) {
        return screen.rootGroup;
    }

    public static void callShowStepOneFive(TutorialScreen screen) {
        screen.showStepOneFive();
    }

    public static f.a.a.y.a.e_2 rootGroupForStepOneFour(TutorialScreen screen) {
        return screen.rootGroup;
    }

    public static void callShowStepOneFour(TutorialScreen screen) {
        screen.showStepOneFour();
    }

    public static f.a.a.y.a.e_2 getPointerHand(TutorialScreen screen) {
        return screen.pointerHand;
    }

    public static f.a.a.y.a.e_2 rootGroupForStepOneThree(TutorialScreen screen) {
        return screen.rootGroup;
    }

    public static void callShowStepOneThree(TutorialScreen screen) {
        screen.showStepOneThree();
    }

    public static f.a.a.y.a.e_2 rootGroupForStepOneTwo(TutorialScreen screen) {
        return screen.rootGroup;
    }

    public static void callShowStepOneTwo(TutorialScreen screen) {
        screen.showStepOneTwo();
    }

    public static f.a.a.y.a.e_2 getIntroLayer(TutorialScreen screen) {
        return screen.introLayer;
    }

    public static e_2 getBottomOverlay(TutorialScreen screen) {
        return screen.bottomOverlay;
    }

    public static f.a.a.y.a.e_2 rootGroupForIntroFadeOut(TutorialScreen screen) {
        return screen.rootGroup;
    }

    public static void callFadeOutIntro(TutorialScreen screen) {
        screen.fadeOutIntro();
    }

    public static f.a.a.y.a.e_2 rootGroupForStepFive(TutorialScreen screen) {
        return screen.rootGroup;
    }

    public static f.a.a.y.a.e_2 rootGroupForStepFiveThree(TutorialScreen screen) {
        return screen.rootGroup;
    }

    public static void callShowStepFiveThree(TutorialScreen screen) {
        screen.showStepFiveThree();
    }

    public static f.a.a.y.a.e_2 rootGroupForStepFiveTwo(TutorialScreen screen) {
        return screen.rootGroup;
    }

    public static void callShowStepFiveTwo(TutorialScreen screen) {
        screen.showStepFiveTwo();
    }

    @Override
    public void onLanguageChanged(String key) {
        // Calls the superclass first, then resets only the texts this class owns: the skip label
        // and the three dialog strings. It uses the same keys and upper-casing as the constructor.
        super.onLanguageChanged(key);
        skipButton.v1(Strings.get("skip"));

        confirmDialog.setLabelText(Strings.get("skipConfirm").toUpperCase());
        confirmDialog.setRedText(Strings.get("no").toUpperCase());
        confirmDialog.setGreenText(Strings.get("yes").toUpperCase());
    }

    /**
     * Unlike the three showPointerOn… methods, it first attaches a CardPulseListener to the card
     * in a J step and then appends the same buildPointerAction chain. The pulse listener is
     * therefore in place before the pointer chain and the CardTapListener.
     */
    public final void showPulsingPointer() {
        // This reads index 3, the same card as showPointerOnFourthCard, so the hand needs at least
        // four cards.
        BaseCard c = bottomSeat.getCards().get(3);
        f.a.a.y.a.j.i_2 seq = f.a.a.y.a.j.a.N();
        seq.i(f.a.a.y.a.j.a.J(() -> {
            c.U(new CardPulseListener(this, 20f, 0.4f, 0.5f, 0.15f, c));
        }));
        seq.i(buildPointerAction(c));

        rootGroup.T(seq);
    }

    /**
     * showPointerOnFirstCard, showPointerOnThirdCard and showPointerOnFourthCard differ only in
     * the index they read: 0, 2 and 3. Each wraps buildPointerAction in a fresh seq and passes it
     * to rootGroup.T. beginStepThree is the caller of the first one.
     */
    public final void showPointerOnFirstCard() {
        BaseCard c = bottomSeat.getCards().get(0);
        f.a.a.y.a.j.i_2 seq = f.a.a.y.a.j.a.N();
        seq.i(buildPointerAction(c));

        rootGroup.T(seq);
    }

    public final void showPointerOnThirdCard() {
        BaseCard c = bottomSeat.getCards().get(2);
        f.a.a.y.a.j.i_2 seq = f.a.a.y.a.j.a.N();
        seq.i(buildPointerAction(c));

        rootGroup.T(seq);
    }

    public final void showPointerOnFourthCard() {
        BaseCard c = bottomSeat.getCards().get(3);
        f.a.a.y.a.j.i_2 seq = f.a.a.y.a.j.a.N();
        seq.i(buildPointerAction(c));

        rootGroup.T(seq);
    }

    /**
     * Returns the chain without running it, so callers can put their own steps before it, as
     * showPulsingPointer does. pointerHand is moved to the card's r0(1), t0(1) at once on this
     * call; the tints, the pointer actions and the tap listener only come with the returned chain.
     */
    public final r buildPointerAction(BaseCard card) {
        r result = f.a.a.y.a.j.a.N();

        pointerHand.R0(card.r0(1), card.t0(1));

        // Tint the target card white and grey out the rest of the hand
        f.a.a.y.a.j.i_2 cardTints = f.a.a.y.a.j.a.u();
        // Cards are compared by reference, so only the object passed in gets WHITE and every other
        // card gets LIGHT_GRAY, each with 0.5f. For a four-card hand with the target at index 3,
        // cardTints gets three grey tints and one white one. n is read once, before the loop.
        for (int i = 0, n = bottomSeat.getCards().b; i < n; i++) {
            if (bottomSeat.getCards().get(i) != card) {
                f.a.a.y.a.j.d_2 greyTint = f.a.a.y.a.j.a.f(Color.LIGHT_GRAY, 0.5f);
                // The value V returns is not kept. The greyTint object made on the line above is
                // the one added to cardTints, and the same holds for fadeTint below.
                f.a.a.y.a.j.a.V(bottomSeat.getCards().get(i), greyTint);
                cardTints.i(greyTint);
            } else {
                f.a.a.y.a.j.d_2 fadeTint = f.a.a.y.a.j.a.f(Color.WHITE, 0.5f);
                f.a.a.y.a.j.a.V(bottomSeat.getCards().get(i), fadeTint);
                cardTints.i(fadeTint);
            }
        }

        // cardTints and the c(0f), U(), j(0.5f) chain on pointerHand sit together in one w(...)
        // step, which is the first step of result.
        result.i(f.a.a.y.a.j.a.w(
                cardTints,
                f.a.a.y.a.j.a.Q(
                        f.a.a.y.a.j.a.V(pointerHand, f.a.a.y.a.j.a.c(0f)),
                        f.a.a.y.a.j.a.V(pointerHand, f.a.a.y.a.j.a.U()),
                        f.a.a.y.a.j.a.V(pointerHand, f.a.a.y.a.j.a.j(0.5f))
                )
        ));

        // CardTapListener is attached to the card only as the last step of the returned chain,
        // after the tint and pointer step.
        result.i(f.a.a.y.a.j.a.J(() -> {
            card.U(new CardTapListener(this, card));
        }));

        return result;
    }

    @Override
    public void startGame() {
        // startTurn runs here with tutorialStep still 0 from onEnter, so it opens no tutorial
        // step. The first step is reached through fadeOutIntro, which ends in showStepOneOne.
        startTurn();
        // The state is set to RUNNING only after startTurn returns. With the current index at 0
        // and the step at 0, startTurn only sets which seats are active and returns.
        GameController.instance.state = GameState.RUNNING;
        transitioning = true;
        tableCards.getCountLabel().Z0(false);
        // The count is taken from round.getDeckSize() after the startRound(0) call at the end of
        // onEnter. The count label itself gets Z0(false) on the line above.
        tableCards.setCount(round.getDeckSize());
        // The intro starts only after the table cards are set.
        startTutorialIntro();
    }

    @Override
    public void onShow() {
        // startGame runs before Wallet.setTutorialSeen(true), so the flag is set only once
        // startGame has returned without an exception.
        Z0(true);
        Effects.instance.playMusic(assetManager.q(Assets.MUSIC_GAMEPLAY), 0.8f, true);

        startGame();
        Wallet.setTutorialSeen(true);
    }

    @Override
    public void onHide() {
        Z0(false);
    }

    @Override
    public void onEnter() {
        // tableCards is placed at centerX and centerY + 100, e.g. (360, 740) when the centre is
        // (360, 640).
        tableCards.S0(centerX, centerY + 100f, 1);
        summaryPanel.Z0(false);
        menuPanel.Z0(false);
        tableCards.getCountLabel().Z0(false);
        coinWidget.refreshCoins();
        overlayGroup.R0(0f, 0f);
        overlayGroup.U0(1f);
        tutorialStep = 0;
        subStep = 0;
        secondHighlightMask.clearHoles();
        highlightMask.clearHoles();
        // All four seats use HumanTablePlayer. What the opponents play comes from the script in
        // startTurn, not from the player type.
        round.clearPlayers();
        // Index 0 is the only seat startTurn treats as the human turn. Indices 1 to 3 are the
        // seats that play the scripted card indices.
        round.addPlayer(new HumanTablePlayer("Player"));
        round.addPlayer(new HumanTablePlayer("Enemy"));
        round.addPlayer(new HumanTablePlayer("Enemy"));
        round.addPlayer(new HumanTablePlayer("Enemy"));
        pointerHand.Z0(false);
        pointerHand.W();
        highlightMask.W();
        highlightMask.X();
        highlightMask.Z0(false);
        secondHighlightMask.W();
        secondHighlightMask.X();
        secondHighlightMask.Z0(false);
        instructionGroup.k1();
        secondInstructionGroup.k1();
        rootGroup.W();
        introLayer.X();
        introLayer.Z0(false);
        textBox.V();
        topOverlay.Z0(false);
        bottomOverlay.Z0(false);
        confirmDialog.Z0(false);
        if (Wallet.isFirstRun()) {
            skipButton.Z0(false);
        } else {
            skipButton.Z0(true);
        }
        // The four side holes and the circle hole get K().a put back to 1, so a replay does not inherit values
        // left by an earlier run.
        highlightMask.leftMask.K().a = 1f;
        highlightMask.rightMask.K().a = 1f;
        highlightMask.topMask.K().a = 1f;
        highlightMask.bottomMask.K().a = 1f;
        highlightMask.circleMask.K().a = 1f;
        // setupSeats and startRound(0) run last, after clearPlayers and the four addPlayer calls,
        // so both work with the new player list rather than the one cleared above.
        setupSeats();
        startRound(0);
    }

    @Override
    public void playSelectedCard() {
        // Any index of -1 or below ends the method at once: no seq is built and nothing is passed
        // to rootGroup.
        int selectedIndex = bottomSeat.getSelectedIndex();
        if (selectedIndex > -1) {
            // The first step groups playCard(selectedIndex, true), arrangeCards and a k(0.2f) then
            // l() chain aimed at playButton. The drawCard step and a second arrangeCards come
            // after it, so the hand is arranged once after the play and again after the draw.
            f.a.a.y.a.j.i_2 seq = f.a.a.y.a.j.a.O(
                    f.a.a.y.a.j.a.x(
                            bottomSeat.playCard(selectedIndex, true),
                            bottomSeat.arrangeCards(),
                            f.a.a.y.a.j.a.b(
                                    f.a.a.y.a.j.a.P(
                                            f.a.a.y.a.j.a.k(0.2f),
                                            f.a.a.y.a.j.a.l()
                                    ),
                                    playButton
                            )
                    )
            );

            seq.i(f.a.a.y.a.j.a.w(bottomSeat.drawCard(), bottomSeat.arrangeCards()));

            // pointerHand.W() runs now, when the play is set up, and its k(0.1f) action goes
            // straight onto pointerHand, outside seq.
            pointerHand.W();
            pointerHand.T(f.a.a.y.a.j.a.k(0.1f));

            // In steps one and three the human's play leads to a tutorial panel rather than
            // advanceTurn, so the turn is not passed on from here. In every other step play
            // carries on straight away.
            if (tutorialStep == 1)
                seq.i(f.a.a.y.a.j.a.J(this::showStepOneSeven));
            else if (tutorialStep == 3)
                seq.i(f.a.a.y.a.j.a.J(this::showStepThreeSecond));
            else
                seq.i(f.a.a.y.a.j.a.J(this::advanceTurn));

            rootGroup.T(seq);
        }
    }

    /**
     * Builds the title label at tableCards' r0(1), t0(1) and the intro text inside textBox, then
     * one seq. The seq ends by attaching IntroListener to introLayer, so that listener is not in
     * place until the title and layer actions have run.
     */
    public final void startTutorialIntro() {
        f.a.a.y.a.b_2 titleLabel = SceneHelper.createLabel(
                assetManager.q(Assets.FONT_BUTTON),
                Strings.get("tutorial"),
                Color.WHITE,
                2f,
                1
        );
        titleLabel.S0(tableCards.r0(1), tableCards.t0(1), 1);
        // titleLabel, introLayer and bottomOverlay all start with K().a at 0f, so the j(1f) and
        // d(0.7f, 1f) steps below begin from 0.
        titleLabel.K().a = 0f;
        instructionGroup.g1(titleLabel);

        introLayer.K().a = 0f;
        introLayer.Z0(true);

        g_2 introText = SceneHelper.createLabel(
                assetManager.q(Assets.FONT_BUTTON),
                Strings.get("tutorial_intro"),
                Color.valueOf("6c462f"),
                0.65f,
                8
        );
        introText.x1(true);
        textBox.D1(introText).k();

        bottomOverlay.K().a = 0f;
        bottomOverlay.Z0(true);

        f.a.a.y.a.j.i_2 seq = f.a.a.y.a.j.a.S(
                f.a.a.y.a.j.a.h(0.5f),
                f.a.a.y.a.j.a.V(titleLabel, f.a.a.y.a.j.a.j(1f)),
                f.a.a.y.a.j.a.V(titleLabel, f.a.a.y.a.j.a.h(1f)),
                f.a.a.y.a.j.a.V(titleLabel, f.a.a.y.a.j.a.k(1f)),
                f.a.a.y.a.j.a.C(titleLabel)
        );
        // The second part runs j(1f) on introLayer and d(0.7f, 1f) on bottomOverlay inside one
        // w(...). The J step that attaches IntroListener follows them in the P chain.
        seq.i(
                f.a.a.y.a.j.a.P(
                        f.a.a.y.a.j.a.w(
                                f.a.a.y.a.j.a.V(introLayer, f.a.a.y.a.j.a.j(1f)),
                                f.a.a.y.a.j.a.V(bottomOverlay, f.a.a.y.a.j.a.d(0.7f, 1f))
                        ),
                        f.a.a.y.a.j.a.J(() -> {
                            introLayer.U(new IntroListener(this));
                        })
                )
        );

        rootGroup.T(seq);
    }

    /**
     * The Q chain runs h(0.5f), then the deal from createDealAction, then the move of tableCards
     * to deckPosition with s(..., 12, 0.25f). createRevealAction and showStepOneOne are added
     * after it, so step one only opens after the deal and the reveal.
     */
    public final void fadeOutIntro() {
        f.a.a.y.a.j.i_2 seq = f.a.a.y.a.j.a.Q(
                f.a.a.y.a.j.a.h(0.5f),
                createDealAction(),
                f.a.a.y.a.j.a.V(tableCards,
                        f.a.a.y.a.j.a.s(deckPosition.a, deckPosition.b, 12, 0.25f))
        );
        seq.i(tableCards.createRevealAction());
        seq.i(f.a.a.y.a.j.a.J(this::showStepOneOne));

        rootGroup.T(seq);

        // This call runs now, in fadeOutIntro itself, and is not a step of seq.
        tableCards.f1();
    }

    public final void showStepOneOne() {
        // From here on, startTurn and playSelectedCard treat the game as tutorial step one.
        tutorialStep = 1;
        g_2 instruction = SceneHelper.createLabel(
                assetManager.q(Assets.FONT_BUTTON),
                Strings.get("tutorial_step_1_1_1"),
                Color.WHITE,
                1f,
                1
        );
        // Instruction labels in every step are 95% of the screen width, e.g. 684 of 720 pixels.
        instruction.a1(screenWidth * 0.95f);
        instruction.x1(true);
        instruction.S0(centerX, screenHeight * 0.45f, 1);
        instruction.K().a = 0f;
        instructionGroup.g1(instruction);

        // Hand start positions are read per seat: bottomSeat for hole 0, leftSeat for hole 1,
        // rightSeat for hole 2 and topSeat for hole 3. Each hole is centred on its position with
        // alignment 1.
        f.a.a.w.l_2 zeusHandPos = bottomSeat.getPlayerPosition().getHandStartPos();
        f.a.a.w.l_2 ajaxHandPos = rightSeat.getPlayerPosition().getHandStartPos();
        f.a.a.w.l_2 aresHandPos = leftSeat.getPlayerPosition().getHandStartPos();
        f.a.a.w.l_2 apolloHandPos = topSeat.getPlayerPosition().getHandStartPos();
        highlightMask.clearHoles();

        // Hole 0 spans the full screen width and is 1.4 × LARGE_SIZE.b high.
        highlightMask.setHoleSizeAt(0, screenWidth, BaseCard.LARGE_SIZE.b * 1.4f);
        highlightMask.setHolePositionAt(0, zeusHandPos.a, zeusHandPos.b, 1);

        // Holes 1 and 2 are SMALL_SIZE.b × 1.5 wide and SMALL_SIZE.a × 6 high. Hole 3 swaps the
        // axes, at SMALL_SIZE.a × 5.6 wide and SMALL_SIZE.b × 1.5 high. With a small size of 60 ×
        // 90, holes 1 and 2 come out at 135 × 360 and hole 3 at 336 × 135.
        highlightMask.setHoleSizeAt(1, BaseCard.SMALL_SIZE.b * 1.5f, BaseCard.SMALL_SIZE.a * 4f * 1.5f);
        highlightMask.setHolePositionAt(1, aresHandPos.a, aresHandPos.b, 1);

        highlightMask.setHoleSizeAt(2, BaseCard.SMALL_SIZE.b * 1.5f, BaseCard.SMALL_SIZE.a * 4f * 1.5f);
        highlightMask.setHolePositionAt(2, ajaxHandPos.a, ajaxHandPos.b, 1);

        highlightMask.setHoleSizeAt(3, BaseCard.SMALL_SIZE.a * 4f * 1.4f, BaseCard.SMALL_SIZE.b * 1.5f);
        highlightMask.setHolePositionAt(3, apolloHandPos.a, apolloHandPos.b, 1);

        // The mask chain c(0f), U(), j(1f) and the label's j(1f) share one w(...) step. Most of
        // the panels below repeat this same pattern with their own holes and label.
        f.a.a.y.a.j.i_2 seq = f.a.a.y.a.j.a.N();
        seq.i(f.a.a.y.a.j.a.w(
                f.a.a.y.a.j.a.Q(
                        f.a.a.y.a.j.a.V(highlightMask, f.a.a.y.a.j.a.c(0f)),
                        f.a.a.y.a.j.a.V(highlightMask, f.a.a.y.a.j.a.U()),
                        f.a.a.y.a.j.a.V(highlightMask, f.a.a.y.a.j.a.j(1f))
                ),
                f.a.a.y.a.j.a.V(instruction, f.a.a.y.a.j.a.j(1f))
        ));

        // The listener receives the instruction label and is attached to highlightMask only as the
        // last step of seq.
        seq.i(f.a.a.y.a.j.a.J(() -> {
            highlightMask.U(new StepOneOneListener(this, instruction));
        }));

        rootGroup.T(seq);
    }

    /**
     * Keeps the four holes from showStepOneOne and runs j(1f) on the new label only. This method
     * adds a second label to instructionGroup and does not remove the first one.
     */
    public final void showStepOneTwo() {
        g_2 instruction = SceneHelper.createLabel(
                assetManager.q(Assets.FONT_BUTTON),
                Strings.get("tutorial_step_1_1_2"),
                Color.WHITE,
                1f,
                1
        );
        instruction.a1(screenWidth * 0.95f);
        instruction.x1(true);
        instruction.S0(centerX, screenHeight * 0.5f, 1);
        instruction.K().a = 0f;
        instructionGroup.g1(instruction);

        f.a.a.y.a.j.i_2 seq = f.a.a.y.a.j.a.O(
                f.a.a.y.a.j.a.v(
                        f.a.a.y.a.j.a.V(instruction, f.a.a.y.a.j.a.j(1f))
                )
        );

        seq.i(f.a.a.y.a.j.a.J(() -> {
            highlightMask.U(new StepOneTwoListener(this, instruction));
        }));

        rootGroup.T(seq);
    }

    /**
     * Clears the hand holes and sets one hole the size of scoreBox, centred on its r0(1), t0(1).
     */
    public final void showStepOneThree() {
        g_2 instruction = SceneHelper.createLabel(
                assetManager.q(Assets.FONT_BUTTON),
                Strings.get("tutorial_step_1_2"),
                Color.WHITE,
                1f,
                1
        );
        instruction.a1(screenWidth * 0.95f);
        instruction.x1(true);
        instruction.S0(centerX, screenHeight * 0.65f, 1);
        instruction.K().a = 0f;
        instructionGroup.g1(instruction);

        // The hole matches scoreBox's p0() by f0() exactly, with no margin. showStepOneSeven and
        // showStepFourThree set the same hole.
        highlightMask.clearHoles();
        highlightMask.setHoleSize(scoreBox.p0(), scoreBox.f0());
        highlightMask.setHolePosition(scoreBox.r0(1), scoreBox.t0(1), 1);

        f.a.a.y.a.j.i_2 seq = f.a.a.y.a.j.a.N();
        seq.i(f.a.a.y.a.j.a.w(
                f.a.a.y.a.j.a.Q(
                        f.a.a.y.a.j.a.V(highlightMask, f.a.a.y.a.j.a.c(0f)),
                        f.a.a.y.a.j.a.V(highlightMask, f.a.a.y.a.j.a.U()),
                        f.a.a.y.a.j.a.V(highlightMask, f.a.a.y.a.j.a.j(1f))
                ),
                f.a.a.y.a.j.a.V(instruction, f.a.a.y.a.j.a.j(1f))
        ));

        seq.i(f.a.a.y.a.j.a.J(() -> {
            highlightMask.U(new StepOneThreeListener(this, instruction));
        }));

        rootGroup.T(seq);
    }

    /**
     * Does not call clearHoles first. It sets the hole straight from getOwnerPanel()'s p0() and
     * f0() at their plain size, with no scale.
     */
    public final void showStepOneFour() {
        g_2 instruction = SceneHelper.createLabel(
                assetManager.q(Assets.FONT_BUTTON),
                Strings.get("tutorial_step_1_3"),
                Color.WHITE,
                1f,
                1
        );
        instruction.a1(screenWidth * 0.95f);
        instruction.x1(true);
        instruction.S0(centerX, screenHeight * 0.5f, 1);
        instruction.K().a = 0f;
        instructionGroup.g1(instruction);

        highlightMask.setHoleSize(getOwnerPanel().p0(), getOwnerPanel().f0());
        highlightMask.setHolePosition(getOwnerPanel().r0(1), getOwnerPanel().t0(1), 1);

        f.a.a.y.a.j.i_2 seq = f.a.a.y.a.j.a.N();
        seq.i(f.a.a.y.a.j.a.w(
                f.a.a.y.a.j.a.Q(
                        f.a.a.y.a.j.a.V(highlightMask, f.a.a.y.a.j.a.c(0f)),
                        f.a.a.y.a.j.a.V(highlightMask, f.a.a.y.a.j.a.U()),
                        f.a.a.y.a.j.a.V(highlightMask, f.a.a.y.a.j.a.j(1f))
                ),
                f.a.a.y.a.j.a.V(instruction, f.a.a.y.a.j.a.j(1f))
        ));

        seq.i(f.a.a.y.a.j.a.J(() -> {
            highlightMask.U(new StepOneFourListener(this, instruction));
        }));

        rootGroup.T(seq);
    }

    /**
     * Clears the holes, then uses the second-hole setters instead of setHoleSize for a hole on
     * tableCards.
     */
    public final void showStepOneFive() {
        g_2 instruction = SceneHelper.createLabel(
                assetManager.q(Assets.FONT_BUTTON),
                Strings.get("tutorial_step_1_4"),
                Color.WHITE,
                1f,
                1
        );
        instruction.a1(screenWidth * 0.95f);
        instruction.x1(true);
        instruction.S0(centerX, screenHeight * 0.55f, 1);
        instruction.K().a = 0f;
        instructionGroup.g1(instruction);

        highlightMask.clearHoles();
        // The hole is 1.5 × TABLE_SIZE on each axis, e.g. a table size of 100 × 140 gives a 150 ×
        // 210 hole centred on tableCards.
        highlightMask.setSecondHoleSize(BaseCard.TABLE_SIZE.a * 1.5f, BaseCard.TABLE_SIZE.b * 1.5f);
        highlightMask.setSecondHolePosition(tableCards.r0(1), tableCards.t0(1), 1);

        f.a.a.y.a.j.i_2 seq = f.a.a.y.a.j.a.N();
        seq.i(f.a.a.y.a.j.a.w(
                f.a.a.y.a.j.a.Q(
                        f.a.a.y.a.j.a.V(highlightMask, f.a.a.y.a.j.a.c(0f)),
                        f.a.a.y.a.j.a.V(highlightMask, f.a.a.y.a.j.a.U()),
                        f.a.a.y.a.j.a.V(highlightMask, f.a.a.y.a.j.a.j(1f))
                ),
                f.a.a.y.a.j.a.V(instruction, f.a.a.y.a.j.a.j(1f))
        ));

        seq.i(f.a.a.y.a.j.a.J(() -> {
            highlightMask.U(new StepOneFiveListener(this, instruction));
        }));

        rootGroup.T(seq);
    }

    public final void showStepOneSix() {
        g_2 instruction = SceneHelper.createLabel(
                assetManager.q(Assets.FONT_BUTTON),
                Strings.get("tutorial_step_1_5"),
                Color.WHITE,
                1f,
                1
        );
        instruction.a1(screenWidth * 0.95f);
        instruction.x1(true);
        instruction.S0(centerX, screenHeight * 0.5f, 1);
        instruction.K().a = 0f;
        instructionGroup.g1(instruction);

        // This highlights the card at index 3, the one showPulsingPointer and
        // showPointerOnFourthCard target.
        BaseCard playedCard = bottomSeat.getCards().get(3);
        highlightMask.clearHoles();
        // The hole is the card's own p0() by f0(), with no margin. startStepTwo later reuses the
        // same card at 1.2 ×.
        highlightMask.setHoleSize(playedCard.p0(), playedCard.f0());
        highlightMask.setHolePosition(playedCard.r0(1), playedCard.t0(1), 1);

        f.a.a.y.a.j.i_2 seq = f.a.a.y.a.j.a.N();
        seq.i(f.a.a.y.a.j.a.w(
                f.a.a.y.a.j.a.Q(
                        f.a.a.y.a.j.a.V(highlightMask, f.a.a.y.a.j.a.c(0f)),
                        f.a.a.y.a.j.a.V(highlightMask, f.a.a.y.a.j.a.U()),
                        f.a.a.y.a.j.a.V(highlightMask, f.a.a.y.a.j.a.j(1f))
                ),
                f.a.a.y.a.j.a.V(instruction, f.a.a.y.a.j.a.j(1f))
        ));

        seq.i(f.a.a.y.a.j.a.J(() -> {
            highlightMask.U(new StepOneSixListener(this, instruction));
        }));

        rootGroup.T(seq);
    }

    /**
     * Reached from playSelectedCard while tutorialStep is 1, after the draw step. It goes back to
     * the scoreBox hole from showStepOneThree, with its own label key, tutorial_step_1_6.
     */
    public final void showStepOneSeven() {
        g_2 instruction = SceneHelper.createLabel(
                assetManager.q(Assets.FONT_BUTTON),
                Strings.get("tutorial_step_1_6"),
                Color.WHITE,
                1f,
                1
        );
        instruction.a1(screenWidth * 0.95f);
        instruction.x1(true);
        instruction.S0(centerX, screenHeight * 0.65f, 1);
        instruction.K().a = 0f;
        instructionGroup.g1(instruction);

        highlightMask.clearHoles();
        highlightMask.setHoleSize(scoreBox.p0(), scoreBox.f0());
        highlightMask.setHolePosition(scoreBox.r0(1), scoreBox.t0(1), 1);

        f.a.a.y.a.j.i_2 seq = f.a.a.y.a.j.a.N();
        seq.i(f.a.a.y.a.j.a.w(
                f.a.a.y.a.j.a.Q(
                        f.a.a.y.a.j.a.V(highlightMask, f.a.a.y.a.j.a.c(0f)),
                        f.a.a.y.a.j.a.V(highlightMask, f.a.a.y.a.j.a.U()),
                        f.a.a.y.a.j.a.V(highlightMask, f.a.a.y.a.j.a.j(1f))
                ),
                f.a.a.y.a.j.a.V(instruction, f.a.a.y.a.j.a.j(1f))
        ));

        seq.i(f.a.a.y.a.j.a.J(() -> {
            highlightMask.U(new StepOneSevenListener(this, instruction));
        }));

        rootGroup.T(seq);
    }

    /**
     * startTurn calls this when index 0 comes round during step one. tutorialStep is set to 2
     * first, so every later startTurn and playSelectedCard call sees step two.
     */
    public final void startStepTwo() {
        tutorialStep = 2;

        g_2 instruction = SceneHelper.createLabel(
                assetManager.q(Assets.FONT_BUTTON),
                Strings.get("tutorial_step_2_1"),
                Color.WHITE,
                1f,
                1
        );
        instruction.a1(screenWidth * 0.95f);
        instruction.x1(true);
        instruction.S0(centerX, screenHeight * 0.55f, 1);
        instruction.K().a = 0f;
        instructionGroup.g1(instruction);

        BaseCard playedCard = bottomSeat.getCards().get(3);
        // The hole is 1.2 × card index 3, e.g. a 100 × 150 card gives a 120 × 180 hole centred on
        // it. clearHoles is not called first.
        highlightMask.setHoleSize(playedCard.p0() * 1.2f, playedCard.f0() * 1.2f);
        highlightMask.setHolePosition(playedCard.r0(1), playedCard.t0(1), 1);

        f.a.a.y.a.j.i_2 seq = f.a.a.y.a.j.a.N();
        seq.i(f.a.a.y.a.j.a.w(
                f.a.a.y.a.j.a.Q(
                        f.a.a.y.a.j.a.V(highlightMask, f.a.a.y.a.j.a.c(0f)),
                        f.a.a.y.a.j.a.V(highlightMask, f.a.a.y.a.j.a.U()),
                        f.a.a.y.a.j.a.V(highlightMask, f.a.a.y.a.j.a.j(1f))
                ),
                f.a.a.y.a.j.a.V(instruction, f.a.a.y.a.j.a.j(1f))
        ));

        seq.i(f.a.a.y.a.j.a.J(() -> {
            highlightMask.U(new StepTwoListener(this, instruction));
        }));

        rootGroup.T(seq);
    }

    public final void beginStepThree() {
        // Step three only sets the step and points at index 0. Its first panel follows the human's
        // play, through playSelectedCard and showStepThreeSecond.
        tutorialStep = 3;

        showPointerOnFirstCard();
    }

    /**
     * Reached from playSelectedCard in step three, once the human's draw step has run.
     */
    public final void showStepThreeSecond() {
        g_2 instruction = SceneHelper.createLabel(
                assetManager.q(Assets.FONT_BUTTON),
                Strings.get("tutorial_step_3_2"),
                Color.WHITE,
                1f,
                1
        );
        instruction.a1(screenWidth * 0.95f);
        instruction.x1(true);
        instruction.S0(centerX, screenHeight * 0.65f, 1);
        instruction.K().a = 0f;
        instructionGroup.g1(instruction);

        // The owner panel hole is 1.5 × its size, e.g. 200 × 80 becomes 300 × 120. A second hole
        // is also set on scoreBox through the second-hole setters.
        highlightMask.setHoleSize(getOwnerPanel().p0() * 1.5f, getOwnerPanel().f0() * 1.5f);
        highlightMask.setHolePosition(getOwnerPanel().r0(1), getOwnerPanel().t0(1), 1);

        highlightMask.setSecondHoleSize(scoreBox.p0(), scoreBox.p0());
        highlightMask.setSecondHolePosition(scoreBox.r0(1), scoreBox.t0(1), 1);

        f.a.a.y.a.j.i_2 seq = f.a.a.y.a.j.a.N();
        seq.i(f.a.a.y.a.j.a.w(
                f.a.a.y.a.j.a.Q(
                        f.a.a.y.a.j.a.V(highlightMask, f.a.a.y.a.j.a.c(0f)),
                        f.a.a.y.a.j.a.V(highlightMask, f.a.a.y.a.j.a.U()),
                        f.a.a.y.a.j.a.V(highlightMask, f.a.a.y.a.j.a.j(1f))
                ),
                f.a.a.y.a.j.a.V(instruction, f.a.a.y.a.j.a.j(1f))
        ));

        seq.i(f.a.a.y.a.j.a.J(() -> {
            highlightMask.U(new StepThreeSecondListener(this, instruction));
        }));

        rootGroup.T(seq);
    }

    /**
     * Reached from startTurn once the first opponent of step three has played and drawn, when
     * subStep has just become 1. It takes the place of advanceTurn for that play.
     */
    public final void showStepThreeThird() {
        g_2 instruction = SceneHelper.createLabel(
                assetManager.q(Assets.FONT_BUTTON),
                Strings.get("tutorial_step_3_3"),
                Color.WHITE,
                1f,
                1
        );
        instruction.a1(screenWidth * 0.95f);
        instruction.x1(true);
        instruction.S0(centerX, screenHeight * 0.55f, 1);
        instruction.K().a = 0f;
        instructionGroup.g1(instruction);

        // Here the owner panel hole is its plain size, while showStepThreeSecond and showStepFive
        // scale it by 1.5.
        highlightMask.setHoleSize(getOwnerPanel().p0(), getOwnerPanel().f0());
        highlightMask.setHolePosition(getOwnerPanel().r0(1), getOwnerPanel().t0(1), 1);

        f.a.a.y.a.j.i_2 seq = f.a.a.y.a.j.a.N();
        seq.i(f.a.a.y.a.j.a.w(
                f.a.a.y.a.j.a.Q(
                        f.a.a.y.a.j.a.V(highlightMask, f.a.a.y.a.j.a.c(0f)),
                        f.a.a.y.a.j.a.V(highlightMask, f.a.a.y.a.j.a.U()),
                        f.a.a.y.a.j.a.V(highlightMask, f.a.a.y.a.j.a.j(1f))
                ),
                f.a.a.y.a.j.a.V(instruction, f.a.a.y.a.j.a.j(1f))
        ));

        seq.i(f.a.a.y.a.j.a.J(() -> {
            highlightMask.U(new StepThreeThirdListener(this, instruction));
        }));

        rootGroup.T(seq);
    }

    /**
     * startTurn calls this at the human's turn during step three. tutorialStep becomes 4, and from
     * then on every opponent turn goes to showStepFive.
     */
    public final void showStepFourOne() {
        tutorialStep = 4;

        g_2 instruction = SceneHelper.createLabel(
                assetManager.q(Assets.FONT_BUTTON),
                Strings.get("tutorial_step_4_1_1"),
                Color.WHITE,
                1f,
                1
        );
        instruction.a1(screenWidth * 0.95f);
        instruction.x1(true);
        instruction.S0(centerX, screenHeight * 0.5f, 1);
        instruction.K().a = 0f;
        instructionGroup.g1(instruction);

        // Clears the holes and sets no new one in this method, so the mask runs its usual c(0f),
        // U(), j(1f) chain with no hole placed by this step.
        highlightMask.clearHoles();

        f.a.a.y.a.j.i_2 seq = f.a.a.y.a.j.a.N();
        seq.i(f.a.a.y.a.j.a.w(
                f.a.a.y.a.j.a.Q(
                        f.a.a.y.a.j.a.V(highlightMask, f.a.a.y.a.j.a.c(0f)),
                        f.a.a.y.a.j.a.V(highlightMask, f.a.a.y.a.j.a.U()),
                        f.a.a.y.a.j.a.V(highlightMask, f.a.a.y.a.j.a.j(1f))
                ),
                f.a.a.y.a.j.a.V(instruction, f.a.a.y.a.j.a.j(1f))
        ));

        seq.i(f.a.a.y.a.j.a.J(() -> {
            highlightMask.U(new StepFourOneListener(this, instruction));
        }));

        rootGroup.T(seq);
    }

    public final void showStepFourTwo() {
        g_2 instruction = SceneHelper.createLabel(
                assetManager.q(Assets.FONT_BUTTON),
                Strings.get("tutorial_step_4_1_2"),
                Color.WHITE,
                1f,
                1
        );
        instruction.a1(screenWidth * 0.95f);
        instruction.x1(true);
        instruction.S0(centerX, screenHeight * 0.55f, 1);
        instruction.K().a = 0f;
        instructionGroup.g1(instruction);

        // The hole is the same 1.5 × TABLE_SIZE second hole on tableCards that showStepOneFive
        // uses.
        highlightMask.clearHoles();
        highlightMask.setSecondHoleSize(BaseCard.TABLE_SIZE.a * 1.5f, BaseCard.TABLE_SIZE.b * 1.5f);
        highlightMask.setSecondHolePosition(tableCards.r0(1), tableCards.t0(1), 1);

        // Only the label and the circle hole get actions here. The mask does not get the c(0f), U(),
        // j(1f) chain the other steps use.
        f.a.a.y.a.j.i_2 seq = f.a.a.y.a.j.a.O(
                f.a.a.y.a.j.a.w(
                        f.a.a.y.a.j.a.V(instruction, f.a.a.y.a.j.a.j(1f)),
                        f.a.a.y.a.j.a.V(highlightMask.getCircleMask(), f.a.a.y.a.j.a.j(1f))
                )
        );
        seq.i(f.a.a.y.a.j.a.J(() -> {
            highlightMask.U(new StepFourTwoListener(this, instruction));
        }));

        rootGroup.T(seq);
    }

    public final void showStepFourThree() {
        g_2 instruction = SceneHelper.createLabel(
                assetManager.q(Assets.FONT_BUTTON),
                Strings.get("tutorial_step_4_1_3"),
                Color.WHITE,
                1f,
                1
        );
        instruction.a1(screenWidth * 0.95f);
        instruction.x1(true);
        instruction.S0(centerX, screenHeight * 0.65f, 1);
        instruction.K().a = 0f;
        instructionGroup.g1(instruction);

        // This is the scoreBox hole from showStepOneThree, but rect mask 0 starts with K().a at 0f
        // and gets j(1f) together with the label, in place of the chain on the whole mask.
        highlightMask.clearHoles();
        highlightMask.setHoleSize(scoreBox.p0(), scoreBox.f0());
        highlightMask.setHolePosition(scoreBox.r0(1), scoreBox.t0(1), 1);
        highlightMask.getRectMask(0).K().a = 0f;

        f.a.a.y.a.j.i_2 seq = f.a.a.y.a.j.a.O(
                f.a.a.y.a.j.a.w(
                        f.a.a.y.a.j.a.V(instruction, f.a.a.y.a.j.a.j(1f)),
                        f.a.a.y.a.j.a.V(highlightMask.getRectMask(0), f.a.a.y.a.j.a.j(1f))
                )
        );
        seq.i(f.a.a.y.a.j.a.J(() -> {
            highlightMask.U(new StepFourThreeListener(this, instruction));
        }));

        rootGroup.T(seq);
    }

    public final void showStepFourFour() {
        g_2 instruction = SceneHelper.createLabel(
                assetManager.q(Assets.FONT_BUTTON),
                Strings.get("tutorial_step_4_2"),
                Color.WHITE,
                1f,
                1
        );
        instruction.a1(screenWidth * 0.95f);
        instruction.x1(true);
        instruction.S0(centerX, screenHeight * 0.5f, 1);
        instruction.K().a = 0f;
        instructionGroup.g1(instruction);

        // Uses index 2, the card that showPointerOnThirdCard targets, with a 1.1 × margin: a 100 ×
        // 150 card gives a 110 × 165 hole. clearHoles is not called first.
        BaseCard playedCard = bottomSeat.getCards().get(2);
        highlightMask.setHoleSize(playedCard.p0() * 1.1f, playedCard.f0() * 1.1f);
        highlightMask.setHolePosition(playedCard.r0(1), playedCard.t0(1), 1);

        f.a.a.y.a.j.i_2 seq = f.a.a.y.a.j.a.N();
        seq.i(f.a.a.y.a.j.a.w(
                f.a.a.y.a.j.a.Q(
                        f.a.a.y.a.j.a.V(highlightMask, f.a.a.y.a.j.a.c(0f)),
                        f.a.a.y.a.j.a.V(highlightMask, f.a.a.y.a.j.a.U()),
                        f.a.a.y.a.j.a.V(highlightMask, f.a.a.y.a.j.a.j(1f))
                ),
                f.a.a.y.a.j.a.V(instruction, f.a.a.y.a.j.a.j(1f))
        ));

        seq.i(f.a.a.y.a.j.a.J(() -> {
            highlightMask.U(new StepFourFourListener(this, instruction));
        }));

        rootGroup.T(seq);
    }

    /**
     * Reached from startTurn when any non-human seat's turn starts in step four. That branch
     * returns before the scripted play, so no opponent plays a card while tutorialStep is 4.
     */
    public final void showStepFive() {
        g_2 instruction = SceneHelper.createLabel(
                assetManager.q(Assets.FONT_BUTTON),
                Strings.get("tutorial_step_5_1"),
                Color.WHITE,
                1f,
                1
        );
        instruction.a1(screenWidth * 0.95f);
        instruction.x1(true);
        instruction.S0(centerX, screenHeight * 0.65f, 1);
        instruction.K().a = 0f;
        instructionGroup.g1(instruction);

        highlightMask.clearHoles();
        // These are the same two holes as in showStepThreeSecond, but clearHoles runs first here.
        highlightMask.setHoleSize(getOwnerPanel().p0() * 1.5f, getOwnerPanel().f0() * 1.5f);
        highlightMask.setHolePosition(getOwnerPanel().r0(1), getOwnerPanel().t0(1), 1);

        highlightMask.setSecondHoleSize(scoreBox.p0(), scoreBox.p0());
        highlightMask.setSecondHolePosition(scoreBox.r0(1), scoreBox.t0(1), 1);

        f.a.a.y.a.j.i_2 seq = f.a.a.y.a.j.a.N();
        seq.i(f.a.a.y.a.j.a.w(
                f.a.a.y.a.j.a.Q(
                        f.a.a.y.a.j.a.V(highlightMask, f.a.a.y.a.j.a.c(0f)),
                        f.a.a.y.a.j.a.V(highlightMask, f.a.a.y.a.j.a.U()),
                        f.a.a.y.a.j.a.V(highlightMask, f.a.a.y.a.j.a.j(1f))
                ),
                f.a.a.y.a.j.a.V(instruction, f.a.a.y.a.j.a.j(1f))
        ));

        seq.i(f.a.a.y.a.j.a.J(() -> {
            highlightMask.U(new StepFiveListener(this, instruction));
        }));

        rootGroup.T(seq);
    }

    /**
     * Moves to secondInstructionGroup and secondHighlightMask and fills summaryPanel through
     * showPlayers(round.getPlayers(), 0, false). summaryPanel.createEnterAction() is placed in seq
     * before the mask and label step.
     */
    public final void showStepFiveTwo() {
        g_2 instruction = SceneHelper.createLabel(
                assetManager.q(Assets.FONT_BUTTON),
                Strings.get("tutorial_step_5_2"),
                Color.WHITE,
                1f,
                1
        );
        instruction.a1(screenWidth * 0.95f);
        instruction.x1(true);
        instruction.S0(centerX, screenHeight * 0.40f, 1);
        instruction.K().a = 0f;
        secondInstructionGroup.g1(instruction);

        summaryPanel.showPlayers(round.getPlayers(), 0, false);
        // The table is read only after showPlayers, so the hole below is sized from the results
        // just shown.
        p table = summaryPanel.slotTable;

        secondHighlightMask.clearHoles();
        // The second hole is 1.5 × table.k() by 1.8 × table.p(), centred at 71% of the height,
        // e.g. y = 908.8 on a 1280-pixel-high screen.
        secondHighlightMask.setSecondHoleSize(table.k() * 1.5f, table.p() * 1.8f);
        secondHighlightMask.setSecondHolePosition(screenWidth / 2f, screenHeight * 0.71f, 1);

        f.a.a.y.a.j.i_2 seq = f.a.a.y.a.j.a.N();
        seq.i(summaryPanel.createEnterAction());
        seq.i(f.a.a.y.a.j.a.w(
                f.a.a.y.a.j.a.Q(
                        f.a.a.y.a.j.a.V(secondHighlightMask, f.a.a.y.a.j.a.c(0f)),
                        f.a.a.y.a.j.a.V(secondHighlightMask, f.a.a.y.a.j.a.U()),
                        f.a.a.y.a.j.a.V(secondHighlightMask, f.a.a.y.a.j.a.j(1f))
                ),
                f.a.a.y.a.j.a.V(instruction, f.a.a.y.a.j.a.j(1f))
        ));

        seq.i(f.a.a.y.a.j.a.J(() -> {
            secondHighlightMask.U(new StepFiveTwoListener(this, instruction));
        }));

        rootGroup.T(seq);
    }

    /**
     * Keeps the hole set in showStepFiveTwo and adds no new one.
     */
    public final void showStepFiveThree() {
        g_2 instruction = SceneHelper.createLabel(
                assetManager.q(Assets.FONT_BUTTON),
                Strings.get("tutorial_step_5_3"),
                Color.WHITE,
                1f,
                1
        );
        instruction.a1(screenWidth * 0.95f);
        instruction.x1(true);
        instruction.S0(centerX, screenHeight * 0.5f, 1);
        instruction.K().a = 0f;
        secondInstructionGroup.g1(instruction);

        f.a.a.y.a.j.i_2 seq = f.a.a.y.a.j.a.N();
        // Only the new label gets j(1f). StepFiveThreeListener then goes onto secondHighlightMask,
        // not highlightMask.
        seq.i(f.a.a.y.a.j.a.V(instruction, f.a.a.y.a.j.a.j(1f)));

        seq.i(f.a.a.y.a.j.a.J(() -> {
            secondHighlightMask.U(new StepFiveThreeListener(this, instruction));
        }));

        rootGroup.T(seq);
    }

    @Override
    public void startTurn() {
        // Only the seat whose index equals round.getCurrentPlayerIndex() is made active; every
        // other seat is set inactive on each call.
        for (int i = 0, n = seats.b; i < n; i++) {
            if (i == round.getCurrentPlayerIndex()) {
                seats.get(i).setActive(true);
            } else {
                seats.get(i).setActive(false);
            }
        }

        // At index 0, subStep goes back to 0, so each run of opponent turns counts from 0 again.
        // Step zero and step four match no branch and return with nothing queued.
        if (round.getCurrentPlayerIndex() == 0) {
            subStep = 0;
            if (tutorialStep == 1)
                startStepTwo();
            else if (tutorialStep == 2)
                beginStepThree();
            else if (tutorialStep == 3)
                showStepFourOne();

            return;
        } else if (tutorialStep == 4) {
            showStepFive();
            return;
        }

        PlayerHand enemyHand = seats.get(round.getCurrentPlayerIndex());
        // Scripted card each opponent plays, by tutorial step and turn
        int targetCard = 0;

        // In step one, the first opponent sees subStep 0 and plays index 1, the second sees 1 and
        // plays 2, and the third sees 2 and plays 3. In step two the first two play 1 and 3. A
        // third step-two turn, with subStep 2, matches no case and keeps targetCard at 0.
        if (tutorialStep == 1) {
            switch (subStep) {
                case 0:
                    targetCard = 1;
                    break;
                case 1:
                    targetCard = 2;
                    break;
                case 2:
                    targetCard = 3;
                    break;
            }
        } else if (tutorialStep == 2) {
            switch (subStep) {
                case 0:
                    targetCard = 1;
                    break;
                case 1:
                    targetCard = 3;
                    break;
            }
        } else if (tutorialStep == 3) {
            switch (subStep) {
                case 0:
                case 1:
                case 2:
                    targetCard = 3;
                    break;
            }
        }

        // subStep is raised after the switch, so the value read above is the number of opponent
        // plays before this one.
        subStep++;

        f.a.a.y.a.j.i_2 seq = f.a.a.y.a.j.a.N();
        // seq holds h(0.4f), the opponent's playCard(targetCard, true) and drawCard, then the
        // final step below, wrapped in i(0.5f, ...).
        seq.i(f.a.a.y.a.j.a.h(0.4f));
        seq.i(enemyHand.playCard(targetCard, true));
        seq.i(enemyHand.drawCard());

        // After the first opponent play in step three, the next panel is shown instead of queuing
        // advanceTurn. The turn is not advanced from this branch.
        if (tutorialStep == 3 && subStep == 1) {
            seq.i(f.a.a.y.a.j.a.i(0.5f, f.a.a.y.a.j.a.J(() -> {
                showStepThreeThird();
            })));
        } else {
            seq.i(f.a.a.y.a.j.a.i(0.5f, f.a.a.y.a.j.a.J(this::advanceTurn)));
        }

        rootGroup.T(seq);
    }

    @Override
    public void advanceTurn() {
        // The round is advanced before startTurn reads the current player index.
        round.nextTurn();
        // startTurn can queue another advanceTurn, so opponent turns chain through this pair of
        // methods until index 0 comes round or step four ends the chain.
        startTurn();
    }

    @Override
    public void quitToMenu() {
        // The end of the game leads straight back to the menu screen, with 0.5 passed to
        // swapLayers.
        game.swapLayers(this, game.getPlayerView(), 0.5f);
    }
}
