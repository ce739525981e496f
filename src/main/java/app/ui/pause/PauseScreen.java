/*
 * Builds a settings panel with sound, music and card-god toggles, a language button and a back
 * button, plus a second group of language choices that sits in the same contentGroup as the
 * options group. The constructor lays out both groups, attaches click handlers through
 * addListeners and registers the screen with Localization so that language changes can reach
 * refreshTexts. A table shows the panel with open(), and other callers use refresh(). open() sets
 * the game state to PAUSING, and the back handler sets it to RUNNING only when a GameplayScreen
 * was given. Choosing a language goes through applyLanguage, which stores the code in Wallet and
 * then notifies the listeners Localization returns.
 */
package app.ui.pause;

import app.assets.Assets;
import app.audio.Effects;
import app.display.ScreenSize;
import app.gameplay.GameplayScreen;
import app.state.GameController;
import app.state.GameState;
import app.ui.TimeScaledWidget;
import core.Localizable;
import core.Localization;
import app.nickname.Strings;
import app.nickname.Wallet;
import app.ui.widget.OptionToggle;
import app.util.SceneHelper;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import f.a.a.u.r.b_2;
import f.a.a.y.a.e_2;
import f.a.a.y.a.f_2;
import f.a.a.y.a.j.a;
import f.a.a.y.a.j.r;
import f.a.a.y.a.j.t;
import f.a.a.y.a.k.g_2;
import f.a.a.y.a.k.l_2;
import f.a.a.y.a.k.p;
import f.a.a.y.a.k.w;
import f.a.a.y.a.l.d_2;

// A TimeScaledWidget, so its fades and buttons still move while the table it pauses stands still.
public class PauseScreen extends TimeScaledWidget implements Localizable {
    /**
     * The three toggles hold display state only: refresh reloads them from Wallet, and each click
     * handler sends the flipped value on to Effects.audio or Wallet.
     */
    public OptionToggle soundToggle;
    public OptionToggle musicToggle;
    public OptionToggle cardGodToggle;
    public TextButton languageButton;
    public TextButton backButton;

    // languages
    public TextButton vietnameseButton;
    public TextButton englishButton;
    public TextButton settingsBackButton;
    public g_2 settingsTitle;

    /**
     * Both tables are added to contentGroup, and the language handlers move between them;
     * languageTable starts with Z0(false), optionsTable does not.
     */
    public p optionsTable;
    public p languageTable;

    // overlay
    public f.a.a.y.a.k.e_2 dimOverlay;

    // The table that opened this panel and stays paused while it is open; null on the menu.
    public final GameplayScreen table;

    /**
     * Menu form: with no table, the back button never changes GameController state.
     */
    public PauseScreen(f.a.a.q.e_2 assetManager) {
        this(assetManager, null);
    }

    /**
     * The table reference is kept only so the back handler can decide whether to set RUNNING.
     */
    public PauseScreen(f.a.a.q.e_2 assetManager, GameplayScreen table) {
        this.table = table;
        l_2 skin = assetManager.q(Assets.SKIN_UI);
        b_2 buttonFont = assetManager.q(Assets.FONT_BUTTON);
        W0(ScreenSize.DEFAULT.width, ScreenSize.DEFAULT.height);

        w bg = SceneHelper.createImage(assetManager.q(Assets.ATLAS_GAMEPLAY).k("BG_PauseScreen"));
        bg.h1(true);

        // Each label is looked up through Strings and upper-cased with toUpperCase(), which
        // follows the JVM default locale; refreshTexts repeats the same lookups after a language
        // change.
        soundToggle = new OptionToggle(assetManager, Strings.get("sound").toUpperCase());
        musicToggle = new OptionToggle(assetManager, Strings.get("music").toUpperCase());
        cardGodToggle = new OptionToggle(assetManager, Strings.get("cardGodEffect").toUpperCase());

        languageButton = new TextButton(Strings.get("language").toUpperCase(), skin, "pauseScreenButton");
        backButton = new TextButton(Strings.get("back").toUpperCase(), skin, "pauseScreenButton");

        // languages
        vietnameseButton = new TextButton("TIẾNG VIỆT", skin, "pauseScreenButton");
        englishButton = new TextButton("ENGLISH", skin, "pauseScreenButton");
        settingsBackButton = new TextButton(Strings.get("back").toUpperCase(), skin, "pauseScreenButton");
        settingsTitle = SceneHelper.newScaledLabel(buttonFont, Strings.get("settings").toUpperCase(), Color.valueOf("6F5624"), 1.5f);

        e_2 settingsBox = new e_2();
        // The box's values are fractions of p0() and f0(), which are read after the W0 call above
        // has been given the DEFAULT screen size.
        settingsBox.W0(p0() * 0.65F, f0() * 0.813F);
        settingsBox.S0(p0() * 0.18f, f0() * 0.11f, 12);

        p container = new p();
        optionsTable = new p();
        languageTable = new p();

        container.b2();
        container.B1(true);

        // default options table
        optionsTable.H1();
        optionsTable.B1(true);

        // language table starts hidden
        languageTable.B1(true);
        languageTable.H1();
        languageTable.Z0(false);

        optionsTable.D1(soundToggle).f();
        optionsTable.Y1();
        optionsTable.D1(musicToggle).f();
        optionsTable.Y1();
        optionsTable.D1(cardGodToggle).f();
        optionsTable.Y1();
        optionsTable.D1(languageButton).f();
        optionsTable.Y1();
        optionsTable.D1(backButton).f();
        optionsTable.Y1();
        // The same 258 constant closes languageTable and is also used for the title cell.
        optionsTable.C1().l(258.0F);

        languageTable.D1(vietnameseButton).f();
        languageTable.Y1();
        languageTable.D1(englishButton).f();
        languageTable.Y1();
        languageTable.D1(settingsBackButton).f();
        languageTable.Y1();
        languageTable.C1().l(258.0F);

        // wrap in a group for switching visibility
        e_2 contentGroup = new e_2();
        contentGroup.g1(optionsTable);
        contentGroup.g1(languageTable);

        // title above
        f.a.a.y.a.k.c_2 titleCell = container.D1(settingsTitle);
        titleCell.b();
        titleCell.g();
        titleCell.l(258.0F);

        container.Y1();
        container.D1(contentGroup).j();
        container.b();

        // dimOverlay is made with 0.8 and the DEFAULT size and is added last among the screen's
        // children; it starts at Z0(false), and refresh passes false again on every show.
        dimOverlay = SceneHelper.createOverlay(0.8F, ScreenSize.DEFAULT.width, ScreenSize.DEFAULT.height);
        dimOverlay.Z0(false);

        settingsBox.g1(container);

        g1(bg);
        g1(settingsBox);
        g1(dimOverlay);

        // addListeners runs once per instance; registering with Localization lets applyLanguage
        // reach onLanguageChanged on this screen.
        addListeners();
        Localization.instance.addListener(this);
    }

    /** Opens the panel from the table's cog: the table is PAUSING until BACK closes the panel. */
    public void open() {
        // The state is set before refresh, so it becomes PAUSING even when refresh returns early
        // at its y0() check.
        GameController.instance.state = GameState.PAUSING;
        refresh();
    }

    /** Called every time the PauseScreen is shown. */
    public void refresh() {
        if (y0()) return;

        // The toggles are reloaded from Wallet on each show, so a value changed elsewhere appears
        // here.
        soundToggle.setOn(Wallet.isSoundOn());
        musicToggle.setOn(Wallet.isMusicOn());
        cardGodToggle.setOn(Wallet.isCardGodOn());
        dimOverlay.Z0(false);

        // K().a is set to 0 before Z0(true) and the a.j(0.3f) action, so every show starts from
        // the same value of that field.
        K().a = 0f;
        Z0(true);
        T(a.j(0.3f));
    }

    @Override
    public void onLanguageChanged(String language) {
        // Reached through applyLanguage's loop over the Localization listeners.
        refreshTexts(language);
    }

    /** Called to update the texts of the PauseScreen. */
    public void refreshTexts(String selectedLanguage) {
        settingsTitle.v1(Strings.get("settings").toUpperCase());

        // main options
        backButton.l2(Strings.get("back").toUpperCase());
        soundToggle.setText(Strings.get("sound").toUpperCase());
        cardGodToggle.setText(Strings.get("cardGodEffect").toUpperCase());
        musicToggle.setText(Strings.get("music").toUpperCase());
        languageButton.l2(Strings.get("language").toUpperCase());

        // language submenu back button
        settingsBackButton.l2(Strings.get("back").toUpperCase());
    }

    public final void addListeners() {
        SceneHelper.addHighlightListener(backButton);
        backButton.U(new d_2() {
            @Override
            public void l(f_2 event, float x, float y) {
                // Clicks are ignored while v0() is true; every button handler here uses this
                // guard, but the three toggle handlers do not.
                if (PauseScreen.this.v0()) return;

                // The lambda given last to a.Q sets RUNNING only when a table was passed; in the
                // menu form the game state is left alone.
                PauseScreen.this.T(a.Q(
                        a.k(0.3F),
                        a.l(),
                        a.J(() -> {
                            if (table != null) GameController.instance.state = GameState.RUNNING;
                        })
                ));
            }
        });

        soundToggle.addListener(new d_2() {
            @Override
            public void l(f_2 event, float x, float y) {
                // The toggle is flipped first and the new value is sent on afterwards, so a click
                // that turns it from on to off passes false to setSoundOn.
                soundToggle.setOn(!soundToggle.isOn());
                Effects.audio.setSoundOn(soundToggle.isOn());
            }
        });

        musicToggle.addListener(new d_2() {
            @Override
            public void l(f_2 event, float x, float y) {
                musicToggle.setOn(!musicToggle.isOn());
                Effects.audio.setMusicOn(musicToggle.isOn());

                // Playback is started only when Wallet reports music on after the change; turning
                // music off calls no play method.
                if (Wallet.isMusicOn()) {
                    Effects.audio.playMusic();
                }
            }
        });

        cardGodToggle.addListener(new d_2() {
            @Override
            public void l(f_2 event, float x, float y) {
                cardGodToggle.setOn(!cardGodToggle.isOn());
                // Unlike sound and music, the card-god value goes straight to Wallet, with no
                // Effects call.
                Wallet.setCardGodOn(cardGodToggle.isOn());
            }
        });

        // open language submenu
        SceneHelper.addHighlightListener(languageButton);
        languageButton.U(new d_2() {
            @Override
            public void l(f_2 event, float x, float y) {
                if (PauseScreen.this.v0()) return;

                float fadeTo = 0f;
                // fade out main options
                f.a.a.y.a.j.c_2 fadeOut = a.k(0.3F);
                // Each action is paired with its table through a.V before being combined:
                // hideOptions belongs to optionsTable, and the delay, a.c(0), a.U() and a.j(0.3F)
                // chain belongs to languageTable.
                a.V(optionsTable, fadeOut);
                t hide = a.l();
                a.V(optionsTable, hide);
                r hideOptions = a.P(fadeOut, hide);
                // fade in language options
                f.a.a.y.a.j.e_2 delay = a.h(0.1F);
                f.a.a.y.a.j.c_2 alpha = a.c(fadeTo);
                a.V(languageTable, alpha);
                t show = a.U();
                a.V(languageTable, show);
                f.a.a.y.a.j.c_2 fadeIn = a.j(0.3F);
                a.V(languageTable, fadeIn);
                // Both branches are passed to a.w and handed to the screen's own T; the language
                // part starts with the 0.1 delay before its a.c(fadeTo) step.
                PauseScreen.this.T(a.w(hideOptions, a.R(delay, alpha, show, fadeIn)));
            }
        });

        // back from language submenu
        SceneHelper.addHighlightListener(settingsBackButton);
        settingsBackButton.U(new d_2() {
            @Override
            public void l(f_2 event, float x, float y) {
                if (PauseScreen.this.v0()) return;

                // Mirrors the language handler with the tables swapped: languageTable gets the 0.3
                // a.k and the a.l, and optionsTable gets the delay, a.c(0), a.U and a.j(0.3).
                float fadeTo = 0f;
                // fade out submenu
                f.a.a.y.a.j.c_2 fadeOut = a.k(0.3F);
                a.V(languageTable, fadeOut);
                t hide = a.l();
                a.V(languageTable, hide);
                r hideLanguages = a.P(fadeOut, hide);
                // fade in main options
                f.a.a.y.a.j.e_2 delay = a.h(0.1F);
                f.a.a.y.a.j.c_2 alpha = a.c(fadeTo);
                a.V(optionsTable, alpha);
                t show = a.U();
                a.V(optionsTable, show);
                f.a.a.y.a.j.c_2 fadeIn = a.j(0.3F);
                a.V(optionsTable, fadeIn);
                PauseScreen.this.T(a.w(hideLanguages, a.R(delay, alpha, show, fadeIn)));
            }
        });

        // choose Vietnamese
        SceneHelper.addHighlightListener(vietnameseButton);
        vietnameseButton.U(new d_2() {
            @Override
            public void l(f_2 event, float x, float y) {
                if (PauseScreen.this.v0()) return;
                // applyLanguage keeps "vi" as it is after lowercasing it.
                applyLanguage("vi");
            }
        });

        // choose English
        SceneHelper.addHighlightListener(englishButton);
        englishButton.U(new d_2() {
            @Override
            public void l(f_2 event, float x, float y) {
                if (PauseScreen.this.v0()) return;
                applyLanguage("en");
            }
        });
    }

    /** Applies and broadcasts the selected language; anything but "vi"/"vn" falls back to "en". */
    public final void applyLanguage(String language) {
        // The comparison ignores case because of toLowerCase: "VI" becomes "vi", "Vn" becomes "vn"
        // (it is not mapped to "vi"), and "fr" or "EN" become "en". A null argument throws
        // NullPointerException here.
        if (!language.toLowerCase().equals("vi") &&
                !language.toLowerCase().equals("vn")) {
            language = "en";
        } else {
            language = language.toLowerCase();
        }

        // The code is stored in the same normalized form that the listeners then receive.
        Wallet.setLanguage(language);

        // notify all registered listeners
        for (Localizable listener : Localization.instance.getAll()) {
            // Each listener gets the normalized code; this screen's own onLanguageChanged is
            // reached here when it is among the listeners.
            listener.onLanguageChanged(language);
        }
    }
}
