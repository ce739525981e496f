/*
 * Builds the end-of-round result panel and controls what it shows. The constructor loads atlas
 * regions and assembles a fixed tree of actors once. showResult(isWin, stake) then stores the
 * outcome, swaps regions, replaces the result decoration and result window, picks the win or lose
 * art and refills the button table. createShowAction reads the isWin and stake saved by
 * showResult, so showResult must run first; it counts coinValueLabel and betValueLabel from start
 * to end values. requestWatchVideo gives showVideoResult to the platform as its callback, and
 * showVideoResult posts a MessageDialog to the game stage and, on success, counts the coin label
 * up to the wallet's new total.
 */
package app.ui.result;

import app.audio.Effects;
import app.game.GameScreen;
import app.gameplay.GameplayScreen;
import app.assets.Assets;
import app.util.SceneHelper;
import app.display.ScreenSize;
import app.nickname.Strings;
import app.nickname.Wallet;
import f.a.a.u.r.l_2;
import f.a.a.u.r.m_2;
import f.a.a.y.a.b_2;
import f.a.a.y.a.d_2;
import f.a.a.y.a.e_2;
import f.a.a.y.a.f_2;
import f.a.a.y.a.j.a;
import f.a.a.y.a.j.c_2;
import f.a.a.y.a.j.i_2;
import f.a.a.y.a.k.g_2;
import f.a.a.y.a.k.p;
import f.a.a.y.a.k.u;
import f.a.a.y.a.k.w;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;

public class GameResultWindow extends e_2 {
    
    public f.a.a.q.e_2 assets;

    /**
     * Only showResult writes these two fields; createShowAction and showVideoResult read them, so
     * stake stays 0 until the first showResult call.
     */
    public boolean isWin = false;
    public int stake = 0;
    
    // Texture
    public l_2 atlas;
    /**
     * The constructor loads these regions once, and showResult switches mainWindow and bannerImage
     * between the win and lose regions on each call.
     */
    public m_2 customizeWindowBg;
    public m_2 loseWindowBg;
    public m_2 winBanner;
    public m_2 loseBanner;
    public m_2 gameOverWinWindow;
    public m_2 gameOverLoseWindow;
    public m_2 winWindowDecoration;
    public m_2 loseWindowDecoration;

    // UI
    public f.a.a.y.a.k.e_2 mainWindow;
    public f.a.a.y.a.k.e_2 bannerImage;
    /**
     * Replaced with a new image on every showResult call; the empty instance built in the
     * constructor is what the first call passes to r1.
     */
    public f.a.a.y.a.k.e_2 resultWindow; // win or lose
    public f.a.a.y.a.k.e_2 resultDecoration; // win or lose
    public f.a.a.y.a.k.e_2 radianceImage;

    public e_2 content;
    public e_2 winContent;
    public e_2 loseContent;
    /**
     * betLabel holds the "bet" caption and changes only through setBetText; betValueLabel holds
     * the stake number that showResult and the count actions write.
     */
    public g_2 betLabel;
    public g_2 betValueLabel;
    public g_2 coinValueLabel;
    public g_2 watchNoticeLabel;
    public p buttonTable;


    public TextButton backButton;
    public TextButton watchVideoButton;
    
    // Set while a video is requested so repeated taps are ignored;
    // reset whenever showResult() is called.
    public boolean adPending = false;

    
    public GameResultWindow(f.a.a.q.e_2 assets, GameplayScreen gameScreen) {
        this.assets = assets;
        
        f.a.a.y.a.k.l_2 skin = assets.q(Assets.SKIN_UI);
        atlas = assets.q(Assets.ATLAS_GAMEPLAY);

        // Get texture
        customizeWindowBg = atlas.k("BG_CustomizeWindow");
        loseWindowBg = atlas.k("BG_LoseWindow");
        winBanner = atlas.k("WinScreen_Banner");
        loseBanner = atlas.k("LoseScreen_Banner");
        gameOverWinWindow = atlas.k("GameOverWindow_WIN");
        gameOverLoseWindow = atlas.k("GameOverWindow_LOSE");
        winWindowDecoration = atlas.k("WinWindowDecoration");
        loseWindowDecoration = atlas.k("LoseWindowDecoration");
        
        // Every later size and position in the constructor is a factor of this window's p0()/f0()
        // or of actors derived from them, so this call has to come first.
        W0(653.76f, 951.04f);

        // MainWindow
        mainWindow = SceneHelper.newImage(customizeWindowBg);
        mainWindow.W0(p0(), f0() * 0.86f);

        // MainWindow's component
        bannerImage = SceneHelper.newImage(atlas.k("WinScreen_Banner"));
        bannerImage.W0(p0() * 0.705f, f0() * 0.165f);
        bannerImage.S0(p0() * 0.141f, mainWindow.f0() * 0.930f, Align.left);

        radianceImage = SceneHelper.newImage(atlas.k("gameoverWindowRadiance"));
        radianceImage.W0(p0() * 0.888f, f0() * 0.413f);
        radianceImage.S0(mainWindow.r0(Align.center), mainWindow.t0(Align.top), Align.center);

        resultWindow = new f.a.a.y.a.k.e_2();
        resultDecoration = new f.a.a.y.a.k.e_2();

        // Win/Lose content
        content = new e_2();
        // Must run before createWinArt, createLoseArt, createBetPanel and createCoinPanel, because
        // each of them reads content.p0() and content.f0().
        content.W0(mainWindow.p0() * 0.618f, mainWindow.f0() * 0.77f);
        content.R0(mainWindow.p0() * 0.200f, mainWindow.f0() * 0.075f);

        // Win Content
        winContent = createWinArt();

        // Lose Content
        loseContent = createLoseArt();
        
        // Bet summary
        b_2 betPanel = createBetPanel();
        // betPanel sits just under winContent's bottom-left corner, coinPanel sits under betPanel
        // and the notice under coinPanel; loseContent shares winContent's factors, so the stack
        // lines up for either outcome. These create calls also assign the betValueLabel and
        // coinValueLabel fields that later methods write to.
        betPanel.S0(0, winContent.t0(Align.bottomLeft) - f0() * 0.01f, Align.topLeft);
        
        // Coin summary
        b_2 coinPanel = createCoinPanel();
        coinPanel.S0(betPanel.r0(Align.left), betPanel.t0(Align.bottom), Align.topLeft);
        
        // Watch-video notice
        watchNoticeLabel = SceneHelper.newScaledLabel(assets.q(Assets.FONT_BUTTON), Strings.get("watchVideoNotice"), Color.WHITE, 0.7f);
        watchNoticeLabel.q1(Align.center);
        watchNoticeLabel.W0(content.p0(), content.f0() * 0.1f);
        watchNoticeLabel.S0(coinPanel.r0(Align.left), coinPanel.t0(Align.bottom), Align.topLeft);

        
        // Buttons
        buttonTable = new p();
        buttonTable.W0(content.p0(), content.f0() * 0.101f);
        buttonTable.S0(content.p0() / 2, 0, Align.bottom);

        backButton = new TextButton(Strings.get("back"), skin, "redButtonShort");
        watchVideoButton = new TextButton(Strings.get("watchVideo"), skin, "greenButtonShort");
        
        backButton.k2().s1(0.8f);
        watchVideoButton.k2().s1(0.8f);
        
        // These rows are only the first content; showResult and requestWatchVideo call
        // buttonTable.k1() and add the buttons again for each case.
        buttonTable.D1(backButton).f();
        buttonTable.D1(watchVideoButton).f();


        // Build component
        content.g1(loseContent);
        content.g1(winContent);
        content.g1(betPanel);
        content.g1(coinPanel);
        content.g1(watchNoticeLabel);
        content.g1(buttonTable);

        g1(radianceImage);
        g1(mainWindow);
        g1(bannerImage);
        g1(content);
        
        // Only backButton gets a highlight listener here; watchVideoButton gets one only through
        // setWatchVideoListener.
        SceneHelper.addHighlightListener(backButton);
    }

    public final void showVideoResult(boolean success) {
        MessageDialog messageDialog = new MessageDialog(assets, true);
        messageDialog.setActionText(Strings.get("back"));
        messageDialog.S0(ScreenSize.instance.width / 2, ScreenSize.instance.height / 2, Align.center);
        
        if (success) {
            messageDialog.setMessage(Strings.get("watchVideoSuccess"));
            // coins is read before GameScreen.instance.addVideoBonus() runs, and the tap handler
            // reads Wallet.getCoins() again, so the count runs from the pre-bonus balance to the
            // balance at tap time. Example: with a stake of 100, betValueLabel is set to 400 and
            // then counts down to 0.
            int coins = (int) Wallet.getCoins();
            int bonus = stake * 4;
            coinValueLabel.v1(String.valueOf(coins));
            betValueLabel.v1(String.valueOf(bonus));
            GameScreen.instance.addVideoBonus();
            
            messageDialog.setActionListener(new f.a.a.y.a.l.d_2() {
                @Override
                public void l(f_2 event, float x, float y) {
                    messageDialog.G0();
                    // The count actions are attached to this window, not to the dialog, and they
                    // start only after the dialog's button is pressed.
                    GameResultWindow.this.T(a.P(
                        a.h(0.5f),
                        a.w(
                            SceneHelper.newCountAction(coinValueLabel, coins, (int) Wallet.getCoins(), 0.6f),
                            SceneHelper.newCountAction(betValueLabel, bonus, 0, 0.6f)
                        )
                    ));
                }
            });
        } else {
            messageDialog.setMessage(Strings.get("couldNotLoadVideo"));
            messageDialog.setActionListener(new f.a.a.y.a.l.d_2() {
                @Override
                public void l(f_2 event, float x, float y) {
                    messageDialog.G0();
                }
            });
        }

        // In both branches the dialog goes on the game's stage, not inside this window, centred on
        // ScreenSize's width and height.
        GameScreen.instance.getStage().Q(messageDialog);
    }
    
    public void showResult(boolean isWin, int stake) {
        // Clearing adPending here lets requestWatchVideo run again for the new result.
        adPending = false;
        this.isWin = isWin;
        // The instances passed to r1 are the ones the previous call added with g1 at its end, or
        // the empty ones from the constructor on the first call, so repeated calls do not stack
        // decorations.
        r1(resultDecoration);
        r1(resultWindow);
        
        // The table is emptied and rebuilt on each call. A loss adds only backButton; a win adds
        // backButton and also watchVideoButton when the platform reports that a video is
        // available.
        buttonTable.k1();
        betValueLabel.w1(stake);
        this.stake = stake;
        
        if (isWin) {
            mainWindow.j1(new f.a.a.y.a.l.k_2(customizeWindowBg));
            bannerImage.j1(new f.a.a.y.a.l.k_2(winBanner));

            // Each branch builds fresh images with factors for its own outcome; resultWindow's
            // height is scaled by ScreenSize's height, not by this window's f0().
            resultDecoration = SceneHelper.newImage(winWindowDecoration);
            resultDecoration.W0(p0() * 0.584f, f0() * 0.175f);
            resultDecoration.S0(p0() * 0.4920f, mainWindow.f0() * 0.880f, Align.bottom);
            
            resultWindow = SceneHelper.newImage(gameOverWinWindow);
            resultWindow.W0(p0() * 0.363f, ScreenSize.instance.height * 0.094f);
            resultWindow.S0(p0() * 0.4920f, mainWindow.f0() * 0.880f, Align.bottom);

            // The Z0 calls are paired so that winContent and loseContent never both get true;
            // watchNoticeLabel gets true only on a win.
            loseContent.Z0(false);
            winContent.Z0(true);
            watchNoticeLabel.Z0(true);
            radianceImage.n(Color.YELLOW);
            buttonTable.D1(backButton).g();
            // Show watchVideoButton only if a video is available
            if (GameScreen.instance.getPlatform().isVideoAvailable()) {
                buttonTable.D1(watchVideoButton).g();
            }
            
        } else {
            mainWindow.j1(new f.a.a.y.a.l.k_2(loseWindowBg));
            bannerImage.j1(new f.a.a.y.a.l.k_2(loseBanner));

            resultDecoration = SceneHelper.newImage(loseWindowDecoration);
            resultDecoration.W0(p0() * 0.691f, f0() * 0.168f);
            resultDecoration.S0(mainWindow.p0() * 0.485f, mainWindow.f0() * 0.880f, Align.bottom);
            
            resultWindow = SceneHelper.newImage(gameOverLoseWindow);
            resultWindow.W0(p0() * 0.432f, ScreenSize.instance.height * 0.096f);
            resultWindow.S0(mainWindow.p0() / 2, mainWindow.f0() * 0.880f, Align.bottom);

            winContent.Z0(false);
            loseContent.Z0(true);
            watchNoticeLabel.Z0(false);
            radianceImage.n(Color.WHITE);
            buttonTable.D1(backButton).g();
        }
        
        // The balance is read here before the stake is applied; createShowAction reads it again as
        // its start value.
        coinValueLabel.v1(String.valueOf(Wallet.getCoins()));
        g1(resultDecoration);
        g1(resultWindow);
    }
    
    
    /** Show animation and stake text */
    public f.a.a.y.a.a createShowAction() {
        P0(Align.center);
        // Reset on each build so that the fadeIn steps later aimed at buttonTable and
        // watchNoticeLabel through a.V start from the same value on every show.
        buttonTable.K().a = 0f;
        watchNoticeLabel.K().a = 0f;

        i_2 sequence = a.P(
            a.c(0),
            a.U()
        );

        // Read when the action is built, not when it runs. Example: with 500 coins and a stake of
        // 100, the count ends at 600 on a win and at 500 on a loss, the floor GameScreen.setCoins keeps.
        final long originalCoin = Wallet.getCoins();
        final long targetCoin;
        if (isWin) {
            targetCoin = originalCoin + stake;
            // The two outcomes differ in the factors passed to a.K, in the durations of the a.w
            // pair that follows (0.2 against 0.4), and in which sound is queued.
            sequence.i(a.K(2, 2));
            sequence.i(a.w(
                a.j(0.2f),
                a.M(1, 1, 0.2f, f.a.a.w.e_2.a)
            ));
            sequence.i(a.J(() -> {
                Effects.instance.play(assets.q(Assets.SOUND_WIN), 1.0f);
            }));
        } else {
            targetCoin = Math.max(500L, originalCoin - stake);
            sequence.i(a.K(1.2f, 1.2f));
            sequence.i(a.w(
                a.j(0.4f),
                a.L(1, 1, 0.4f)
            ));
            sequence.i(a.J(() -> {
                Effects.instance.play(assets.q(Assets.SOUND_LOSE), 1.0f);
            }));
        }
        sequence.i(a.h(0.7f));
        // Both counts run inside one a.w group with a duration of 1. The coin count uses int casts
        // of the long values, and the bet count goes from stake down to 0.
        sequence.i(a.w(
            SceneHelper.newCountAction(coinValueLabel, (int) originalCoin, (int) targetCoin, 1),
            SceneHelper.newCountAction(betValueLabel, stake, 0, 1)
        ));
        // On a win, the button fade and, when a video is available, the notice fade are gathered
        // into one a.v group. A loss appends only the button fade, because showResult has already
        // hidden watchNoticeLabel.
        if (isWin) {
            c_2 fadeIn = a.j(0.3f);
            a.V(buttonTable, fadeIn);
            i_2 simultaneous = a.v(fadeIn);
            if (GameScreen.instance.getPlatform().isVideoAvailable()) {
                c_2 noticeFadeIn = a.j(0.3f);
                a.V(watchNoticeLabel, noticeFadeIn);
                simultaneous.i(noticeFadeIn);
            }
            sequence.i(simultaneous);
        } else {
            c_2 fadeIn = a.j(0.3f);
            a.V(buttonTable, fadeIn);
            sequence.i(fadeIn);
        }
        sequence.f(this);
        return sequence;
    }

    
    public final e_2 createBetPanel() {
        e_2 bg = new e_2();
        // Sized from content, so this can run only after the constructor has sized content; each
        // call also replaces the betLabel and betValueLabel fields.
        bg.W0(content.p0(), content.f0() * 0.12f);
        w bgImage = SceneHelper.newImage(atlas.k("summaryPlayerComponentBackground"));
        bgImage.h1(true);
        betLabel = SceneHelper.createLabel(
            assets.q(Assets.FONT_BUTTON), 
            Strings.get("bet"), 
            Color.WHITE,
            1.0f,
            Align.center
        );

        betValueLabel = SceneHelper.createLabel(
            assets.q(Assets.FONT_BUTTON), 
            "100000000", 
            Color.WHITE,
            1.0f,
            Align.right
        );
        
        p betTable = new p();
        betTable.W0(bg.p0() * 0.890f, bg.f0() * 0.740f);
        betTable.R0(bg.p0() * 0.065f, bg.f0() * 0.168f);
        betTable.W1();
        betTable.D1(betLabel);
        // Only the right-aligned value cell gets .k(); the caption stays in its own cell on the
        // left.
        betTable.D1(betValueLabel).k();
        
        bg.g1(bgImage);
        bg.g1(betTable);
        return bg;
    }
    

    public final e_2 createCoinPanel() {
        e_2 bg = new e_2();
        bg.W0(content.p0(), content.f0() * 0.12f);
        w bgImage = SceneHelper.newImage(atlas.k("summaryPlayerComponentBackground"));
        bgImage.h1(true);
        f.a.a.y.a.k.e_2 coinIcon = SceneHelper.newImage(atlas.k("coinIcon"));
        
        
        g_2 separatorLabel = SceneHelper.createLabel(
            assets.q(Assets.FONT_BUTTON), 
            " :", 
            Color.WHITE,
            1.0f,
            Align.center
        );
        // The same field is written by showResult, createShowAction and showVideoResult, so this
        // method must run before any of them.
        coinValueLabel = SceneHelper.createLabel(
            assets.q(Assets.FONT_BUTTON), 
            "100000000", 
            Color.WHITE,
            1.0f,
            Align.right
        );

        p coinTable = new p();
        coinTable.W0(bg.p0() * 0.890f, bg.f0() * 0.740f);
        coinTable.R0(bg.p0() * 0.065f, bg.f0() * 0.168f);
        coinTable.W1();
        // The coin icon cell's x comes from u.b(0.9f, coinTable), a value tied to coinTable itself
        // rather than to content.
        coinTable.D1(coinIcon).x(u.b(0.9f, coinTable));
        coinTable.D1(separatorLabel);
        coinTable.D1(coinValueLabel).k();

        bg.g1(bgImage);
        bg.g1(coinTable);
        return bg;
    }
    

    public final e_2 createLoseArt() {
        e_2 g = new e_2();
        // Same factors as createWinArt, so either art fills the same slot at the top of content.
        g.W0(content.p0() * 0.8f, content.f0() * 0.513f);
        g.S0(content.p0() / 2, content.f0(), Align.top);

        w loseZeusFace = SceneHelper.newImage(atlas.k("loseZeusFace"));
        loseZeusFace.h1(true);

        l_2.b_2 handRegion = atlas.k("loseZeusHand");
        // A new m_2 is built from the region before a(true, false) is called on it, so leftHandImg
        // below still receives the unchanged handRegion.
        m_2 mirroredHand = new m_2(handRegion);
        mirroredHand.a(true, false);
        b_2 rightHandImg = SceneHelper.newImage(mirroredHand);
        // Both hand images share the same size factors. rightHandImg is anchored to the
        // bottom-right corner of g.
        rightHandImg.W0(g.p0() * 0.334f, g.f0() * 0.503f);
        rightHandImg.S0(g.p0(), 0, Align.bottomRight);

        b_2 leftHandImg = SceneHelper.newImage(handRegion);
        leftHandImg.W0(g.p0() * 0.334f, g.f0() * 0.503f);

        g.g1(loseZeusFace);
        g.g1(rightHandImg);
        g.g1(leftHandImg);

        // O0 reads each hand's own p0() and f0(), so it has to follow that hand's W0 call; the two
        // hands use different factor pairs.
        leftHandImg.O0(
            leftHandImg.p0() * 0.848f, 
            leftHandImg.f0() * 0.276f
        );

        rightHandImg.O0(
            rightHandImg.p0() * 0.168f, 
            rightHandImg.f0() * 0.282f
        );

        
        // The steps are +10 then −10, each over 1, so one pass cancels out. rightHandImg below
        // uses the opposite signs.
        leftHandImg.T(
            a.E(-1,
                a.P(				
                a.H(10, 1.0f),
                a.H(-10, 1.0f)
            )
            ));

        rightHandImg.T(a.E(-1,
                a.P(				
                a.H(-10, 1.0f),
                a.H(10, 1.0f)
            )
        ));
        return g;
    }

    
    public final e_2 createWinArt() {
        e_2 g = new e_2();
        g.W0(content.p0() * 0.8f, content.f0() * 0.513f);
        g.S0(content.p0() / 2, content.f0(), Align.top);
        
        // The same pattern as createLoseArt: the right hand uses the altered copy and the left
        // hand uses the region itself.
        l_2.b_2 handRegion = atlas.k("winZeusHand");
        m_2 mirroredHand = new m_2(handRegion);
        mirroredHand.a(true, false);
        
        w bg = SceneHelper.newImage(atlas.k("winZeusBg"));
        bg.h1(true);
        
        // Radiance rotating behind zeus's body
        b_2 radianceImg = SceneHelper.createImageAt(
            atlas.k("winZeusRadiance"),
            g.p0() / 2,
            g.f0() / 2,
            Align.center,
            g.p0() * 1.021f,
            g.f0() * 0.701f
        );
        
        // Face and radiance are both centred on g's midpoint with different size factors; the face
        // is added after the radiance in g's child list.
        f.a.a.y.a.k.e_2 winZeusFaceImg = SceneHelper.createImageAt(
            atlas.k("winZeusFace"),
            g.p0() / 2,
            g.f0() / 2,
            Align.center,
            g.p0() * 0.9f,
            g.f0() * 0.9f
        );
        
        b_2 rightHandImg = SceneHelper.newImage(mirroredHand);
        rightHandImg.W0(g.p0() * 0.3f, g.f0() * 0.48f);
        rightHandImg.S0(g.p0(), 0, Align.bottomRight);
        
        b_2 leftHandImg = SceneHelper.newImage(handRegion);
        leftHandImg.W0(g.p0() * 0.3f, g.f0() * 0.48f);
    
        g.g1(bg);
        g.g1(radianceImg);
        g.g1(winZeusFaceImg);
        g.g1(leftHandImg);
        g.g1(rightHandImg);
        
        
        // Both hands get identical repeating pairs whose y amounts, 10 and −10, cancel over one
        // pass, so the two hands move in step.
        rightHandImg.T(a.E(-1,
            a.P(
                a.m(0, 10, 0.3f),
                a.m(0, -10, 0.3f)
            )	
            ));
        
        leftHandImg.T(a.E(-1,
            a.P(
                a.m(0, 10, 0.3f),
                a.m(0, -10, 0.3f)
            )	
            ));
            
        // The radiance pair (5, then −5, each over 3) also cancels within one pass.
        radianceImg.T(a.E(-1,
            a.P(
                a.H(5, 3),
                a.H(-5, 3)
            )	
            ));
        
        return g;
    }

    
    /**
     * This changes the caption label, not betValueLabel, and then refits betLabel after the new
     * text is set.
     */
    public void setBetText(String value) {
        betLabel.v1(value);
        SceneHelper.fitToParent(betLabel);
    }
    
    /**
     * X() runs first, and the highlight listener is added back before the new listener, in the
     * same order setBackListener uses.
     */
    public void setWatchVideoListener(d_2 listener) {
        watchVideoButton.X();
        SceneHelper.addHighlightListener(watchVideoButton);
        watchVideoButton.U(listener);
    }

    public void setWatchVideoText(String value) {
        watchVideoButton.l2(value);
    }
    
    public void setBackListener(d_2 listener) {
        backButton.X();
        SceneHelper.addHighlightListener(backButton);
        backButton.U(listener);
    }

    public void setBackText(String value) {
        backButton.l2(value);
    }
    
    /**
     * The text is refit as in setBetText; whether the label is visible is still decided by
     * showResult and requestWatchVideo.
     */
    public void setWatchNoticeText(String value) {
        watchNoticeLabel.v1(value);
        SceneHelper.fitToParent(watchNoticeLabel);
    }

    public void requestWatchVideo() {
        if (adPending) return; // guard double-click
        
        // showVideoResult is passed as the platform callback and receives its success flag from
        // the platform.
        if (GameScreen.instance.getPlatform().isVideoAvailable()) {
            adPending = true;
            GameScreen.instance.getPlatform().showVideo(this::showVideoResult);
        } else {
            // With no video, a separate dialog shows the watchVideoFailed text and adPending stays
            // false.
            MessageDialog messageDialog = new MessageDialog(assets, true);
            messageDialog.setActionText(Strings.get("back"));
            messageDialog.S0(ScreenSize.instance.width / 2, ScreenSize.instance.height / 2, Align.center);
            messageDialog.setMessage(Strings.get("watchVideoFailed"));
            
            
            GameScreen.instance.getStage().Q(messageDialog);
            messageDialog.setActionListener(new f.a.a.y.a.l.d_2() {
                @Override
                public void l(f_2 event, float x, float y) {
                    messageDialog.G0();
                }
            });
        }
        
        // In both branches the notice is hidden and the table is rebuilt with backButton only, so
        // watchVideoButton disappears after one request until the next showResult call.
        watchNoticeLabel.Z0(false);
        buttonTable.k1();
        buttonTable.D1(backButton).g();
    }
}
