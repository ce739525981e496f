/*
 * Builds the main menu layer: an opaque backdrop and a three-button column in rootGroup, and the
 * coin counter and two hidden panels in hudGroup. Play shows the dimmer and the setup panel. The
 * panel's play action stores its choices through game.initPlayers and swaps this layer for the
 * table, while Tutorial swaps straight to the tutorial layer. Every handler first checks v0() and
 * does nothing when it is true.
 */
package app.game.screens.stages;

import app.assets.Assets;
import app.audio.Effects;
import app.game.GameScreen;
import app.game.screens.ScreenLayer;
import app.nickname.Strings;
import app.ui.CoinWidget;
import app.ui.pause.PauseScreen;
import app.ui.result.CustomizeScreen;
import app.util.SceneHelper;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import core.Localizable;
import core.Localization;

import f.a.a.y.a.f_2;
import f.a.a.y.a.j.a;
import f.a.a.y.a.j.i_2;
import f.a.a.y.a.k.p;
import f.a.a.y.a.l.d_2;

/**
 * The main menu: the coin counter, Play (the game setup panel, then the table), Tutorial and
 * Settings.
 */
public class PlayerScreen extends ScreenLayer implements Localizable {
    public CoinWidget coinWidget;
    public TextButton playButton;
    public TextButton tutorialButton;
    public TextButton settingsButton;
    public f.a.a.y.a.k.e_2 dimOverlay;
    public CustomizeScreen customizeScreen;
    public PauseScreen settingsPanel;

    public PlayerScreen(f.b.a.b_2 application, GameScreen game) {
        super(application, game);
        f.a.a.y.a.k.l_2 skin = assets.q(Assets.SKIN_UI);

        coinWidget = new CoinWidget(assets);
        coinWidget.S0(centerX, height - 25f, 2);

        playButton = new TextButton(Strings.get("play").toUpperCase(), skin, "greenButtonShort");
        tutorialButton = new TextButton(Strings.get("tutorial").toUpperCase(), skin, "pauseScreenButton");
        settingsButton = new TextButton(Strings.get("settings").toUpperCase(), skin, "pauseScreenButton");
        p menu = new p();
        // The button column is 60% of the width and 40% of the height, which is 432 by 512 at the
        // 720 by 1280 design size.
        menu.W0(width * 0.6f, height * 0.4f);
        menu.S0(centerX, centerY, 1);
        menu.D1(playButton).f();
        menu.Y1();
        menu.D1(tutorialButton).f();
        menu.Y1();
        menu.D1(settingsButton).f();

        // The setup panel sits over a dimmer; a tap on the dimmer closes both.
        dimOverlay = SceneHelper.createOverlay(0.8f, width, height);
        dimOverlay.Z0(false);
        customizeScreen = new CustomizeScreen(assets);
        customizeScreen.S0(centerX, centerY, 1);
        customizeScreen.Z0(false);

        settingsPanel = new PauseScreen(assets);
        settingsPanel.Z0(false);

        // The backdrop (alpha 1) goes under the menu in rootGroup. The coin counter and the panels
        // go in hudGroup so they sit above both, and customizeScreen is added after its dimmer.
        rootGroup.g1(SceneHelper.createOverlay(1f, width, height));
        rootGroup.g1(menu);
        hudGroup.g1(coinWidget);
        hudGroup.g1(dimOverlay);
        hudGroup.g1(customizeScreen);
        hudGroup.g1(settingsPanel);

        addListeners();
        // Registering with Localization is what makes onLanguageChanged run; the constructor has
        // already set each label once.
        Localization.instance.addListener(this);
    }

    /**
     * Final because the constructor calls it, so no subclass can replace the handlers before its
     * own fields exist.
     */
    public final void addListeners() {
        SceneHelper.addHighlightListener(playButton);
        playButton.U(new d_2() {
            @Override
            public void l(f_2 event, float x, float y) {
                if (PlayerScreen.this.v0()) return;
                customizeScreen.resetSelections();
                // 0.8 matches the alpha the dimmer was created with.
                i_2 showDim = a.Q(a.c(0f), a.U(), a.d(0.8f, 0.3f));
                showDim.f(dimOverlay);
                i_2 showPanel = a.Q(a.c(0f), a.U(), a.j(0.3f));
                showPanel.f(customizeScreen);
                PlayerScreen.this.T(a.w(showDim, showPanel));
            }
        });

        dimOverlay.U(new d_2() {
            @Override
            public void l(f_2 event, float x, float y) {
                if (PlayerScreen.this.v0()) return;
                i_2 hideDim = a.P(a.k(0.2f), a.l());
                hideDim.f(dimOverlay);
                i_2 hidePanel = a.P(a.k(0.2f), a.l());
                hidePanel.f(customizeScreen);
                PlayerScreen.this.T(a.w(hideDim, hidePanel));
            }
        });

        customizeScreen.setPlayListener(new d_2() {
            @Override
            public void l(f_2 event, float x, float y) {
                if (PlayerScreen.this.v0()) return;
                // Players are created from the panel's player count, bet level and sneak mode
                // before the table layer is swapped in over 0.5.
                game.initPlayers(customizeScreen.getPlayerCount(), customizeScreen.getBetLevel(),
                        customizeScreen.isSneakMode());
                game.swapLayers(PlayerScreen.this, game.getTableView(), 0.5f);
            }
        });

        SceneHelper.addHighlightListener(tutorialButton);
        tutorialButton.U(new d_2() {
            @Override
            public void l(f_2 event, float x, float y) {
                if (PlayerScreen.this.v0()) return;
                game.swapLayers(PlayerScreen.this, game.getTutorialView(), 0.5f);
            }
        });

        SceneHelper.addHighlightListener(settingsButton);
        settingsButton.U(new d_2() {
            @Override
            public void l(f_2 event, float x, float y) {
                if (PlayerScreen.this.v0()) return;
                settingsPanel.refresh();
            }
        });
    }

    @Override
    public void onEnter() {
        super.onEnter();
        // Each entry puts the dimmer and both panels back in the state the constructor leaves them
        // in, so nothing opened on an earlier visit carries over.
        dimOverlay.Z0(false);
        customizeScreen.Z0(false);
        settingsPanel.Z0(false);
        // Coins may have changed during a game, since RoundState.endGame sets them.
        coinWidget.refreshCoins();
    }

    @Override
    public void onShow() {
        super.onShow();
        // Effects stops any other current music first; while music is off in Wallet, it only
        // remembers this track at 0.8, looping.
        Effects.instance.playMusic(assets.q(Assets.MUSIC_MAINMENU), 0.8f, true);
    }

    @Override
    public void onLanguageChanged(String language) {
        // Uses the same keys and upper-casing as the constructor, so the labels look alike before
        // and after a language change.
        playButton.l2(Strings.get("play").toUpperCase());
        tutorialButton.l2(Strings.get("tutorial").toUpperCase());
        settingsButton.l2(Strings.get("settings").toUpperCase());
    }
}
