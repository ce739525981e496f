/*
 * Checks the settings panel opened from the menu and from the table. The saved sound, music and
 * god-card-effect states must show and take effect, and opening the panel mid-round must pause the
 * table until BACK. Switching language must retext the menu, table and tutorial and carry over
 * into a new ConsoleHost game. Helpers read check states from the dump and gather the labels of
 * the three views.
 */
package app.ui.pause;

import ads.AdsService;

import app.GameHarness;
import app.assets.Assets;
import app.audio.Effects;
import app.game.GameScreen;
import app.nickname.Wallet;

import com.badlogic.gdx.backends.console.ConsoleHost;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import launcher.core.main.MainGame;

import org.junit.Test;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class SettingsTest extends GameHarness {

    /** Whether the check box after the option's label is checked. */
    private boolean checked(String option) {
        // The dump puts a check box on the line after its label, so that next line ends with "
        // checked" when the option is on; stopping one line early keeps i + 1 in range.
        String[] lines = host.dump().split("\n");
        for (int i = 0; i < lines.length - 1; i++) {
            if (lines[i].endsWith("text \"" + option + "\"")) return lines[i + 1].endsWith(" checked");
        }
        throw new AssertionError("not on screen: " + option);
    }

    private f.a.a.r.a music(f.a.a.q.a<f.a.a.r.a> asset) {
        return GameScreen.instance.assets.q(asset);
    }

    private static void texts(Actor actor, List<String> out) {
        if (actor instanceof Label) out.add(((Label) actor).n1().toString());
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).p1()) texts(child, out);
        }
    }

    /** No text of the menu, table (with its settings, summary and result window) or tutorial is in the other language. */
    private void allTextsIn(String language) throws IOException {
        Properties other = new Properties();
        // Loads the strings of the language not expected: en when checking vi, and vi otherwise.
        // They are read as UTF-8 so Vietnamese letters come through, since Properties.load on a
        // bare stream assumes ISO-8859-1.
        other.load(new InputStreamReader(getClass().getResourceAsStream(
                "/Strings/" + ("vi".equals(language) ? "en" : "vi") + ".properties"), StandardCharsets.UTF_8));
        List<String> shown = new ArrayList<>();
        texts(GameScreen.instance.playerView, shown);
        texts(GameScreen.instance.tableView, shown);
        texts(GameScreen.instance.tutorialView, shown);
        for (String text : shown) {
            // The summary sets its Next button's text each time it shows.
            for (String key : other.stringPropertyNames()) {
                if (key.equals("next")) continue;
                // Colons are dropped and case is ignored, so any shown text that equals
                // another-language string on those terms fails.
                assertFalse(key + ": " + text, text.replace(":", "").equalsIgnoreCase(other.getProperty(key)));
            }
        }
    }

    @Test
    public void gearOpensSettingsShowingTheSavedStates() {
        // MUSIC and GOD CARD EFFECTS are switched off from the menu before a game, so the table's
        // panel must show these saved states.
        tap("SETTINGS");
        tap("text \"MUSIC\"");
        tap("GOD CARD EFFECTS");
        tap("BACK");
        tap("text \"PLAY\"");
        // The setup's Play, listed after the menu's.
        Matcher m = Pattern.compile("TextButton (\\d+) (\\d+) (\\d+) (\\d+) text \"PLAY\"").matcher(host.dump());
        float[] play = null;
        while (m.find()) {
            play = new float[]{Float.parseFloat(m.group(1)) + Float.parseFloat(m.group(3)) / 2, Float.parseFloat(m.group(2)) + Float.parseFloat(m.group(4)) / 2};
        }
        host.tap(play[0], play[1]);
        host.step(5);
        // Music was switched off, so the table's music does not start.
        assertFalse(music(Assets.MUSIC_GAMEPLAY).isPlaying());

        // Opened on the table just after a play, the panel pauses the table until BACK.
        host.tap(200, 160);
        host.step(0.5f);
        tap("PLAY CARD");
        tap("region settingButton_Red_image");
        // The dump taken before 6 s of play must match the one after while the panel is open.
        String table = table();
        host.step(6);
        assertEquals(table, table());
        assertTrue(checked("SOUND"));
        assertFalse(checked("MUSIC"));
        assertFalse(checked("GOD CARD EFFECTS"));
        tap("text \"MUSIC\"");
        // Switching music on in the panel starts the table's music at once.
        assertTrue(music(Assets.MUSIC_GAMEPLAY).isPlaying());
        tap("LANGUAGE");
        tap("BACK");
        // Going into LANGUAGE and back leaves the table still paused.
        assertEquals(table, table());
        tap("BACK");
        assertFalse(shows("PauseScreen"));
        host.step(6);
        // Once the panel is closed, 6 s of play changes the table.
        assertNotEquals(table, table());
    }

    /** The dump up to the settings panel. */
    private String table() {
        return host.dump().split("PauseScreen")[0].trim();
    }

    @Test
    public void togglesAreSavedAndAudioFollows() {
        // A one-element array is used because the anonymous class can only change state through an
        // effectively final reference; it counts the calls to play.
        int[] played = {0};
        f.a.a.r.b_2 sound = new f.a.a.r.b_2() {
            @Override
            public long play(float volume) {
                return played[0]++;
            }
        };
        assertTrue(music(Assets.MUSIC_MAINMENU).isPlaying());
        tap("SETTINGS");
        tap("SOUND");
        assertFalse(Wallet.isSoundOn());
        assertFalse(checked("SOUND"));
        Effects.instance.play(sound, 1);
        // With sound off, the effect never reaches the sound's play.
        assertEquals(0, played[0]);
        tap("SOUND");
        assertTrue(checked("SOUND"));
        Effects.instance.play(sound, 1);
        assertEquals(1, played[0]);

        tap("text \"MUSIC\"");
        assertFalse(Wallet.isMusicOn());
        assertFalse(music(Assets.MUSIC_MAINMENU).isPlaying());
        tap("text \"MUSIC\"");
        assertTrue(Wallet.isMusicOn());
        assertTrue(music(Assets.MUSIC_MAINMENU).isPlaying());

        tap("GOD CARD EFFECTS");
        assertFalse(Wallet.isCardGodOn());
        assertFalse(checked("GOD CARD EFFECTS"));
    }

    @Test
    public void languageRetextsEveryScreenAlsoAfterARestart() throws IOException {
        tap("SETTINGS");
        tap("LANGUAGE");
        // The language list replaces the options, so SOUND is gone.
        assertFalse(shows("SOUND"));
        tap("TIẾNG VIỆT");
        assertEquals("vi", Wallet.getLanguage());
        allTextsIn("vi");
        find("text \"CÀI ĐẶT\"");
        tap("QUAY LẠI");
        // The first QUAY LẠI closes the language list and the second closes the panel.
        assertFalse(shows("ENGLISH"));
        tap("text \"NHẠC\"");
        tap("QUAY LẠI");
        assertFalse(shows("PauseScreen"));

        // A new host and MainGame act as a restart; Vietnamese, and the music turned off by NHẠC,
        // must carry over.
        host = new ConsoleHost(new MainGame(new AdsService()));
        host.step(3);
        find("text \"CHƠI\"");
        allTextsIn("vi");
        assertFalse(music(Assets.MUSIC_MAINMENU).isPlaying());

        tap("CÀI ĐẶT");
        assertFalse(checked("NHẠC"));
        tap("NGÔN NGỮ");
        tap("ENGLISH");
        allTextsIn("en");
        find("text \"PLAY\"");
    }
}
